package app.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.talritra.ui.book.PageFragment

class PageFragmentAdapter(f: Fragment, val title: String, val author: String) :
    FragmentStateAdapter(f) {

    // Pages are created on demand, so the pager is effectively unbounded
    override fun getItemCount() = Int.MAX_VALUE

    /**
     * Each page gets its index along with the book's title and author.
     */
    override fun createFragment(position: Int) = PageFragment.newInstance(position, title, author)
}
