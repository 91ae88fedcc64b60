/*
 * Binds a diffed list of Idioms to rows and hides a row's layout when its idiom text is null or
 * empty. Row taps and favorite toggles go to an optional listener that is set after construction.
 * The speak button calls speakCallback only for idioms whose box type is UnBoxed_Words and is
 * dimmed for any other type.
 */
package app.idioms

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.idioms.binding.IdiomItemBinding
import app.learning.model.ReviewBox
import com.galnedex.db.idioms.Idioms

/** Adapter for idiom items with action callbacks. */
class IdiomAdapter  (
    private val speakCallback:((Idioms) -> Unit)?,
) : ListAdapter<Idioms, IdiomAdapter.IdiomViewHolder>(IdiomDiffCallbackHolder.DiffCallback) {

    private var listener: IdiomActionListener? = null


    interface IdiomActionListener {
        fun onIdiomClicked(idiom: Idioms)
        fun onIdiomFavoriteToggled(idiom: Idioms)
    }

    class IdiomViewHolder(val binding: IdiomItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(idiom: Idioms) {
            binding.item = idiom
            binding.executePendingBindings()
        }
    }

    fun setItemClickListener(itemClickListener :IdiomActionListener ){
        listener = itemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IdiomViewHolder {
        val binding = IdiomItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return IdiomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: IdiomViewHolder, position: Int) {
        val idiom = getItem(position)
        holder.bind(idiom)

        // Items with no idiom text stay in the list, but their layout is set to GONE.
        val isIdiomVisible = !idiom.idiom.isNullOrEmpty()
        Log.d("TAG", "onBindViewHolder: isIdiomVisible:$isIdiomVisible")
        holder.binding.layoutRoot.visibility = if (isIdiomVisible) View.VISIBLE else View.GONE

        // Item click
        holder.itemView.setOnClickListener {
            listener?.onIdiomClicked(idiom)
        }

            // Half opacity for any box type other than UnBoxed_Words, which matches the click
            // guard below that ignores taps in that case.
            holder.binding.speakButton.alpha = if(idiom.idiomBoxType !=ReviewBox.UnBoxed_Words)
                0.5f
            else
                1f

                holder.binding.speakButton.setOnClickListener {
                    if(idiom.idiomBoxType !=ReviewBox.UnBoxed_Words){
                        return@setOnClickListener
                    }
                    speakCallback?.invoke(idiom)
                }

            // Favorite toggle
            holder.binding.favoriteIcon.setOnClickListener {
                // Flips the flag on the bound item itself, then sets the icon right away so the
                // row changes before the listener is told.
                idiom.idiomIsFav = !idiom.idiomIsFav
                holder.binding.favoriteIcon.setImageResource(
                    if (idiom.idiomIsFav) R.drawable.ic_favorites else R.drawable.ic_un_favorites
                )
                listener?.onIdiomFavoriteToggled(idiom)
            }
                // Set on every bind so a recycled view never keeps the previous item's favorite
                // icon.
                holder.binding.favoriteIcon.setImageResource(
                    if (idiom.idiomIsFav) R.drawable.ic_favorites else R.drawable.ic_un_favorites
                )
    }
}
