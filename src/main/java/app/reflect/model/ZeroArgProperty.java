/*
 * A property read with no receiver; the property and its Getter both act as zero-argument
 * functions.
 */
package app.reflect.model;

import kotlin.jvm.functions.Function0;

public interface ZeroArgProperty extends PropertyDescriptor, Function0 {
   Object get();

   Object getDelegate();

   ZeroArgProperty.Getter getGetter();

   public interface Getter extends Accessor, Function0 {
   }
}
