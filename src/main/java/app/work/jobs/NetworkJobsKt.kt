package app.work.jobs

import android.app.job.JobInfo
import android.net.NetworkRequest

/**
 * Apply a required network request to the job builder.
 *
 * @param builder The job builder to apply the network request to.
 * @param request The network request specification that the job requires.
 */
fun JobInfo.Builder.ApplyRequiredNetwork(request: NetworkRequest?) {
    // A null request clears any network requirement on this builder.
    this.setRequiredNetwork(request)
}
