/*
 * Supplies the current time in milliseconds through a replaceable time source.
 */
package app.clock;

public interface Clock {
    long currentTimeMillis();
}
