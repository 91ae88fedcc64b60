/*
 * Exposes the two halves of the learning card's flip animation as static fields.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** Animators read through this holder. */
object AnimatorResources {
    @JvmField val FRONT_CARD_SECOND_HALF = R.animator.learning_card_front_half
    @JvmField val BACK_CARD_FIRST_HALF = R.animator.learning_card_back_half
}
