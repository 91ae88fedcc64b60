/*
 * View binding for activity_badge that looks up the two tab buttons, the back button, the badge
 * list and the bottom bar once, at construction. Because each property has a non-null type, an id
 * missing from the layout throws when the binding is built.
 */
package com.elremex.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import uk.co.peldaria.audiobook.ebooks.R

/** Views of the badges screen. */
class ActivityBadgeBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    val btnStrike: TextView = rootView.findViewById(R.id.btnStrike)
    val btnProgress: TextView = rootView.findViewById(R.id.btnProgress)
    val btnBack: View = rootView.findViewById(R.id.btnBack)
    val rvBadges: RecyclerView = rootView.findViewById(R.id.rvBadges)
    val bottom: LinearLayout = rootView.findViewById(R.id.bottom)

    override fun getRoot(): LinearLayout = rootView

    companion object {
        /**
         * Inflates without a parent. The cast requires the layout's root to be a LinearLayout and
         * throws ClassCastException otherwise.
         */
        fun inflate(inflater: LayoutInflater): ActivityBadgeBinding =
            ActivityBadgeBinding(inflater.inflate(R.layout.activity_badge, null, false) as LinearLayout)
    }
}
