package databinding

import android.view.View
import wordsbinding.PlainBinding

/** The falling-words screen: the game fragment between the two ad containers. */
abstract class FallingWordsBinding(component: Any?, root: View) : PlainBinding(component, root)
