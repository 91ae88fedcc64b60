package app.work.jobs

import android.app.job.JobScheduler

/**
 * Provides namespaced JobScheduler instances.
 */
internal object NamespacedJobScheduler {
    /**
     * Creates a namespaced JobScheduler for WorkManager.
     *
     * This function creates a new namespaced JobScheduler instance using the provided
     * [jobScheduler]. The namespace is set to "androidx.work.systemjobscheduler" which
     * is the namespace used by WorkManager for system jobs.
     *
     * @param jobScheduler The base JobScheduler to be namespaced.
     * @return A namespaced JobScheduler instance for WorkManager’s system jobs.
     */
    fun forWorkManagerNamespace(jobScheduler: JobScheduler): JobScheduler =
        jobScheduler.forNamespace("androidx.work.systemjobscheduler")
}
