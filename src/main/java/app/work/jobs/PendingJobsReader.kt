package app.work.jobs

import android.app.job.JobInfo
import android.app.job.JobScheduler

/**
 * Reads pending jobs from a [JobScheduler].
 */
internal object PendingJobsReader {
    /**
     * Retrieves the list of all pending jobs scheduled on the given [jobScheduler].
     *
     * @param jobScheduler The JobScheduler to query for pending jobs.
     * @return A List of JobInfo objects representing all pending jobs.
     */
    fun pendingJobs(jobScheduler: JobScheduler): List<JobInfo> =
        jobScheduler.allPendingJobs
}
