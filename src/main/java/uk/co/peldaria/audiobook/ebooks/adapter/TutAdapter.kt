/*
 * Supplies the three tutorial pages to a ViewPager. Each position indexes parallel arrays of
 * image, title and description resources. The page is inflated from item_tut, filled, added to the
 * container and returned as its own key object. That lets isViewFromObject compare by equality and
 * destroyItem remove the same view again.
 */
package uk.co.peldaria.audiobook.ebooks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.ItemTutBinding

class TutAdapter : PagerAdapter() {

    /**
     * The three arrays are parallel and share one index. getCount uses only tutPages.size, so
     * txtTut and txtTitle must be at least as long, or instantiateItem throws an
     * index-out-of-bounds error.
     */
    var tutPages = intArrayOf(
        R.drawable.img_browsing,
        R.drawable.img_set_default,
        R.drawable.img_start_browsing
    )

    var txtTut =
        intArrayOf(
            R.string.browse_fast_securely,
            R.string.tutorial_step_two,
            R.string.tutorial_step_three
        )

    var txtTitle = intArrayOf(
        R.string.tut_title, R.string.tut_title_two, R.string.tut_title_three
    )

    override fun getCount(): Int {
        return tutPages.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context = container.context
        // attachToRoot is false, so the page is added to the container explicitly below; the pager
        // expects the page to be in the container when instantiateItem returns.
        val binding = DataBindingUtil.inflate<ItemTutBinding>(LayoutInflater.from(context), R.layout.item_tut, container, false)

        val view = binding.root
        binding.tutImg.setImageResource(tutPages[position])
        binding.txtTitle.text = context.getString(txtTitle[position])
        binding.txtDesc.text = context.getString(txtTut[position])

        container.addView(view)

        // The view itself is the key the pager keeps for this position, which is why
        // isViewFromObject compares it with the page view.
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return (view == `object`)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
