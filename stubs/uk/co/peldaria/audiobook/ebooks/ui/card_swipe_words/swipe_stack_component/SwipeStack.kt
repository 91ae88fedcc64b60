// Stand-in for the SwipeStack card-stack widget (a library copy not served by any registry): shows adapter cards stacked and reports left/right swipes.
package uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.BaseAdapter
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A stack of adapter views: the card at the current position lies on top; dragging it past a
 * third of the width to the left or right swipes it away and reports the side to the listener.
 */
class SwipeStack @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface Listener {
        fun onSwipedLeft(position: Int) {}
        fun onSwipedRight(position: Int) {}
        fun onCardSwiped(position: Int) {}
        fun onCardMoved(position: Int) {}
        fun onStackEmpty()
    }

    private var adapter: BaseAdapter? = null
    private var listener: Listener? = null
    private var position = 0
    private var allowedDirections = SWIPE_BOTH
    private var downX = 0f

    private val observer = object : DataSetObserver() {
        override fun onChanged() = showCards()
        override fun onInvalidated() = showCards()
    }

    fun setAdapter(adapter: BaseAdapter) {
        this.adapter?.unregisterDataSetObserver(observer)
        this.adapter = adapter
        adapter.registerDataSetObserver(observer)
        reset()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setAllowedSwipeDirections(directions: Int) {
        allowedDirections = directions
    }

    /** Starts again at the first card. */
    fun reset() {
        position = 0
        showCards()
    }

    fun resetStack() = reset()

    fun swipeTopViewToLeft() = swipe(false)

    fun swipeTopViewToRight() = swipe(true)

    private fun showCards() {
        removeAllViews()
        val adapter = adapter ?: return
        val last = minOf(position + STACK_SIZE, adapter.count) - 1
        // Back cards first, so the current card is added last and lies on top.
        for (i in last downTo position) {
            val card = adapter.getView(i, null, this)
            val depth = i - position
            card.scaleX = 1f - depth * 0.05f
            card.scaleY = 1f - depth * 0.05f
            card.translationY = depth * 16f
            addView(card, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    private fun topView(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) downX = ev.x
        return ev.actionMasked == MotionEvent.ACTION_MOVE && abs(ev.x - downX) > 16
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val top = topView() ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = event.x
            MotionEvent.ACTION_MOVE -> {
                top.translationX = event.x - downX
                listener?.onCardMoved(position)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val dx = event.x - downX
                if (abs(dx) > width / 3f) swipe(dx > 0) else top.translationX = 0f
            }
        }
        return true
    }

    private fun swipe(toRight: Boolean) {
        val adapter = adapter ?: return
        if (position >= adapter.count) return
        if (allowedDirections == SWIPE_LEFT && toRight || allowedDirections == SWIPE_RIGHT && !toRight) {
            topView()?.translationX = 0f
            return
        }
        val swiped = position
        position++
        showCards()
        if (toRight) listener?.onSwipedRight(swiped) else listener?.onSwipedLeft(swiped)
        listener?.onCardSwiped(swiped)
        if (position >= adapter.count) listener?.onStackEmpty()
    }

    companion object {
        const val SWIPE_BOTH = 0
        const val SWIPE_LEFT = 1
        const val SWIPE_RIGHT = 2
        private const val STACK_SIZE = 3
    }
}
