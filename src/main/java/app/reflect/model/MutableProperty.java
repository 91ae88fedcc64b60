/*
 * A property read without a receiver that can also be written, through set or its one-argument
 * Setter.
 */
package app.reflect.model;

import kotlin.jvm.functions.Function1;

public interface MutableProperty extends ZeroArgProperty, PropertyDescriptor {
   MutableProperty.Setter getSetter();

   void set(Object value);

   public interface Setter extends SimpleFunction, Function1 {
   }
}
