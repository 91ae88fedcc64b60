package uk.co.peldaria.audiobook.ebooks.utils

/** The two choices of the rewarded dialog. */
interface RewardListener {
    fun onGetPro()
    fun onWatch()
}
