/*
 * Shows paged books in a list, one card per book with its cover, author and title, and passes each
 * tap to the given listener with the book and its position. PagingDataAdapter supplies the items
 * and compares them with Book.diffCallback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.talritra.databinding.BrItemBooksBinding
import app.reader.ReaderViewModel
import com.talritra.BookReaderActivity
import com.talritra.model.Book
import images.loadImage

class BookAdapter(
    activity: BookReaderActivity?,
    viewModel: ReaderViewModel,
    private val itemClickListener: BaseListAdapter.ItemClickListener<Book>,
) : PagingDataAdapter<Book, BookAdapter.ViewHolder>(Book.diffCallback()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // PagingDataAdapter returns null for a placeholder that has not loaded yet, and such a row
        // is left unbound.
        val item = getItem(position)
        item?.let {
            holder.bind(item)
            holder.itemView.setOnClickListener {
                // The position is read when the row is tapped, so it matches the row's place after
                // later list changes.
                itemClickListener.onItemClick(item, holder.bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = BrItemBooksBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(holder)
    }

    class ViewHolder(private val binding: BrItemBooksBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(b: Book) {
            binding.img.loadImage(b.image, binding.mProgress)
            binding.txtAuthor.text = b.author
            binding.txtTitle.text = b.name
            binding.txtTitle.isSelected = true
            binding.executePendingBindings()
        }
    }
}
