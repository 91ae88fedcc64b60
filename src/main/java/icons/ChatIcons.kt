package icons

import uk.co.peldaria.audiobook.ebooks.R

/** Icons of the chat quiz rows. */
object ChatIcons {
    val chat_robot = R.drawable.chat_robot
    val chat_correct = R.drawable.chat_correct
    val chat_wrong = R.drawable.chat_wrong
}
