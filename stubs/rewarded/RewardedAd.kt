// Stand-in for the ads SDK's rewarded ad (not served): nothing ever loads, so a show reports "not
// rewarded" at once.
package rewarded

import adlisteners.RewardListener

class RewardedAd {
    private var listener: RewardListener? = null

    fun setRewardListener(listener: RewardListener) {
        this.listener = listener
    }

    fun show() {
        listener?.onRewarded(false)
    }
}
