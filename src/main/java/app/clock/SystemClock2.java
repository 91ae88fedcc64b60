/*
 * Implements Clock by delegating to System.currentTimeMillis and hands out one lazily created
 * shared instance.
 */
package app.clock;

public class SystemClock2 implements Clock {
    private static SystemClock2 instance;

    private SystemClock2() {
    }

    public static SystemClock2 getInstance() {
        // The instance is created on the first request, and later calls return that same object.
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
