package com.elremex

import uk.co.peldaria.audiobook.ebooks.R

object BadgeDrawables {
    /** Background of the selected tab. */
    val selected = R.drawable.badge_tab_selected
}
