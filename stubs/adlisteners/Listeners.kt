// Stand-in for the ads SDK's listener interfaces (not served).
package adlisteners

interface AdClickListener {
    fun onAdClicked()
}

interface AdLoadListener {
    fun finished(loaded: Boolean)
}

interface RewardListener {
    fun onRewarded(isRewarded: Boolean)
}
