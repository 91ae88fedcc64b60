/*
 * Read and write access to an object's long timestamp.
 */
package app.list;

public interface Timestamped {
    long getTimestamp();
    void setTimestamp(long now);
}
