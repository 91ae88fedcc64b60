// Stand-in for Play services tasks' success listener (not served). Declared in Java, as in the
// library, so a Task<Void> hands its null result to a Kotlin lambda without a null check.
package com.google.android.gms.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
