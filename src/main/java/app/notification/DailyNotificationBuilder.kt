/*
 * Holds a daily quiz question with two answers and the correct answer, and posts it as a
 * custom-layout notification. Callers chain setQuestion and setAnswers, then call show(). show()
 * checks the texts, the answer match and the notification permission, then registers the channel
 * and fills a RemoteViews layout. It posts the result under the fixed id 1654. Each answer button
 * broadcasts the answers to DailyNotificationReceiver, and tapping the body opens the app's launch
 * activity.
 */
package app.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.brarotra.DailyNotificationReceiver
import permission.PermissionRequester

class DailyNotificationBuilder(private val context: Context) {

    /**
     * These are kept until show(), and each of the four must be non-empty or show() logs a warning
     * and posts nothing.
     */
    private var question: String? = null
    private var answer1: String? = null
    private var answer2: String? = null
    private var correctAnswer: String? = null

    private fun hasMissingText(): Boolean {
        if (isMissing(question)) return true
        if (isMissing(answer1)) return true
        if (isMissing(answer2)) return true
        if (isMissing(correctAnswer)) return true
        return false
    }

    /**
     * Sends the notification id and all three answer strings to DailyNotificationReceiver, so the
     * receiver can compare the tapped answer with the correct one and act on notification 1654.
     */
    private fun setAnswerClickIntent(
        notificationLayout: RemoteViews,
        buttonId: Int,
        actionName: String,
    ) {
        // Intent to be sent to BroadcastReceiver
        val intent = Intent(context, DailyNotificationReceiver::class.java)
            .apply {
                // Both answer buttons use request code 0, but their actions differ, so the intents
                // are not equal and each button gets its own PendingIntent rather than replacing
                // the other's.
                action = actionName
                putExtra("notification_id_key", 1654)
                putExtra("answer_1_key", answer1)
                putExtra("answer_2_key", answer2)
                putExtra("correct_answer_key", correctAnswer)
            }

        // Pending Intent for BroadcastReceiver.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            getPendingIntentFlags()
        )

        // Using pending intent to set the notification button intent.
        notificationLayout.setOnClickPendingIntent(buttonId, pendingIntent)
    }

    /**
     * A tap anywhere on the notification body starts the app's launch activity, and the action is
     * set only when the package manager returned an intent.
     */
    private fun setOpenAppClickIntent(notificationLayout: RemoteViews) {
        // intent to launch the app's launcher activity
        val activityIntent =
            context.packageManager.getLaunchIntentForPackage(context.packageName).also {
                it?.action = "action_go_to_app"
            }
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                65756,
                activityIntent,
                getPendingIntentFlags()
            )
        notificationLayout.setOnClickPendingIntent(
            NOTIFICATION_ROOT_LAYOUT,
            pendingIntent
        )
    }

    private fun isMissing(text: String?): Boolean {
        if (text.isNullOrEmpty()) {
            Log.w("DailyNotificationLog", "showNotification: ${text}.isNullOrEmpty()")
            return true
        }
        return false
    }

    /**
     * Channels exist only from API 26, and registering an existing id again does not add a second
     * channel, so calling this on every show only refreshes its name and description.
     */
    private fun createChannel() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Name and Description of the Channel. Summary text to describe notification settings.
            val channel = NotificationChannel(
                "daily_notification_channel_id",
                "daily_notification_name",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = "daily_notification_description"
            // Register the Channel with the system.
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * FLAG_UPDATE_CURRENT replaces the extras of a matching PendingIntent with the latest answers,
     * and FLAG_IMMUTABLE gives the explicit mutability that Android 12 and later require.
     */
    private fun getPendingIntentFlags(): Int =
        (PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

    private fun showNotification() {
        if (hasMissingText()) {
            return // Exit early if the question or answers are not available.
        }
        // The correct answer must equal one of the two shown answers; for example, answers "Paris"
        // and "Rome" with correct answer "Oslo" logs a warning and posts nothing.
        if ((answer1 != correctAnswer) && (answer2 != correctAnswer)) {
            Log.w("DailyNotificationLog", "showNotification: answers and correct answer doesn't match")
            return
        }

        // This is checked before the channel is created, so a denied permission returns with no
        // side effects.
        if (!PermissionRequester.canPostNotifications(context))
            return

        createChannel()

        // Remote view.
        val notificationLayout =
            RemoteViews(context.packageName, R.layout.recording_notification)

        // Set texts.
        notificationLayout.setTextViewText(NOTIFICATION_QUESTION, question)
        notificationLayout.setTextViewText(NOTIFICATION_ANSWER_1, answer1)
        notificationLayout.setTextViewText(NOTIFICATION_ANSWER_2, answer2)

        setOpenAppClickIntent(notificationLayout)
        setAnswerClickIntent(notificationLayout, NOTIFICATION_ANSWER_1, "action_answer_1")
        setAnswerClickIntent(notificationLayout, NOTIFICATION_ANSWER_2, "action_answer_2")

        // Build the notification
        val builder =
            NotificationCompat
                .Builder(context, "daily_notification_channel_id")
                .setSmallIcon(R.drawable.z1_ic_24)
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
                .setCustomContentView(notificationLayout)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        val notificationManager = NotificationManagerCompat.from(context)
        // The fixed id 1654 matches the extra sent to the receiver, and showing again replaces the
        // earlier quiz instead of stacking another one.
        notificationManager.notify(1654, builder.build())
    }

    /**
     * The setters return this so that calls can be chained before show().
     */
    fun setQuestion(question: String): DailyNotificationBuilder {
        this.question = question
        return this
    }

    fun setAnswers(
        answer1: String,
        answer2: String,
        correctAnswer: String,
    ): DailyNotificationBuilder {
        this.answer1 = answer1
        this.answer2 = answer2
        this.correctAnswer = correctAnswer
        return this
    }

    fun show(): DailyNotificationBuilder {
        showNotification()

        return this
    }
}
