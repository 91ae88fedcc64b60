/*
 * Shows a numbered list of text rows and draws each row's second text either plainly or through a
 * blur mask filter. The filter is chosen on every bind from the constructor's premiumLocked value
 * and the applyBlur flag, and setBlurred changes that flag and then rebinds every row.
 */
package app.flashcard

import android.content.Context
import android.graphics.BlurMaskFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding4.LinearTextBinding

class ExampleAdapter(
    private val context: Context,
    private val itemList: List<String>,
    private val premiumLocked: Boolean
) : RecyclerView.Adapter<ExampleAdapter.ExampleViewHolder>() {

    /**
     * When true, bindExample clears the mask filter so the text is drawn plainly; it starts false,
     * so rows are blurred unless premiumLocked is true.
     */
    private var applyBlur = false

    fun setBlurred(shouldBlur: Boolean) {
        this.applyBlur = shouldBlur
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExampleViewHolder {
        val binding = LinearTextBinding.inflate(LayoutInflater.from(context), parent, false)
        return ExampleViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ExampleViewHolder, position: Int) {
        holder.bindExample(itemList[position])
    }

    override fun getItemCount(): Int = itemList.size

    inner class ExampleViewHolder(private val binding: LinearTextBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindExample(item: String) {
            // Software layer is needed for the blur mask filter to be drawn
            binding.secondText.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Set on every bind because holders are recycled. For example, premiumLocked false and
            // applyBlur false give a blur of radius 8; either flag being true gives null, which is
            // plain text.
            binding.secondText.paint.maskFilter = if (premiumLocked || applyBlur) null else BlurMaskFilter(8f, BlurMaskFilter.Blur.NORMAL)

            // One-based row number, so position 0 shows "1".
            binding.firstText.text = "${absoluteAdapterPosition + 1}"
            binding.secondText.text = item
            // Setting the mask filter on the paint does not redraw the view on its own, so
            // invalidate forces the new filter to show.
            binding.secondText.invalidate()
            binding.secondText.requestLayout()
        }
    }
}
