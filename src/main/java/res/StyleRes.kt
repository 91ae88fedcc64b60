package res

import uk.co.peldaria.audiobook.ebooks.R

/** Window styles of the speech dialogs. */
object StyleRes {
    @JvmField val DialogStyle = R.style.DialogStyle
    @JvmField val SpeechDialogAnimation = R.style.SpeechDialogAnimation
    @JvmField val BottomSheetDialogTheme = R.style.BottomSheetDialogTheme
}
