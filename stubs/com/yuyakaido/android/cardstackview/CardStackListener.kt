// Stand-in for card-stack-view (not served): the card callbacks of CardStackLayoutManager.
package com.yuyakaido.android.cardstackview

import android.view.View

/**
 * This stub lacks the library's empty-callback DEFAULT listener.
 */
interface CardStackListener {
    fun onCardDragging(direction: Direction?, ratio: Float)
    fun onCardSwiped(direction: Direction?)
    fun onCardRewound()
    fun onCardCanceled()
    fun onCardAppeared(view: View?, position: Int)
    fun onCardDisappeared(view: View?, position: Int)
}

enum class Direction { Left, Right, Top, Bottom }

enum class StackFrom { None, Top, TopAndLeft, TopAndRight, Bottom, BottomAndLeft, BottomAndRight, Left, Right }
