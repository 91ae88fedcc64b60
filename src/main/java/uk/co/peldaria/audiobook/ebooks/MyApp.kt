/*
 * The application object. At start it stores itself in AppHolder, readies the consent tracker and
 * fetches remote config with the defaults from AppFeatures. Its companion gives Java callers
 * static helpers: ad settings built from the stored consent, the premium flag from PremiumManager,
 * an analytics-backed ad callback and the drawer event names.
 */
package uk.co.peldaria.audiobook.ebooks

import adcallbacks.AdCallback
import ads.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.work.Configuration
import app.AppHolder
import app.consent.ConsentTracker
import com.google.firebase.analytics.FirebaseAnalytics
import update.config.PremiumManager
import update.config.UpdateChecker
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures

/** WorkManager starts on its first use with this configuration (Configuration.Provider). */
class MyApp : Application(), Configuration.Provider {

    /**
     * Builds a default configuration each time WorkManager reads it.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        AppHolder.instance = this
        ConsentTracker.obtain(this)
        // The fetch is handed the feature defaults from AppFeatures.
        UpdateChecker(this).fetchConfig(AppFeatures.getDefaults())
    }

    companion object {
        /** Ad settings: ads are personalised only with the user's stored consent. */
        @JvmStatic
        fun adConfig(context: Context): AdConfig =
            AdConfig(ConsentTracker.obtain(context)?.getPersonalization() == "true")

        /**
         * Reads the stored purchase flag, which is false until a purchase check sets it.
         */
        @JvmStatic
        fun isPremium(context: Context): Boolean = PremiumManager.getInstance(context).isPremium()

        /**
         * The callback logs through the activity's analytics instance.
         */
        @JvmStatic
        fun getAdCallback(activity: Activity): AdCallback = AdCallback(analyticsFor(activity))

        /**
         * FirebaseAnalytics.getInstance returns the analytics instance for the app.
         */
        @JvmStatic
        fun analyticsFor(activity: Activity): FirebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        /** Analytics event names of the drawer items, logged after the placement name. */
        @JvmStatic
        fun getMenuEventNames(): Map<Int, String> = mapOf(
            R.id.nav_common_phrases to "_common_phrases",
            R.id.nav_games to "_games",
            R.id.nav_read_learn to "_read_learn",
            R.id.nav_translate to "_translate",
            R.id.nav_progress to "_progress",
            R.id.nav_share to "_share",
            R.id.nav_rate to "_rate"
        )
    }
}
