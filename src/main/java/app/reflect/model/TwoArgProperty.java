/*
 * A property read through two receivers using invokeWithReceivers; the property and its Getter
 * both act as two-argument functions.
 */
package app.reflect.model;

import lambdas.TwoArgFunction;

public interface TwoArgProperty extends PropertyDescriptor, TwoArgFunction {
   TwoArgProperty.Getter getGetter();

   Object invokeWithReceivers(Object firstReceiver, Object secondReceiver);

   public interface Getter extends Accessor, TwoArgFunction {
   }
}
