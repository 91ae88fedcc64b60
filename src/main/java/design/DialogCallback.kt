package design

/**
 * Lets a host run a dialog's action after its own step; BaseDialog hands actions to it when set.
 */
fun interface DialogCallback {
    fun hasBannerListener(action: Runnable?)
}
