/*
 * Dialog that fills dialog_badge_detail from one badge when it is created: the icon, the title and
 * the description, plus a close control that dismisses it.
 */
package com.elremex

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.galnedex.db.badge.BadgeTypeModel
import uk.co.peldaria.audiobook.ebooks.R

/** One badge: its icon (active when gained), title and what it takes. */
class BadgeDetailDialog(context: Context, private val badge: BadgeTypeModel) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_badge_detail)
        // Gained badges show the active icon and others the passive one; a null icon falls back to
        // the default drawable.
        val icon = if (badge.isGained) badge.getIconActiveByName() else badge.getIconPassiveByName()
        findViewById<ImageView>(R.id.ivBadgeDetailIcon).setImageResource(icon ?: R.drawable.badge_default_image)
        // A null title resource falls back to the badge's name.
        findViewById<TextView>(R.id.tvBadgeDetailTitle).text =
            badge.getTitleByName()?.let { context.getString(it) } ?: badge.name
        findViewById<TextView>(R.id.tvBadgeDetailDesc).text = badge.getDescByName(context)
        findViewById<TextView>(R.id.btnBadgeDetailClose).setOnClickListener { dismiss() }
    }
}
