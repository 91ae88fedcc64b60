/*
 * Gathers feature switches and premium checks in one object, each read by key through
 * PremiumManager, and caches a single exit native ad. getDefaults pairs those keys with default
 * values, and getters such as isRewardedEnabled look the same keys up. getExitNativeAd builds the
 * ad and starts loading it on the first call, then returns the cached instance until
 * clearExitNativeAd drops it. loadNativeAd moves that ad's view into a given layout.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import adsize.NativeAdSize
import ads.NativeAds
import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import ads.nativead.BaseNativeAd
import update.config.PremiumManager
import res.AdIds
import uk.co.peldaria.audiobook.ebooks.MyApp

object AppFeatures {
    /**
     * Builds a new map on each call, so a caller can change the result without affecting later
     * calls.
     */
    @JvmStatic
    fun getDefaults(): HashMap<String, Any> = hashMapOf(
        "inters_enabled" to true,
        "inters_enabled_timeout" to 15000,
        "menu_click_inters_enabled" to true,
        "app_open_start_enabled" to true,

        "module_inters_enabled" to true,
        "click_counter" to false,

        "update_status" to "none",
        "app_updated" to false,

        "main_inters_freq" to 3,

        "admost_app_id" to "YOUR_ADMOST_APP_ID",
        "inters_id" to "YOUR_INTERS_ZONE_ID",
        "app_open_id" to "YOUR_APP_OPEN_ZONE_ID",
        "native_zone_id" to "YOUR_NATIVE_ZONE_ID",

        "translation_api_enabled" to true,

        "subscription_enabled" to true,
        "daily_notif_count" to 4,
        "onboarding_enabled" to true,
        "onboarding_inters_enabled" to true,

        "notif_enabled" to true,
        "notif_title" to "\ud83c\udfebFun&easy way \ud83d\udde3\ufe0f",
        "notif_desc" to "\ud83d\udcdcLearn a new language\ud83d\udc4c\ud83e\udd29",
        "notif_days" to 1,

        "show_subs_screen" to "app_open",
        "show_bubble_tutorial" to true,

        "premium_interval_after_inters" to 2,
        "premium_enabled_after_inters" to true,

        "PAYWALL_CASE_ENABLED_TRANSLATE" to true,
        "PAYWALL_CASE_ENABLED_WORD_HUNT" to true,
        "PAYWALL_CASE_ENABLED_RENNOVEL" to true,
        "PAYWALL_CASE_ENABLED_ON_RESUME" to true,

        "exit_native_enabled" to true,

        "module_top_enabled" to false,
        "module_bottom_enabled" to true,
        "module_native_enabled" to true,

        "REWARDED_ID" to "YOUR_REWARDED_ZONE_ID",

        "paywall_id_after_s2" to "placement",
        "FIRST_INFO_ENABLED" to true,
        "premium_showcase_onresume" to true,
        "REWARDED_ENABLED" to true,
    )

    fun getSubsScreenMode(context: Context): String {
        // Turning subscriptions off overrides show_subs_screen: when subscription_enabled is false
        // the result is "never", whatever that key holds.
        if (!isSubscriptionEnabled(context)) {
            return "never"
        }
        return PremiumManager.getInstance(context).getString("show_subs_screen")
    }

    fun isFirstInfoEnabled(activity: Activity): Boolean {
        return PremiumManager.getInstance(activity).getBoolean("FIRST_INFO_ENABLED")
    }

    fun isPremium(context: Context): Boolean {
        return PremiumManager.getInstance(context).isPremium()
    }

    fun isPremiumShowcaseOnResume(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("premium_showcase_onresume")
    }

    fun isRewardedEnabled(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("REWARDED_ENABLED")
    }

    fun isSubscriptionEnabled(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("subscription_enabled")
    }

    fun isFreeUser(context: Context): Boolean {
        // Negates hasAccess rather than reading isPremium, so this check and isPremium come from
        // different PremiumManager methods.
        return PremiumManager.getInstance(context).hasAccess().not()
    }

    /**
     * One ad instance, shared by all callers until it is cleared.
     */
    private var interstitialAd: BaseNativeAd? = null

    fun getExitNativeAd(activity: Activity): BaseNativeAd {
        // The ad is built with autoLoad(false), so the load call below starts the request. The
        // instance is cached straight away, so later calls neither build nor load a second ad.
        if (interstitialAd == null) {
            val nativeAd = NativeAds.Builder(activity)
                .remoteIds("exit_native_enabled", "native_zone_id")
                .placement("main_native_xl")
                .size(NativeAdSize.NATIVE_XL)
                .autoLoad(false)
                .callback(MyApp.getAdCallback(activity))
                .build()
            nativeAd.load(AdIds.exit_native)
            interstitialAd = nativeAd
        }
        return interstitialAd!!
    }

    fun clearExitNativeAd() {
        // After clearing, the next getExitNativeAd call builds and loads a fresh ad.
        this.interstitialAd = null
    }

    // What the app shows at start-up: "app_open" opens the paywall first.
    fun getStartupAdType(context: Context): String = getSubsScreenMode(context)

    fun isResumeAdEnabled(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("app_open_start_enabled")
    }

    fun isResumePaywallEnabled(context: Context): Boolean = isPremiumShowcaseOnResume(context)

    fun isResumePaywallForced(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("PAYWALL_CASE_ENABLED_ON_RESUME")
    }

    /** Builds and loads the exit native ad on first use; loadNativeAd then shows it. */
    fun getAdManager(activity: Activity): AppFeatures {
        getExitNativeAd(activity)
        return this
    }

    fun loadNativeAd(activity: Activity, layout: LinearLayout) {
        // Returns without touching the layout when the ad has no view yet.
        val adView = getExitNativeAd(activity).getAdView() ?: return
        (adView.parent as? ViewGroup)?.removeView(adView)
        // Clears the layout first so that only the ad view remains in it.
        layout.removeAllViews()
        layout.addView(adView)
    }

    fun isBubbleTutorialEnabled(context: Context): Boolean {
        return PremiumManager.getInstance(context).getBoolean("show_bubble_tutorial")
    }
}
