/*
 * Shows four fixed string resources, one per row, in the order they are listed. The adapter has no
 * setter, so its rows never change after it is created.
 */
package uk.co.peldaria.audiobook.ebooks.ui.subsdialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.ItemSubsTextBinding

class SubsTextAdapter : RecyclerView.Adapter<SubsTextAdapter.MyViewHolder>() {

    private val list = listOf(
        R.string.sub_text_1,
        R.string.sub_text_2,
        R.string.sub_text_3,
        R.string.sub_text_4
    )

    inner class MyViewHolder(val binding: ItemSubsTextBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // The position indexes the list directly, and the string is resolved through the row's
        // context so the current locale applies.
        holder.binding.textSubsItem.text =
            holder.binding.root.context.getString(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val binding =
            ItemSubsTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyViewHolder(binding)
    }
}
