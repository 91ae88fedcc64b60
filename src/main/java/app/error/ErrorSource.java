/*
 * Abstract holder of a Throwable that subclasses supply through getError.
 */
package app.error;

public abstract class ErrorSource {
    protected ErrorSource() {
    }
    protected abstract Throwable getError();
}
