// Stand-in for Play services tasks (com.google.android.gms:play-services-tasks, not served): a
// result that completes once; listeners run on the main thread, as the library's do.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

fun interface OnFailureListener { fun onFailure(e: Exception) }
fun interface OnCanceledListener { fun onCanceled() }
fun interface OnCompleteListener<T> { fun onComplete(task: Task<T>) }

/** Thrown by the library's getResult() of a failed task. */
class RuntimeExecutionException(cause: Throwable?) : RuntimeException(cause)

open class Task<T> {
    private val main = Handler(Looper.getMainLooper())
    private val waiting = mutableListOf<() -> Unit>()
    @Volatile var isComplete = false; private set
    @Volatile var isCanceled = false; private set
    @Volatile var exception: Exception? = null; private set
    private var value: T? = null

    val isSuccessful get() = isComplete && exception == null && !isCanceled
    val result: T? get() = value

    /** Completes the task from any thread; the listeners then run on the main thread. */
    fun finish(result: T?, error: Exception? = null, canceled: Boolean = false) {
        val run: List<() -> Unit>
        synchronized(this) {
            if (isComplete) return
            value = result; exception = error; isCanceled = canceled; isComplete = true
            run = waiting.toList(); waiting.clear()
        }
        run.forEach { main.post(it) }
    }

    private fun whenDone(action: () -> Unit): Task<T> {
        synchronized(this) { if (!isComplete) { waiting.add(action); return this } }
        main.post(action)
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> =
        whenDone { if (isSuccessful) listener.onSuccess(value as T) }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> =
        whenDone { exception?.let { if (!isCanceled) listener.onFailure(it) } }

    fun addOnCanceledListener(listener: OnCanceledListener): Task<T> =
        whenDone { if (isCanceled) listener.onCanceled() }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> =
        whenDone { listener.onComplete(this) }
}

object Tasks {
    fun <T> forResult(result: T): Task<T> = Task<T>().also { it.finish(result) }
    fun <T> forException(e: Exception): Task<T> = Task<T>().also { it.finish(null, e) }

    /** Runs [work] on a background thread and completes the task with its answer or its error. */
    fun <T> call(work: () -> T?): Task<T> {
        val task = Task<T>()
        Thread {
            try { task.finish(work()) } catch (e: Exception) { task.finish(null, e) }
        }.start()
        return task
    }
}
