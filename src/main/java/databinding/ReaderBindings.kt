/*
 * Four reader bindings, each a PlainBinding subclass that looks up its views by id in the given
 * root when constructed. The nested groups (gallery bar, nav bar, headers) are built from that
 * same root, so their views are found anywhere in the whole tree rather than under a sub-view.
 * Each nested instance is created in its owner's property initialiser, so it exists as soon as the
 * binding does.
 */
package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.binding3.PlainBinding
import com.airbnb.lottie.LottieAnimationView
import com.talritra.view.BookTextView
import uk.co.peldaria.audiobook.ebooks.R

/** Binding of br_home: the library home. */
class FragmentHomeBinding(root: View) : PlainBinding(root) {
    /**
     * A missing id makes the lookup return null into a non-null Kotlin type, which fails when the
     * binding is constructed.
     */
    val historyList: RecyclerView = root.findViewById(R.id.historyList)
    val recentList: RecyclerView = root.findViewById(R.id.recentList)
    val layNoItem: View = root.findViewById(R.id.layNoItem)
    val promptNew: TextView = root.findViewById(R.id.promptNew)
    val promptOpen: TextView = root.findViewById(R.id.promptOpen)
    /**
     * GalleryBar searches the same root, not a child container.
     */
    val galleryBar = GalleryBar(root)

    class GalleryBar(root: View) {
        val btnGallery: ImageView = root.findViewById(R.id.btnGallery)
    }
}

/** Binding of br_all: all books or all history. */
class FragmentAllBinding(root: View) : PlainBinding(root) {
    val bookList: RecyclerView = root.findViewById(R.id.bookList)
    val noItem: View = root.findViewById(R.id.noItem)
    val navBar = NavBar(root)
    /**
     * NavBar and Header both take the whole root, so their ids must not clash with other views in
     * the tree.
     */
    val header = Header(root)

    class NavBar(root: View) {
        val backButton: ImageView = root.findViewById(R.id.backButton)
    }

    class Header(root: View) {
        val toolbarTitle: TextView = root.findViewById(R.id.toolbarTitle)
    }
}

/** Binding of br_book: the pager of a book's pages with its scroll tutorial. */
class BookBinding(root: View) : PlainBinding(root) {
    /**
     * Header is built first, but order does not matter, since each property only calls
     * findViewById on root.
     */
    val header = Header(root)
    val viewPager: ViewPager2 = root.findViewById(R.id.viewPager)
    val imageNext: ImageView = root.findViewById(R.id.imageNext)
    val imagePrevious: ImageView = root.findViewById(R.id.imagePrevious)
    val textPageNumber: TextView = root.findViewById(R.id.textPageNumber)
    val scrollTutorial: View = root.findViewById(R.id.scrollTutorial)
    /**
     * The typed lookup throws at construction if this id belongs to a view that is not a
     * LottieAnimationView.
     */
    val animationTutorial: LottieAnimationView = root.findViewById(R.id.animationTutorial)
    val textTutorial: TextView = root.findViewById(R.id.textTutorial)
    val btnTutorialNext: View = root.findViewById(R.id.btnTutorialNext)
    val btnTutorialReplay: View = root.findViewById(R.id.btnTutorialReplay)

    class Header(root: View) {
        val btnSearch: ImageView = root.findViewById(R.id.btnSearch)
        val btnBookmark: ImageView = root.findViewById(R.id.btnBookmark)
        val btnInfo: ImageView = root.findViewById(R.id.btnInfo)
        val btnNote: ImageView = root.findViewById(R.id.btnNote)
        val laySearch: View = root.findViewById(R.id.laySearch)
    }
}

/** Binding of br_page: one page's text. */
class PageBinding(root: View) : PlainBinding(root) {
    /**
     * A custom view type, looked up like the rest.
     */
    val bookTextView: BookTextView = root.findViewById(R.id.bookTextView)
}
