/*
 * Looks up the falling-words game views once, from the inflated root, when the binding is
 * constructed. It also keeps the owning fragment, which setFragment supplies after construction.
 */
package bindings

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.rennovel.ui.GalnoTorFragment
import uk.co.peldaria.audiobook.ebooks.R
import wordsbinding.PlainBinding

/** Views of the falling-words game: three lanes, three lives, the answer tiles. */
abstract class FragmentFallingWordsBinding(component: Any?, root: View) : PlainBinding(component, root) {
    /**
     * The lookups run in the constructor into non-null properties, so root must already hold every
     * one of these ids or construction fails.
     */
    val tvFirstNote: TextView = root.findViewById(R.id.tvFirstNote)
    val tvSecondNote: TextView = root.findViewById(R.id.tvSecondNote)
    val tvThirdNote: TextView = root.findViewById(R.id.tvThirdNote)
    val ivLife1: ImageView = root.findViewById(R.id.ivLife1)
    val ivLife2: ImageView = root.findViewById(R.id.ivLife2)
    val ivLife3: ImageView = root.findViewById(R.id.ivLife3)
    val lottieCorrectAnswer: LottieAnimationView = root.findViewById(R.id.lottieCorrectAnswer)
    val lottieWrongAnswer: LottieAnimationView = root.findViewById(R.id.lottieWrongAnswer)
    val rvWords: RecyclerView = root.findViewById(R.id.rvWords)
    /**
     * Null until setFragment is called.
     */
    private var fragment: GalnoTorFragment? = null

    fun setFragment(value: GalnoTorFragment) {
        fragment = value
    }
}
