/*
 * Tests the daily quiz notification. One test checks the periodic work that the host and the
 * notification-count dialog schedule. The other runs the worker by hand, reads the posted
 * notification's answers and gives the right answer's broadcast to the receiver. settle lets
 * background work and posted main-thread tasks finish between steps, and scheduledHours reads the
 * interval of the unique work.
 */
package app.notification

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import app.data.UserProgressRepository
import app.word.dao.WordDatabase
import com.brarotra.DailyNotificationReceiver
import com.brarotra.DailyNotificationWorker
import com.galnedex.db.words.Words
import com.galnedex.dialogs.word.WordNotificationDialog
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity

@RunWith(RobolectricTestRunner::class)
class DailyNotificationTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Twenty rounds of draining the main looper with 50 ms pauses, about one second in all, give
     * WorkManager and database threads time to post their results.
     */
    private fun settle() = repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }

    /** The repeat interval, in hours, of the daily quiz work that is waiting to run. */
    private fun scheduledHours(): Long? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork("daily_unique_work_name").get()
            .filter { !it.state.isFinished }.map { TimeUnit.MILLISECONDS.toHours(it.periodicityInfo!!.repeatIntervalMillis) }
            .singleOrNull()

    // H11: the host schedules the quiz once a day at start; the settings' count dialog reschedules it (3 a day: every 8 h).
    @Test
    fun startAndTheCountDialogScheduleTheQuiz() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        // Starting the activity schedules a 24-hour period.
        assertEquals(24L, scheduledHours())
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.settingsFragment)
        settle()
        // Clicking the notification row opens the count dialog.
        activity.findViewById<View>(R.id.settings_word_notification_row)!!.performClick()
        settle()
        // single fails unless exactly one such dialog is attached.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<WordNotificationDialog>().single().requireView()
        val counts = dialog.findViewById<RecyclerView>(R.id.rv_counts)!!
        // Under Robolectric the list has no view holders until it is measured and laid out;
        // measure(0, 0) passes unspecified specs.
        counts.measure(0, 0); counts.layout(0, 0, 1000, 1000)
        // The item at position 2 is the one the final assertion expects to give 8 hours, which is
        // 24 / 3.
        counts.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.btn_confirm)!!.performClick()
        settle()
        // singleOrNull in scheduledHours yields 8 only if the 8-hour work is the only unfinished
        // one.
        assertEquals(8L, scheduledHours())
    }

    // H11: the worker posts the question with both answers; tapping the right one shows "correct".
    @Test
    fun workerPostsTheQuizAndTheReceiverMarksTheAnswer() {
        // Granted so that posting is allowed on API levels that require this permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val user = runBlocking { UserProgressRepository.getInstance(app).getCurrentUser() }
        val (src, target) = user.srcLng.code to user.targetLng.code
        runBlocking {
            // Two words with meanings in the user's source and target languages, at the user's
            // lesson level, give the worker one question and two answers.
            WordDatabase.getInstance(app).insertWords(listOf("sun" to "sol", "moon" to "luna").map { (s, t) ->
                Words(s, meaningMap = hashMapOf(src to s, target to t), wordLevel = user.lessonLevel.name, wordCategory = "sky")
            })
        }
        val workManager = WorkManagerImpl.getInstance(app)
        val config = workManager.configuration
        // WorkerParameters is built by hand; its progress and foreground updaters throw, so any
        // call to them would surface as a failure.
        val params = WorkerParameters(UUID.randomUUID(), androidx.work.Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(),
            0, 0, config.executor, config.workerCoroutineContext, workManager.workTaskExecutor, config.workerFactory,
            { _, _, _ -> throw UnsupportedOperationException() }, { _, _, _ -> throw UnsupportedOperationException() })
        // The factory falls back to creating the worker class by reflection when no custom factory
        // handles it.
        val worker = config.workerFactory.createWorkerWithDefaultFallback(app, DailyNotificationWorker::class.java.name, params)!!
        // get blocks until the work completes.
        assertTrue(worker.startWork().get() is ListenableWorker.Result.Success)

        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val posted = manager.activeNotifications.single()
        // The content view is a RemoteViews; apply inflates it into real views whose text can be
        // read.
        val shown = posted.notification.contentView.apply(app, FrameLayout(app))
        val answers = listOf(R.id.btn_answer_1, R.id.btn_answer_2).map { shown.findViewById<TextView>(it)!!.text.toString() }
        // Compared as a set, so the test does not depend on the order of the answers.
        assertEquals(setOf("sol", "luna"), answers.toSet())
        val question = shown.findViewById<TextView>(R.id.tv_ques)!!.text.toString()
        // The question names the source word, which decides which meaning is right.
        val right = if (question.contains("sun")) "sol" else "luna"

        val action = if (answers[0] == right) "action_answer_1" else "action_answer_2"
        // FLAG_NO_CREATE returns the pending intent already registered for this action, or null if
        // there is none, in which case shadowOf fails; the request code 0 and the intent must
        // match the ones used when it was created.
        val tapped = PendingIntent.getBroadcast(app, 0, Intent(app, DailyNotificationReceiver::class.java).setAction(action),
            PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
        // The receiver is called directly with the intent the pending intent holds, instead of
        // sending a broadcast.
        DailyNotificationReceiver().onReceive(app, shadowOf(tapped).savedIntent)
        // The notification is read again because the receiver replaces its content.
        val result = manager.activeNotifications.single().notification.contentView.apply(app, FrameLayout(app))
        assertEquals(app.getString(R.string.correct), result.findViewById<TextView>(R.id.tv_result)!!.text.toString())
        // After an answer, the answer buttons are hidden.
        assertEquals(View.GONE, result.findViewById<View>(R.id.ly_answer_buttons)!!.visibility)
    }
}
