/*
 * Same-package static access to an ErrorSource's protected getError; a null source throws
 * NullPointerException.
 */
package app.error;

public abstract class ErrorUtils {
    public static Throwable extractError(ErrorSource source) {
        return source.getError();
    }
}
