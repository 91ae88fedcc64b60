/*
 * Joins the one-receiver property type with the base property type and adds no members.
 */
package app.reflect.model;

public interface PropertyAccessor extends OneArgProperty, PropertyDescriptor {
}
