/*
 * Runs a foreground service that keeps a low-priority notification with four shortcut buttons and,
 * while the lock screen preference is on, watches for the screen turning on so it can open
 * LSActivity. onCreate reads TranslatePrefs on an IO coroutine and registers the screen receiver
 * only if the lock screen is enabled; onDestroy unregisters it. When the screen comes on and
 * LSActivity is not already on top, the receiver restarts this service with the "ls_activity_open"
 * action, and onStartCommand then launches the activity. Each start command posts the foreground
 * notification again and returns START_STICKY.
 */
package com.alvolor.service

import android.app.ActivityManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.util.Log
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.Dispatchers
import com.alvolor.lock_screen.LSActivity
import com.alvolor.lock_screen.model.TranslateFeatures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import res.R
import tools.IntentTools
import util.LockScreenLauncher
import util.TranslatePrefs

@Suppress("DEPRECATION")
class TranslateService : Service() {


    /**
     * Assigned in onCreate before the receiver can be registered, so onReceive always finds it
     * set.
     */
    private lateinit var pref: TranslatePrefs

    private val screenReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val action = intent?.action
            // Whether the lock screen activity is already on top of the task
            var activityAlreadyOpen = false
            try {
                val am = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                // From API 23, appTasks gives this app's own tasks and index 0 is used; on older
                // versions the single top running task is checked.
                val topActivity = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    am.appTasks[0].taskInfo.topActivity
                } else {
                    am.getRunningTasks(1)[0].topActivity
                }
                if (topActivity?.className == LSActivity::class.java.name) {
                    activityAlreadyOpen = true
                }
            } catch (e: IndexOutOfBoundsException) {
                // An empty task list lands here; activityAlreadyOpen stays false, so the lock
                // screen is still opened.
                e.printStackTrace()
            }
            Log.d("TranslateService_", "onReceive: activityAlreadyOpen : $activityAlreadyOpen")
            // Reads the preference off the main thread in a new scope for each broadcast, so the
            // scope is not tied to the service lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                val lockScreenEnabled = pref.isLockScreenEnabled()
                if (action == Intent.ACTION_SCREEN_ON && lockScreenEnabled && !activityAlreadyOpen) {
                    // This local intent shadows the received broadcast intent; it targets this
                    // service explicitly.
                    val intent = newIntent(context)
                    intent.action = "ls_activity_open"
                    // Uses the foreground-start form because onStartCommand always calls
                    // startForeground for every start.
                    ContextCompat.startForegroundService(context, intent)
                    Log.d("TranslateService_", "onReceive: action screen on ! ")
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        pref = TranslatePrefs.from(this)
        // Registration waits for the IO read, so a screen-on broadcast sent before it completes is
        // not seen.
        CoroutineScope(Dispatchers.IO).launch {
            if (pref.isLockScreenEnabled()) {
                registerScreenReceiver()
            }
        }
        if (!pref.isSetupDone()) LockScreenLauncher.startLockScreen(this)
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        Log.d("TranslateService_", "onDestroy: service destroyed")
        try {
            // Throws IllegalArgumentException when the receiver was never registered, for example
            // when the lock screen is off; that case is ignored.
            unregisterReceiver(screenReceiver)
        } catch (e: IllegalArgumentException) {
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        Log.d("TranslateService_", "onStartCommand: action =$action")
        if (action == "ls_activity_open") {
            LSActivity.start(this)
            Log.d("TranslateService_", "LSActivity should be started")
        }
        // Required after every startForegroundService call; reusing id 1 replaces the same
        // notification instead of adding a new one.
        startForeground(1, buildNotification())
        return START_STICKY
    }

    private fun registerScreenReceiver() {
        val screenFilter = IntentFilter(Intent.ACTION_SCREEN_ON)
        registerReceiver(screenReceiver, screenFilter)
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26; the id must match the one given to the
        // builder in buildNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    "Lock Screen Channel ID",
                    "Lock Screen Channel",
                    NotificationManager.IMPORTANCE_LOW
                )
            channel.description = "Lock Screen is running now"
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    private fun buildNotification(): Notification {
        val remoteView = RemoteViews(packageName, R.layout.tr_notif_view).apply {
            setOnClickPendingIntent(R.id.btnTypeText, createPendingIntent(TranslateFeatures.TEXT))
            setOnClickPendingIntent(R.id.btnVoice, createPendingIntent(TranslateFeatures.VOICE))
            setOnClickPendingIntent(R.id.btnCamera, createPendingIntent(TranslateFeatures.CAMERA))
            setOnClickPendingIntent(R.id.btnBubble, createPendingIntent(TranslateFeatures.BUBBLE))
        }
        // Called on every build; creating a channel with an existing id does not add a duplicate.
        createNotificationChannel()
        return NotificationCompat.Builder(this, "Lock Screen Channel ID")
            .setSmallIcon(R.drawable.tr_notificon)
            .setCustomContentView(remoteView)
            .setPriority(NotificationCompat.PRIORITY_LOW).build()
    }

    private fun createPendingIntent(features: TranslateFeatures): PendingIntent {
        // Uses the app's own launcher intent, so each button opens the main entry activity and
        // passes the chosen feature as an extra.
        val notificationIntent = this.packageManager.getLaunchIntentForPackage(applicationContext.packageName)
        IntentTools.inspect(notificationIntent)
        notificationIntent?.apply {
            // Clears any existing task so the launcher activity starts fresh and reads the new
            // extra.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("notif_button_id", features)
        }
        // FLAG_IMMUTABLE exists from API 23 and is required from API 31; FLAG_UPDATE_CURRENT
        // refreshes the extras of an existing matching intent.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
        // Each feature uses its own request code so the intents stay distinct
        return PendingIntent.getActivity(
            this@TranslateService,
            features.id, notificationIntent, flags
        )
    }

    companion object {

        /**
         * Every start and stop goes through this same explicit intent, so all of them reach the
         * single service instance.
         */
        private fun newIntent(context: Context): Intent = Intent(context, TranslateService::class.java)


        fun startService(context: Context?) {
            context ?: return
            ContextCompat.startForegroundService(context, newIntent(context))
        }

        fun stopService(context: Context?) {
            context ?: return
            context.stopService(newIntent(context))
        }
    }
}
