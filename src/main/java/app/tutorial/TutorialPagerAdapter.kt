package app.tutorial

import app.databinding.TutorialPageBinding
import app.pager.BasePagerAdapter

import android.content.Context
import android.support.v4.media.session.b_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * initialPage and pageAspect are stored here but not read by any member shown in this class.
 */
class TutorialPagerAdapter(
    private val context: Context,
    private val tutorials: List<Int>,
    private val initialPage: Int?,
    private val pageAspect: Float?
) : BasePagerAdapter(context, tutorials) {

    // Removes the page view from the container
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Throws ClassCastException unless obj is a ConstraintLayout, so the object kept for a
        // page must be its root layout.
        container.removeView(obj as ConstraintLayout)
    }

    /**
     * Inflates the page binding for [position] and hands the tutorial item on;
     * the page view is added to [container] and returned.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = TutorialPageBinding.inflate(LayoutInflater.from(container.context))
        val root = binding.root
        // Throws IndexOutOfBoundsException when position is outside tutorials.
        b_2.a(tutorials[position])
        container.addView(root)
        return root
    }

    /**
     * Checks whether [view] is the page view represented by [obj]
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj
}
