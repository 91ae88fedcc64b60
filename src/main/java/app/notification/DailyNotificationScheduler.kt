/*
 * Schedules DailyNotificationWorker as unique periodic work whose period comes from an interval
 * index. schedule() cancels any existing work by unique name and by tag, then scheduleAll()
 * cancels again and enqueues one request per index. Each request uses the same tag and unique
 * name, runs with no network requirement and has a 15-minute flex window.
 */
package app.notification

import android.content.Context
import android.os.Build
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.WorkManager
import com.brarotra.DailyNotificationWorker

object DailyNotificationScheduler {

    // stops current workers
    private fun cancelScheduled(context: Context) {
        WorkManager.getInstance(context)
            .cancelUniqueWork("daily_unique_work_name")
        WorkManager.getInstance(context)
            .cancelAllWorkByTag("daily_worker_tag")
    }

    // cancels current workers and enqueues one worker per interval index
    private fun scheduleAll(context: Context, vararg dailyIntervalIndices: Int) {
        // Cancelling first matters because KEEP would otherwise leave an existing schedule with
        // its old interval in place, and WorkManager applies these operations in order.
        cancelScheduled(context)
        dailyIntervalIndices.forEach {
            enqueueWork(context, it)
        }
    }

    // enqueues a unique periodic worker for the given interval index
    private fun enqueueWork(context: Context, dailyIntervalIndex: Int) {
        // setting schedule
        Log.d("DailyNotificationLog", "scheduleNotification: dailyCount:$dailyIntervalIndex")
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
            .build()
        // Index n maps to 24 / n hours for n from 1 to 4, so 3 gives 8 hours, and any other index,
        // including 0 or a negative one, falls back to 24 hours.
        var intervalHours: Long
        when (dailyIntervalIndex) {
            1 -> {
                intervalHours = 24
            }

            2 -> {
                intervalHours = 12
            }

            3 -> {
                intervalHours = 8
            }

            4 -> {
                intervalHours = 6
            }

            else -> {
                intervalHours = 24
            }
        }
        // The flex lets each run happen anywhere in the last 15 minutes of its period, and the
        // Duration overload of setBackoffCriteria needs API 26, which is why the two branches
        // differ.
        val workRequest =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // For Android API 26 (Oreo) and above
                androidx.work.PeriodicWorkRequestBuilder<DailyNotificationWorker>(
                    intervalHours,
                    java.util.concurrent.TimeUnit.HOURS,
                    15L,
                    java.util.concurrent.TimeUnit.MINUTES
                )
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        // to not be less than 10s
                        java.time.Duration.ofSeconds(15)
                    )
                    .setConstraints(constraints)
                    .addTag("daily_worker_tag")
                    .build()
            } else {
                // For Android versions below API 26
                androidx.work.PeriodicWorkRequestBuilder<DailyNotificationWorker>(
                    intervalHours,
                    java.util.concurrent.TimeUnit.HOURS,
                    15L,
                    java.util.concurrent.TimeUnit.MINUTES
                )
                    .setConstraints(constraints)
                    .addTag("daily_worker_tag")
                    .build()
            }
        // All requests share one unique name under KEEP, so when several indices are passed, only
        // the first one enqueued after the cancel is kept.
        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "daily_unique_work_name",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
    }

    fun schedule(context: Context, dailyIntervalIndex: Int) {
        cancelScheduled(context)
        scheduleAll(context, dailyIntervalIndex)
    }
}
