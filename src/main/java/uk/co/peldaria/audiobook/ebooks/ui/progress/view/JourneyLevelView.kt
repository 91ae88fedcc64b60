/*
 * Builds its rows in code: a vertical column inside the scroll view holds one text row for each
 * JourneyLevel entry, in declaration order. setCurrentLevel stores the level and rebuilds every
 * row, which is how the icons are updated.
 */
package uk.co.peldaria.audiobook.ebooks.ui.progress.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.galnedex.db.journey_level.JourneyLevel
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The journey map: one row per journey level, from the first up; levels up to the current one
 * are marked reached. Tapping a row reports its level to the click listener.
 */
class JourneyLevelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ScrollView(context, attrs) {

    fun interface JourneyLevelClickListener {
        fun onLevelClick(journeyLevel: JourneyLevel)
    }

    /**
     * A ScrollView holds a single child, so all rows go into this column.
     */
    private val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var listener: JourneyLevelClickListener? = null
    private var currentLevel: JourneyLevel? = null

    /**
     * Rows are built once here with no current level, so reached is 0 until setCurrentLevel is
     * called.
     */
    init {
        addView(column)
        showLevels()
    }

    fun setClickListener(listener: JourneyLevelClickListener) {
        this.listener = listener
    }

    fun setCurrentLevel(level: JourneyLevel) {
        currentLevel = level
        showLevels()
    }

    private fun showLevels() {
        column.removeAllViews()
        // Compares level numbers: with a current level numbered 3, entries numbered 1 to 3 get the
        // done icon and 4 gets the plain one.
        val reached = currentLevel?.level ?: 0
        JourneyLevel.entries.forEach { level ->
            column.addView(TextView(context).apply {
                text = context.getString(level.title)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = 16
                // Paddings are in raw pixels and are not scaled by screen density.
                setPadding(32, 24, 32, 24)
                setCompoundDrawablesWithIntrinsicBounds(
                    if (level.level <= reached) R.drawable.learning_journey_level_done else R.drawable.learning_journey_level,
                    0, 0, 0
                )
                // The listener is read at click time, so one set after the rows are built still
                // gets clicks; with none set, taps do nothing.
                setOnClickListener { listener?.onLevelClick(level) }
            })
        }
    }
}
