/*
 * Reacts to a tap on one of the two answer buttons of a daily quiz notification by rewriting that
 * notification in place. onReceive reads the answers, the correct answer and the notification id
 * from the intent extras, then finds the matching active notification. It switches that
 * notification's content view from the question to the answer grid, and for a known action it has
 * showResult fill in the verdict. The same notification object is then posted again under its id
 * so the changed layout shows. The three fields carry state from onReceive to showResult, so they
 * must be set before showResult runs.
 */
package com.brarotra

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import app.notification.R
import com.google.firebase.analytics.FirebaseAnalytics

class DailyNotificationReceiver : BroadcastReceiver() {

    /**
     * Content view of the active notification being changed. It stays null if no notification with
     * the id is found, which turns every view update below into a no-op.
     */
    private var remoteViews: RemoteViews? = null
    private var context: Context? = null
    /**
     * Taken from the intent extras; showResult compares the chosen answer against it.
     */
    private var correctAnswer: String? = null

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.d("DailyNotificationLog", "onReceive: started-1")
        // Null input is only logged; execution goes on through the null-safe calls below.
        if (context == null || intent == null) {
            Log.w("DailyNotificationLog", "onReceive: context or intent is null")
        }
        this.context = context

        Log.d("DailyNotificationLog", "onReceive: started-2")
        val mAnswer1 = intent?.getStringExtra("answer_1_key")
        val mAnswer2 = intent?.getStringExtra("answer_2_key")
        correctAnswer = intent?.getStringExtra("correct_answer_key")
        Log.d("DailyNotificationLog", "onReceive: mAnswer1:$mAnswer1")
        Log.d("DailyNotificationLog", "onReceive: mAnswer2:$mAnswer2")
        Log.d("DailyNotificationLog", "onReceive: mCorrectAnswer:$correctAnswer")


        val action = intent?.action
        val notificationManager = context?.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager

        // 10 is used when the extra is missing, and it is used again as the id passed to notify
        // below.
        val notificationId = intent?.getIntExtra("notification_id_key", 10)
        if (notificationId == 10) {
            Log.w("DailyNotificationLog", "onReceive: notificationId == 0")
        }

        // The answer is shown by editing a notification that is still posted, so the lookup finds
        // it only while the user has not dismissed it.
        val activeNotifications = notificationManager.activeNotifications

        val notification = activeNotifications.firstOrNull {
            it.id == notificationId
        }
        if (notification == null) {
            Log.w("DailyNotificationLog", "notification == null")
        }

        remoteViews = notification?.notification?.contentView

        // answer buttons hide korbo
        remoteViews?.setViewVisibility(R.id.ly_answer_buttons, View.GONE)
        // question view hide korbo
        remoteViews?.setViewVisibility(R.id.tv_ques_lang, View.GONE)
        // question view hide korbo
        remoteViews?.setViewVisibility(R.id.tv_ques, View.GONE)
        // notification answer grid show korbo
        remoteViews?.setViewVisibility(R.id.ll_ans, View.VISIBLE)
        // Any other action keeps only the visibility changes above, and no verdict is filled in.
        if (action == "action_answer_1") {
            Log.d("DailyNotificationLog", "onReceive: ACTION_ANSWER_1")
            mAnswer1?.let {
                showResult(mAnswer1)
            }
        } else if (action == "action_answer_2") {
            Log.d("DailyNotificationLog", "onReceive: ACTION_ANSWER_2")
            mAnswer2?.let {
                showResult(mAnswer2)
            }
        }

        // notify korbo
        if (notification == null || notification.notification == null) {
            Log.d("DailyNotificationLog", "Notification or content null")
        } else {
            // Posting the same Notification again under the same id is what makes the edited
            // RemoteViews appear; without this call the changes stay in this object only.
            notificationManager.notify(notificationId ?: 10, notification.notification)
        }
    }

    /**
     * Fills the result layout with a done icon, the correct text and a plus score on a match.
     * Otherwise it sets a close icon, the wrong text and a minus score. Either case also logs an
     * analytics event. It reads the fields set in onReceive.
     */
    private fun showResult(answer: String) {
        // notification er question layout hide korbo
        remoteViews?.setViewVisibility(R.id.ly_main_notification, View.GONE)
        // notification er result layout visible korabo
        remoteViews?.setViewVisibility(R.id.ly_result, View.VISIBLE)
        // This is an exact, case-sensitive string match, so "Apple" against "apple" counts as
        // wrong. A null correctAnswer never matches the non-null answer passed in.
        if (answer == correctAnswer) {
            remoteViews?.setImageViewResource(
                R.id.iv_result,
                app.common.R.drawable.ic_done_80px
            )
            remoteViews?.setTextViewText(
                R.id.tv_result,
                context?.getString(app.notification.R.string.correct)
            )
            remoteViews?.setTextViewText(
                R.id.tv_score, context?.getString(
                    app.notification.R.string.plus_5
                )
            )
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent("daily_notif_answered_correct", null)
            }
        } else {
            remoteViews?.setImageViewResource(
                R.id.iv_result,
                app.common.R.drawable.ic_close_80px
            )
            remoteViews?.setTextViewText(
                R.id.tv_result,
                context?.getString(app.notification.R.string.wrong)
            )
            remoteViews?.setTextViewText(
                R.id.tv_score, context?.getString(
                    app.notification.R.string.minus_1
                )
            )
            context?.let {
                FirebaseAnalytics.getInstance(it)
                    .logEvent("daily_notif_answered_wrong", null)
            }
        }
    }
}
