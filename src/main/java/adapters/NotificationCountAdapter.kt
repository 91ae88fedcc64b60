/*
 * Builds each row as a bare RadioButton in code, with no layout file, and checks the one whose
 * count equals selectedCount. A tap or setSelectedCount rebinds all rows, so the previously
 * checked row is cleared.
 */
package adapters

import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import uk.co.peldaria.audiobook.ebooks.R

/** The choice of 1 to 4 daily notifications; a tap selects the row and reports its count. */
class NotificationCountAdapter(private val onSelected: (Int) -> Unit) :
    RecyclerView.Adapter<NotificationCountAdapter.CountViewHolder>() {

    private val counts = listOf(1, 2, 3, 4)
    /**
     * Defaults to 1; a value outside counts leaves no row checked.
     */
    private var selectedCount = 1

    fun setSelectedCount(count: Int) {
        selectedCount = count
        notifyDataSetChanged()
    }

    override fun getItemCount() = counts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountViewHolder(
        RadioButton(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // These are raw pixel values, so the spacing varies with screen density.
            setPadding(32, 24, 32, 24)
        }
    )

    override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
        val count = counts[position]
        // For count 3 the learning_notification_count format receives 3 as its argument.
        holder.button.text = holder.button.context.getString(R.string.learning_notification_count, count)
        holder.button.isChecked = count == selectedCount
        holder.button.setOnClickListener {
            setSelectedCount(count)
            onSelected(count)
        }
    }

    class CountViewHolder(val button: RadioButton) : RecyclerView.ViewHolder(button)
}
