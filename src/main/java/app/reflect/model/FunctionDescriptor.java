/*
 * Adds function-only modifier flags to a callable that can also be used as a FunctionType.
 */
package app.reflect.model;

import functions.FunctionType;

public interface FunctionDescriptor extends Callable2, FunctionType {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
