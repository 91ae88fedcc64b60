/*
 * Describes a reflected callable: invoking it by position or by argument map, and reporting its
 * parameters, return type, visibility and modifiers.
 */
package app.reflect.model;

import java.util.List;
import java.util.Map;

public interface Callable2 extends Annotated {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   TypeInfo getReturnType();

   List getTypeParameters();

   Visibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
