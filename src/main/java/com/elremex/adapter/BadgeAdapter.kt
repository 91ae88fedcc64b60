/*
 * RecyclerView adapter that shows the badge types whose detail type matches the type of some
 * stored badge. Each setter replaces its own list and recomputes the shown list, so the two may
 * arrive in either order; until both are set, nothing shows. Rows get their icon and title by the
 * same fallbacks the detail dialog uses, and a tap passes the row's badge type to the callback.
 */
package com.elremex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.badge.BadgeModel
import com.galnedex.db.badge.BadgeTypeModel
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The stored badges of the selected kinds: gained ones with their active icon, locked ones with
 * the passive icon. A tap hands the badge on.
 */
class BadgeAdapter(private val onBadgeClicked: (BadgeTypeModel) -> Unit) :
    RecyclerView.Adapter<BadgeAdapter.BadgeViewHolder>() {
    private var badges: List<BadgeModel> = emptyList()
    private var badgeTypes: List<BadgeTypeModel> = emptyList()
    private var shown: List<BadgeTypeModel> = emptyList()

    fun setBadges(list: List<BadgeModel>) {
        badges = list
        refresh()
    }

    fun setBadgeTypes(list: List<BadgeTypeModel>) {
        badgeTypes = list
        refresh()
    }

    private fun refresh() {
        val types = badges.map { it.type }
        // Keeps the order and any duplicates of badgeTypes. For example, types [A, B, C] with
        // stored badges of types C and A show [A, C].
        shown = badgeTypes.filter { it.badgeDetailType in types }
        // A full refresh, since the filtered list can change anywhere.
        notifyDataSetChanged()
    }

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BadgeViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_badge, parent, false))

    override fun onBindViewHolder(holder: BadgeViewHolder, position: Int) {
        val badge = shown[position]
        val icon = if (badge.isGained) badge.getIconActiveByName() else badge.getIconPassiveByName()
        holder.icon.setImageResource(icon ?: R.drawable.badge_default_image)
        holder.title.text = badge.getTitleByName()?.let { holder.itemView.context.getString(it) } ?: badge.name
        // Each bind sets a new listener that captures this position's badge, so a recycled row
        // never reports the badge it showed before.
        holder.itemView.setOnClickListener { onBadgeClicked(badge) }
    }

    class BadgeViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.ivBadgeIcon)
        val title: TextView = view.findViewById(R.id.tvBadgeTitle)
    }
}
