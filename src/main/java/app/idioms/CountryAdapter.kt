/*
 * Shows every Language entry as a selectable row and reports taps to an optional listener. Until a
 * row is tapped, the row whose code matches targetLanguage is highlighted; after a tap, only the
 * tapped position is highlighted and the whole list rebinds.
 */
package app.idioms

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.idioms.binding.ItemPhraseBinding
import app.learning.model.Language

class CountryAdapter(
    private val targetLanguage :Language
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    interface OnCountrySelectedListener {
        fun onCountrySelected(country: Language)
    }

    private var listener: OnCountrySelectedListener? = null

    private var items = Language.entries
    /**
     * -1 means no tap has happened yet, so highlighting falls back to matching
     * targetLanguage.code.
     */
    private var selectedPosition = -1

    class CountryViewHolder(val binding: ItemPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(country: Language) {
            binding.setItem(country)
            binding.executePendingBindings()
        }
    }

    fun setListener(listener: OnCountrySelectedListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val binding = ItemPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CountryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val holderPosition =  holder.bindingAdapterPosition
        val country =items[holderPosition]
        holder.bind(country)
        holder.binding.iconView.isSelected = if (selectedPosition != -1)
            selectedPosition == holderPosition else  targetLanguage.code == country.code

        holder.itemView.setOnClickListener {
            listener?.onCountrySelected(country)
            // The listener is called before the position is stored. A full rebind is needed
            // because the previously highlighted row must also be cleared.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size
}
