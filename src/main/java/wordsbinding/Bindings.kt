/*
 * Declares one binding class for each of the five falling-words layouts, and none of them adds
 * members to its base.
 */
package wordsbinding

import android.view.View
import androidx.databinding.DataBindingComponent
import app.databinding.WordItemBinding
import bindings.FragmentFallingWordsBinding
import databinding.FallingWordsBinding

// The bindings the falling-words mapper creates for its five layouts.

class ActivityGalnoTorBinding(component: DataBindingComponent?, root: View) : FallingWordsBinding(component, root)

class FragmentGalnoTorBinding(component: DataBindingComponent?, root: View) : FragmentFallingWordsBinding(component, root)

class ItemGalnoTorWordBinding(component: DataBindingComponent?, root: View) : WordItemBinding(component, root)

/**
 * Both dialog bindings extend PlainBinding, so their layouts bind nothing and no variable can be
 * set on them.
 */
class DialogGalnoTorFirstBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)

class DialogGalnoTorSecondBinding(component: DataBindingComponent?, root: View) : PlainBinding(component, root)
