/*
 * A property read through one receiver; the property and its Getter both act as one-argument
 * functions.
 */
package app.reflect.model;

import kotlin.jvm.functions.Function1;

public interface OneArgProperty extends PropertyDescriptor, Function1 {
   Object get(Object receiver);

   Object getDelegate(Object receiver);

   OneArgProperty.Getter getGetter();

   public interface Getter extends Accessor, Function1 {
   }
}
