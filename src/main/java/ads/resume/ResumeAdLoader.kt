/*
 * Shows an interstitial ad when the user comes back to an activity after it was stopped, by
 * listening to the lifecycle of every activity in the application. Stopping an enabled activity
 * that shares its root with the tracked activity sets a stopped flag. The next resume checks that
 * flag, the on/off switch, the module lists and the visible fragment before the ad is shown. If
 * the ad would be allowed but either ad object is missing, a fallback runnable runs instead. A
 * resume that shows the ad, or is refused, clears the flag and makes the resumed activity the
 * tracked one.
 */
package ads.resume

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import ads.util.ActivityUtils
import com.github.lanvotor.inters.BaseInterstitialAd
import com.github.lanvotor.inters.InterstitialAd
import update.config.PremiumManager

/**
 * Instances come only from create, and the init block registers each one with the application, so
 * it receives callbacks for every activity from then on.
 */
class ResumeAdLoader private constructor(
    private var currentActivity: Activity,
    private val interstitial: BaseInterstitialAd?,
    private val clickCounterAd: BaseInterstitialAd?,
    private var dispatcher: ((Runnable) -> Unit)?,
    private var fallbackAction: Runnable?
) : Application.ActivityLifecycleCallbacks {

    // Configuración
    private var onResumeEnabled = true
    /**
     * Read again from PremiumManager's "click_counter" flag each time the ad is shown. Nothing
     * else in this class sets it.
     */
    private var clickCounterEnabled = false
    /**
     * Set only in onActivityStopped, for an enabled module that shares its root with
     * currentActivity. Cleared whenever a resume shows the ad or is refused.
     */
    private var wasStopped = false
    private var enabledModules = mutableListOf<Class<*>>()
    private var excludedFragments = mutableListOf<Class<*>>()
    private var excludedActivities = mutableListOf<Class<*>>()
    /**
     * After each shown resume ad, and only while the click counter flag is on, every stored event
     * name is passed to clickCounterAd.countClick.
     */
    private var clickEvents = mutableListOf<String>()

    companion object {
        // Each call builds a new instance that registers its own callbacks, so calling it twice
        // makes two loaders react to the same resumes.
        @Synchronized
        fun create(
            currentActivity: Activity,
            interstitial: InterstitialAd? = null,
            clickCounterAd: BaseInterstitialAd? = null,
            dispatcher: ((Runnable) -> Unit)? = null,
            fallbackAction: Runnable? = null
        ): ResumeAdLoader {
            return ResumeAdLoader(currentActivity, interstitial, clickCounterAd, dispatcher, fallbackAction)
        }

        // Runs either directly or through the dispatcher. It receives the loader as a parameter
        // because it lives in the companion.
        private fun showAdOnResume(activity: Activity, manager: ResumeAdLoader) {
            Log.w("ResumeAdLoader_", "onActivityResumed: ${activity.localClassName} on resume ad will be shown")

            manager.interstitial?.showAd("on_resume")

            manager.clickCounterEnabled = PremiumManager.getInstance(activity).getBoolean("click_counter")

            if (manager.clickCounterEnabled) {
                manager.clickEvents.forEach { event ->
                    manager.clickCounterAd?.countClick(event)
                }
            }

            // Re-anchors tracking on the resumed activity and clears the flag, so another stop is
            // needed before the next ad.
            manager.currentActivity = activity
            manager.wasStopped = false

            Log.w(
                "ResumeAdLoader_",
                "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${manager.isResumeAdAllowed(activity)}"
            )
        }
    }

    init {
        currentActivity.application.registerActivityLifecycleCallbacks(this)
    }

    fun setOnResumeEnabled(enabled: Boolean) {
        Log.w("ResumeAdLoader_", "enableOnResumeAd: set as $enabled")
        onResumeEnabled = enabled
    }

    fun setEnabledModules(vararg modules: Class<*>) {
        enabledModules.clear()
        enabledModules.addAll(modules)
    }

    // The reverse of setEnabledModules: every activity except these may show the resume ad.
    fun setExcludedActivities(vararg activities: Class<*>) {
        excludedActivities.clear()
        excludedActivities.addAll(activities)
    }

    /**
     * Example: with enabledModules = [MainActivity] and excludedActivities empty, MainActivity
     * resuming after a stop passes when the switch is on and no excluded fragment is visible,
     * while SettingsActivity fails the module check. With excludedActivities = [SplashActivity],
     * every class except SplashActivity passes that check.
     */
    private fun isResumeAdAllowed(activity: Activity): Boolean {
        return ActivityUtils.sameRootActivity(currentActivity, activity) &&
                wasStopped &&
                onResumeEnabled &&
                (enabledModules.contains(activity.javaClass) ||
                        excludedActivities.isNotEmpty() && !excludedActivities.contains(activity.javaClass)) &&
                isFragmentAllowed(activity)
    }

    // Verificar si el fragmento actual está permitido para mostrar anuncios
    private fun isFragmentAllowed(activity: Activity): Boolean {
        val visibleFragment = findVisibleFragment(activity)

        // When no fragment is visible, or the activity is not an AppCompatActivity, nothing can be
        // excluded, so the ad is allowed.
        if (visibleFragment == null) return true

        if (excludedFragments.isEmpty()) return true

        return !excludedFragments.contains(visibleFragment::class.java)
    }

    // Buscar el fragmento visible en la jerarquía
    private fun findVisibleFragment(activity: Activity): Fragment? {
        // Only support fragments are inspected. The scan returns the first visible top-level
        // fragment in manager order, but a visible NavHostFragment is replaced by its first
        // visible child.
        if (activity !is AppCompatActivity) return null

        val fragmentManager = activity.supportFragmentManager
        val fragments = fragmentManager.fragments

        for (fragment in fragments) {
            // Si el fragmento es un NavHostFragment, buscar en sus hijos
            if (fragment is NavHostFragment && fragment.isVisible) {
                val navFragments = fragment.childFragmentManager.fragments

                for (navFragment in navFragments) {
                    if (navFragment.isVisible) {
                        return navFragment
                    }
                }

                // A visible NavHostFragment with no visible child is skipped rather than returned,
                // and the search moves on to its later siblings.
                continue
            }

            if (fragment.isVisible) {
                return fragment
            }
        }

        return null
    }

    // Callbacks

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        Log.v("ResumeAdLoader_", "onActivityCreated: ${activity.localClassName}")
        Log.w(
            "ResumeAdLoader_",
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${isResumeAdAllowed(activity)}"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.v("ResumeAdLoader_", "onActivityDestroyed: ${activity.localClassName}")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.w(
            "ResumeAdLoader_",
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${isResumeAdAllowed(activity)}"
        )
    }

    override fun onActivityResumed(activity: Activity) {
        // The ad would be allowed, but one of the two ad objects is null. This branch leaves
        // wasStopped and currentActivity unchanged.
        if (isResumeAdAllowed(activity) && (clickCounterAd == null || interstitial == null)) {
            fallbackAction?.run()
        } else {
            val showAdRunnable = Runnable { showAdOnResume(activity, this) }

            // Nothing has changed since the first check, so this is true here only when both ad
            // objects exist.
            if (isResumeAdAllowed(activity)) {
                // With no dispatcher, the ad is shown synchronously inside the resume callback.
                // With one, the caller decides where and when it runs.
                if (dispatcher != null) {
                    dispatcher!!.invoke(showAdRunnable)
                } else {
                    showAdRunnable.run()
                }
            } else {
                // On a refused resume, this activity becomes the reference for later
                // sameRootActivity checks, and any pending stop is dropped.
                currentActivity = activity
                wasStopped = false

                Log.w(
                    "ResumeAdLoader_",
                    "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${isResumeAdAllowed(activity)}"
                )
            }
        }
    }


    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.v("ResumeAdLoader_", "onActivitySaveInstanceState: ${activity.localClassName}")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.v("ResumeAdLoader_", "onActivityStarted: ${activity.localClassName}")
        Log.w(
            "ResumeAdLoader_",
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${isResumeAdAllowed(activity)}"
        )
    }

    override fun onActivityStopped(activity: Activity) {
        // Only activities listed in enabledModules set the flag. An activity admitted only through
        // excludedActivities never sets it itself.
        if (enabledModules.contains(activity.javaClass)) {
            if (ActivityUtils.sameRootActivity(currentActivity, activity)) {
                wasStopped = true
            }

            setOnResumeEnabled(onResumeEnabled)

            Log.w("ResumeAdLoader_", "onActivityStopped: ${activity.localClassName} => enabled on resume ad")
        }

        Log.w(
            "ResumeAdLoader_",
            "onActivityStopped: ${activity.localClassName} => onResumeEnabled : ${isResumeAdAllowed(activity)}"
        )
    }
}
