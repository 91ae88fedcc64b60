/*
 * Gives the reader screens short names for their bindings: type aliases over generated bindings,
 * extension properties that rename their views, and hand-written bindings that find views by id.
 * FragmentHistoryBinding is a plain holder with no data binding. LanguageBinding and
 * FragmentDetailBinding extend PlainBinding. FragmentDetailBinding fills its views each time the
 * view model's searchResults emits, which needs lifecycleOwner set before viewModel.
 */
package app.ui.binding3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.reader.ReaderViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.talritra.databinding.BrBookReaderActivityBinding
import com.talritra.databinding.BrDialogTextEditBinding
import com.talritra.databinding.BrDialogTranslationBinding
import com.talritra.model.History
import images.loadCover
import uk.co.peldaria.audiobook.ebooks.R

/** The reader activity's layout (br_book_reader_activity). */
typealias ReaderBinding = BrBookReaderActivityBinding

/** The text settings sheet (br_dialog_text_edit). */
typealias FragmentTextEditBinding = BrDialogTextEditBinding
/**
 * Each extension property returns the same view under a second name, so callers may use either.
 */
val FragmentTextEditBinding.recyclerView get() = rvStyles
val FragmentTextEditBinding.seekBar get() = sbSize

/** The translation sheet (br_dialog_translation). */
typealias FragmentTranslationBinding = BrDialogTranslationBinding
val FragmentTranslationBinding.inputText get() = txtInput
val FragmentTranslationBinding.resultText get() = txtOutput

/** The highlights and translated words sheet (br_history). */
class FragmentHistoryBinding private constructor(val root: View) {
    /**
     * Views are looked up once, when the holder is built, not on every access.
     */
    val highlightsTab: TextView = root.findViewById(R.id.highlightsTab)
    val wordsTab: TextView = root.findViewById(R.id.wordsTab)
    val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)

    companion object {
        // When attachToParent is true and parent is not null, LayoutInflater.inflate returns the
        // parent instead of the inflated layout, so root would then be the parent.
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentHistoryBinding(inflater.inflate(R.layout.br_history, parent, attachToParent))
    }
}

/** Binding of br_language: the reader's language list. */
class LanguageBinding(root: View) : PlainBinding(root) {
    val mSelectedLanguage: TextView = root.findViewById(R.id.mSelectedLanguage)
    val mSearch: SearchView = root.findViewById(R.id.mSearch)
    val mLanguageList: RecyclerView = root.findViewById(R.id.mLanguageList)
}

/** Binding of br_detail: the book detail, filled from the view model's searchResults. */
class FragmentDetailBinding(root: View) : PlainBinding(root) {
    val toolbar: MaterialToolbar = root.findViewById(R.id.toolbar)
    val booksButton: Button = root.findViewById(R.id.booksButton)
    private val img: ImageView = root.findViewById(R.id.img)
    private val txtName: TextView = root.findViewById(R.id.txtName)
    private val txtAuthor: TextView = root.findViewById(R.id.txtAuthor)
    private val txtCategory: TextView = root.findViewById(R.id.txtCategory)
    private val txtWords: TextView = root.findViewById(R.id.txtWords)
    private val txtPublishDate: TextView = root.findViewById(R.id.txtPublishDate)
    private val txtDescription: TextView = root.findViewById(R.id.txtDescription)
    private val txtAboutAuthor: TextView = root.findViewById(R.id.txtAboutAuthor)

    /** Set after lifecycleOwner; the shown book follows the view model's searchResults. */
    var viewModel: ReaderViewModel? = null
        set(value) {
            field = value
            // If lifecycleOwner is still null, the setter returns after storing the value. No
            // fields are filled until viewModel is assigned again while an owner is present.
            val owner = lifecycleOwner ?: return
            // Each assignment adds another observer. observe ties it to owner, so it is removed
            // when the owner is destroyed.
            value?.searchResults?.observe(owner) { bindHistory(it) }
        }

    private fun bindHistory(history: History?) {
        // A null emission leaves the previous book's text in place.
        history ?: return
        toolbar.title = history.title
        txtName.text = history.title
        txtAuthor.text = history.author
        txtCategory.text = history.category
        // Word count and publish date go through the br_words and br_publish_date format strings,
        // so their wording comes from resources.
        txtWords.text = root.resources.getString(R.string.br_words, history.words)
        txtPublishDate.text = root.resources.getString(R.string.br_publish_date, history.publishDate)
        txtDescription.text = history.description
        txtAboutAuthor.text = history.about_author
        img.loadCover(history.coverImage)
    }
}
