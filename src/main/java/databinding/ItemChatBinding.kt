/*
 * Looks up a chat row's message, icon, answers container and four answer views once, as properties
 * initialised when the binding is built from an inflated item_chat layout.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.audiobook.ebooks.R

/** One chat row: the message with its icon and, for a question, four answer buttons. */
class ItemChatBinding private constructor(private val rootView: View) : ViewBinding {
    val tvMessage: TextView = rootView.findViewById(R.id.tvMessage)
    val ivIcon: ImageView = rootView.findViewById(R.id.ivIcon)
    val layoutAnswers: LinearLayout = rootView.findViewById(R.id.layoutAnswers)
    val buttonAnswer1: TextView = rootView.findViewById(R.id.buttonAnswer1)
    val buttonAnswer2: TextView = rootView.findViewById(R.id.buttonAnswer2)
    val buttonAnswer3: TextView = rootView.findViewById(R.id.buttonAnswer3)
    val buttonAnswer4: TextView = rootView.findViewById(R.id.buttonAnswer4)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The parent supplies layout params to the row's root. Inside a RecyclerView adapter,
         * attachToParent must be false, because the RecyclerView adds the row itself.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemChatBinding =
            ItemChatBinding(inflater.inflate(R.layout.item_chat, parent, attachToParent))
    }
}
