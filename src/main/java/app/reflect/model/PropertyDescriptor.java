/*
 * Base for properties: a callable with const and lateinit flags, plus an Accessor function type.
 */
package app.reflect.model;

public interface PropertyDescriptor extends Callable2 {
   boolean isConst();

   boolean isLateinit();

   public interface Accessor extends FunctionDescriptor {
   }
}
