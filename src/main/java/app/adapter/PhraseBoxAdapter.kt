/*
 * Shows one tile per review box from ReviewBox.learningBoxes, each labelled with how many phrases
 * sit in that box. The five counters are written only by updateCounts, and both binding and
 * tapping read them, so every tile shows 0 until updateCounts runs. Tapping a tile opens a popup
 * under it that shows that box's count. Tapping the popup's message hands the box, the count and
 * the popup itself to the constructor's callback.
 */
package app.adapter

import android.content.Context
import android.graphics.Point
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galnedex.db.common.data.LanguagePhrase
import i5.ItemBoxBinding as BoxBinding
import i5.PopupBoxWordCountBinding as PopupBinding
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import res.BadgeIds
import res.PopupStyles
import res.StringIds
import utils.ActivityUtils

class PhraseBoxAdapter(
    private val context: Context,
    private val itemClickListener: (ReviewBox, Int, PopupWindow) -> Unit,
) : RecyclerView.Adapter<PhraseBoxAdapter.PhraseBoxViewHolder>() {

    /**
     * Fixed list of boxes; the item count and each row's box come from it, never from the phrase
     * data.
     */
    private val boxes: List<ReviewBox> = ReviewBox.learningBoxes

    private var everyDayCount = 0
    private var every2DayCount = 0
    private var every7DayCount = 0
    private var every30DayCount = 0
    private var learnedCount = 0

    override fun getItemCount(): Int = boxes.size

    /**
     * Counts the phrases in each box, then redraws every tile. A phrase counts as learned if it is
     * in Learned_Words or its status is KNOWN, so a KNOWN phrase in Every_Day adds to both
     * counters.
     */
    fun updateCounts(list: List<LanguagePhrase>) {
        everyDayCount = list.count { it.boxType == ReviewBox.Every_Day }
        every2DayCount = list.count { it.boxType == ReviewBox.Every_2Day }
        every7DayCount = list.count { it.boxType == ReviewBox.Every_7Day }
        every30DayCount = list.count { it.boxType == ReviewBox.Every_30Day }
        learnedCount = list.count {
            it.boxType == ReviewBox.Learned_Words || it.knownStatus == KnownStatus.KNOWN
        }

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PhraseBoxViewHolder, position: Int) {
        // The box is looked up from the holder's current adapter position, not from the position
        // argument.
        val box = boxes.get(holder.bindingAdapterPosition)
        holder.bind(box)
        // The listener is set again on each bind, so a recycled tile opens the popup for the box
        // it now shows.
        holder.itemView.setOnClickListener { v: View -> onBoxClick(box, v) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseBoxViewHolder {
        val binding = BoxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhraseBoxViewHolder(binding)
    }

    /**
     * The position parameter carries the box's count: showPopup passes its count argument here,
     * and it goes into both the message and the callback.
     */
    private fun createPopup(binding: PopupBinding, type: ReviewBox, position: Int): PopupWindow {
        val popupWindow = PopupWindow(context)
        popupWindow.contentView = binding.root
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isFocusable = true

        // The last two boxes get the end-anchored background, matching the leftward shift in
        // showPopup; every other box gets the start-anchored one.
        val background = when (type) {
            ReviewBox.Every_30Day,
            ReviewBox.Learned_Words,
             -> BadgeIds.popupBackgroundEnd

            else -> BadgeIds.popupBackgroundStart
        }

        popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(context, background))
        popupWindow.animationStyle = PopupStyles.popupAnimation
        binding.message.text = context.getString(StringIds.popupWordCount, position.toString())

        binding.dismissBtn.setOnClickListener { v: View -> onDismissClick(popupWindow, v) }
        // The callback gets the popup as well, so it can act on the popup it was opened from.
        binding.message.setOnClickListener { v: View -> onPopupSelect(type, position, popupWindow, v) }

        return popupWindow
    }

    inner class PhraseBoxViewHolder(private val binding: BoxBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(box: ReviewBox) {
            binding.reviewBox = box

            val count = when (box) {
                ReviewBox.Every_Day -> everyDayCount.toString()
                ReviewBox.Every_2Day -> every2DayCount.toString()
                ReviewBox.Every_7Day -> every7DayCount.toString()
                ReviewBox.Every_30Day -> every30DayCount.toString()
                ReviewBox.Learned_Words -> learnedCount.toString()
                else -> "0"
            }

            // Counts above 999 are capped in the label: 1234 shows "999+", while 999 shows "999".
            // toInt cannot fail here because every branch yields digits.
            binding.text = count.takeIf { count.toInt() <= 999 } ?: "999+"

            // Applies the binding at once, so a recycled tile does not briefly show the old box's
            // count.
            binding.executePendingBindings()
        }
    }

    private fun showPopup(type: ReviewBox, view: View, count: Int) {
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)

        // Top-left corner of the tapped tile in screen coordinates.
        val clickPoint = Point(location.component1(), location.component2())
        val popupBinding = PopupBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

        val popupWindow = createPopup(popupBinding, type, count)

        // For the last two boxes the popup starts two tile widths to the left, and for the others
        // at the tile's centre; both sit just below the tile. For a tile at x=600 with width 100,
        // x is 400 in the first case and 650 in the second.
        val point = when (type) {
            ReviewBox.Every_30Day,
            ReviewBox.Learned_Words,
             -> Pair(
                clickPoint.x + view.width * -2,
                clickPoint.y + view.height,
            )

            else -> Pair(
                clickPoint.x + view.width / 2,
                clickPoint.y + view.height,
            )
        }

        // With NO_GRAVITY the offsets count from the screen's top-left, which matches the screen
        // coordinates above.
        popupWindow.showAtLocation(
            view,
            Gravity.NO_GRAVITY,
            point.first,
            point.second,
        )
    }

    private fun onDismissClick(popupWindow: PopupWindow, v: View) {
        // Leaves the popup open when ActivityUtils.isContextValid rejects the button's context.
        if (ActivityUtils.isContextValid(v.context).not()) return

        popupWindow.dismiss()
    }

    private fun onPopupSelect(type: ReviewBox, position: Int, popupWindow: PopupWindow, v: View) {
        itemClickListener.invoke(type, position, popupWindow)
    }

    /**
     * Shows the count for the tapped box; any box outside the five known ones shows 0.
     */
    private fun onBoxClick(type: ReviewBox, v: View) {
        val count = when (type) {
            ReviewBox.Every_Day -> everyDayCount
            ReviewBox.Every_2Day -> every2DayCount
            ReviewBox.Every_7Day -> every7DayCount
            ReviewBox.Every_30Day -> every30DayCount
            ReviewBox.Learned_Words -> learnedCount
            else -> 0
        }

        showPopup(type, v, count)
    }
}
