package firstinfo

/** Told which first-info page the user finished with its done button. */
interface DismissListener {
    fun onMapPageFinished()
    fun onFirstPageFinished()
    fun onSecondPageFinished()
    fun onThirdPageFinished()
    fun onFourthPageFinished()
}
