// Stand-in for card-stack-view (not served): lays the first visibleCount items on top of each other,
// item 0 in front, each further card smaller by scaleInterval and shifted by translationInterval (dp).
package com.yuyakaido.android.cardstackview

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

open class CardStackLayoutManager(
    private val context: Context,
    private val listener: CardStackListener
) : RecyclerView.LayoutManager() {

    private var visibleCount = 3
    private var translationInterval = 8f
    private var scaleInterval = 0.95f
    private var stackFrom = StackFrom.None
    private var canScrollHorizontal = true
    private var canScrollVertical = true

    fun setVisibleCount(count: Int) { visibleCount = count.coerceAtLeast(1) }
    fun setTranslationInterval(interval: Float) { translationInterval = interval.coerceAtLeast(0f) }
    fun setScaleInterval(interval: Float) { scaleInterval = interval.coerceIn(0f, 1f) }
    fun setStackFrom(from: StackFrom) { stackFrom = from }
    fun setCanScrollHorizontal(can: Boolean) { canScrollHorizontal = can }
    fun setCanScrollVertical(can: Boolean) { canScrollVertical = can }

    override fun generateDefaultLayoutParams() = RecyclerView.LayoutParams(
        RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT
    )

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        val count = minOf(visibleCount, state.itemCount)
        val density = context.resources.displayMetrics.density
        // Back cards first, so the front card (position 0) is drawn last, on top.
        for (i in count - 1 downTo 0) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            layoutDecoratedWithMargins(view, paddingLeft, paddingTop, width - paddingRight, height - paddingBottom)
            val scale = 1f - i * (1f - scaleInterval)
            view.scaleX = scale
            view.scaleY = scale
            val shift = i * translationInterval * density
            view.translationY = when (stackFrom) {
                StackFrom.Top, StackFrom.TopAndLeft, StackFrom.TopAndRight -> -shift
                StackFrom.Bottom, StackFrom.BottomAndLeft, StackFrom.BottomAndRight -> shift
                else -> 0f
            }
            if (i == 0) listener.onCardAppeared(view, 0)
        }
    }

    /**
     * Both scroll checks give false in this stub whatever setCanScrollHorizontal or
     * setCanScrollVertical set, so no card can be dragged or swiped and the listener hears only
     * onCardAppeared, unlike the library, where those settings allow swiping.
     */
    override fun canScrollHorizontally() = false
    override fun canScrollVertically() = false
}
