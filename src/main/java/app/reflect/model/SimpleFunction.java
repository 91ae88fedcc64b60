/*
 * A plain function descriptor that adds nothing to FunctionDescriptor except a distinct type.
 */
package app.reflect.model;

public interface SimpleFunction extends FunctionDescriptor {
}
