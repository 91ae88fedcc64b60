/*
 * Supplies the seven pager pages. Positions 0 to 5 are quiz questions created with their index,
 * and position 6 is the result page.
 */
package uk.co.peldaria.audiobook.ebooks.adapter

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizPageFragment
import uk.co.peldaria.audiobook.ebooks.ui.quiz.ResultPageFragment

class QuizPagerAdapter(f: Fragment) : FragmentStateAdapter(f) {
    override fun createFragment(position: Int): BaseFragment<out ViewDataBinding> =
        if (position < 6) QuizPageFragment.newInstance(position) else ResultPageFragment.newInstance()

    /**
     * Must stay one more than the question bound in createFragment.
     */
    override fun getItemCount() = 7
}
