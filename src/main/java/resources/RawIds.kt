package resources

import uk.co.peldaria.audiobook.ebooks.R

/** Raw sounds read through this holder. */
object RawIds {
    @JvmField val correctAnswer = R.raw.correct_answer
    @JvmField val wrongAnswer = R.raw.wrong_answer
}
