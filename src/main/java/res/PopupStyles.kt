package res

import uk.co.peldaria.audiobook.ebooks.R

/** Styles read through this holder. */
object PopupStyles {
    @JvmField val popupAnimation = R.style.LearningPopupAnimation
}
