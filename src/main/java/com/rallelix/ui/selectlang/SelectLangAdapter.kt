/*
 * Lists Country entries as languages to choose from. The row whose lng equals selectedLng gets a
 * visible check and a bold font, and every other row gets a hidden check and a light font. Tapping
 * a row reports its country to onLangSelected, then makes it the selection and rebinds all rows.
 * ListAdapter diffs updates with DiffClass.
 */
package com.rallelix.ui.selectlang

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.store.model.Country
import com.rallelix.R
import com.rallelix.databinding.SpeechItemLangBinding

class SelectLangAdapter(
    val context: Context, private var selectedLng: String = "es", val onLangSelected: (Country) -> Unit
): ListAdapter<Country, SelectLangAdapter.MyViewHolder>(DiffClass()) {

    /**
     * Both fonts are loaded once at construction and reused on every bind.
     */
    private val boldFont = ResourcesCompat.getFont(context, R.font.cera_pro_bold)
    private val lightFont = ResourcesCompat.getFont(context, R.font.cera_pro_light)

    /**
     * Rows with equal titles count as the same item, and only a changed flag marks their content
     * as changed.
     */
    class DiffClass: DiffUtil.ItemCallback<Country>() {

        override fun areContentsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.flag == newItem.flag
        }

        override fun areItemsTheSame(oldItem: Country, newItem: Country): Boolean {
            return oldItem.title == newItem.title
        }
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val country = getItem(position)!!
        holder.bind(country)

        holder.binding.apply {
            imageCheck.visibility = if (selectedLng == country.lng) View.VISIBLE else View.INVISIBLE
            textLang.typeface = if (selectedLng == country.lng) {
                boldFont
            } else {
                lightFont
            }

            // The listener is set again on each bind, so a recycled view reports the country it
            // currently shows.
            root.setOnClickListener {
                onLangSelected.invoke(country)

                selectedLng = country.lng
                // Both the old and the new selected rows must redraw, and the old position is not
                // stored, so every row is rebound.
                notifyDataSetChanged()
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(SpeechItemLangBinding.inflate(
            LayoutInflater.from(parent.context), parent, false))
    }

    inner class MyViewHolder(val binding: SpeechItemLangBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(model: Country) {
            binding.model = model
        }
    }
}
