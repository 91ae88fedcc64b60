/*
 * Holds one rewarded ad for the whole process. loadRewardedAd builds it from remote config keys
 * and a placement, with listeners that only log. clearRewardedAd drops the held ad. showRewardedAd
 * attaches the caller's reward callback and shows the ad.
 */
package uk.co.peldaria.audiobook.ebooks.utils

import adlisteners.AdClickListener
import adlisteners.AdLoadListener
import adlisteners.RewardListener
import adloader.RewardedAdLoader
import android.app.Activity
import logging.log
import rewarded.RewardedAd
import uk.co.peldaria.audiobook.ebooks.MyApp

object RewardedAds {
private var rewardedAd: RewardedAd? = null

fun loadRewardedAd(activity: Activity) {
    rewardedAd = RewardedAdLoader.Builder(activity)
        .setRemoteKeys("REWARDED_ENABLED", "REWARDED_ID")
        .setPlacement("main_rewarded_inters")
        .setAnalytics(MyApp.analyticsFor(activity))
        .setClickListener(object : AdClickListener {
            override fun onAdClicked() {
               log("onAdClicked() clicked", javaClass.simpleName)
            }

        })
        .setLoadListener(object : AdLoadListener {
            override fun finished(loaded: Boolean) {
               log("finished() loaded : $loaded", javaClass.simpleName)
            }

        })
        .build()
}

fun clearRewardedAd() {
    rewardedAd = null
}

fun showRewardedAd(rewarded: (isRewarded: Boolean) -> Unit) {
    // The listener is attached before show, so the reward result reaches the caller's callback.
    rewardedAd?.setRewardListener(object : RewardListener {
        override fun onRewarded(isRewarded: Boolean) {
           log("onRewarded() isRewarded : $isRewarded", javaClass.simpleName)
            rewarded(isRewarded)
        }
    })
    // When no ad is held, show is skipped and the callback gets false at once, so callers always
    // get an answer.
    rewardedAd?.show() ?: rewarded(false)
}
}
