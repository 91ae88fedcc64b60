/*
 * Looks up the badge dialog's image, title, description and three action views once, as properties
 * set when the binding is built from an inflated dialog_badge layout. inflate uses no parent, so
 * the dialog using it must set getRoot() as its content.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.audiobook.ebooks.R

/** Views of the badge-earned dialog. */
class DialogBadgeBinding private constructor(private val rootView: View) : ViewBinding {
    val imageBadge: ImageView = rootView.findViewById(R.id.imageBadge)
    val textTitle: TextView = rootView.findViewById(R.id.textTitle)
    val textDescription: TextView = rootView.findViewById(R.id.textDescription)
    /**
     * The three actions are typed as TextView, so the layout may use any TextView subclass for
     * them.
     */
    val buttonCancel: TextView = rootView.findViewById(R.id.buttonCancel)
    val buttonDetail: TextView = rootView.findViewById(R.id.buttonDetail)
    val buttonClaim: TextView = rootView.findViewById(R.id.buttonClaim)

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): DialogBadgeBinding =
            DialogBadgeBinding(inflater.inflate(R.layout.dialog_badge, null, false))
    }
}
