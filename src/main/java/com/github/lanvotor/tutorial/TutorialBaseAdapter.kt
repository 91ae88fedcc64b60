/*
 * A base for tutorial pager adapters that styles titles and limits the page count to a remotely
 * configured number.
 */
package com.github.lanvotor.tutorial

import android.content.Context
import android.text.SpannableString

import androidx.viewpager.widget.PagerAdapter

import config.RemoteConfig

import spans.TitleStyler

abstract class TutorialBaseAdapter(
    private val context: Context,
    private val tutorials: List<TutorialPages.Page>
) : PagerAdapter() {

    private val remoteTutPageCount = RemoteConfig.getInstance(context).getInt("tut_page_count")

    protected fun configureTitle(text: String): SpannableString = TitleStyler.style(context, text)

    /**
     * The remote count applies only within 1..tutorials.size: with 5 pages, 3 shows 3, while 0 or
     * 8 shows all 5.
     */
    override fun getCount(): Int = when {
        remoteTutPageCount > 0 &&
                remoteTutPageCount <= tutorials.size -> remoteTutPageCount
        else -> tutorials.size
    }
    
    enum class TutorialType {
        DEFAULT,
        EVENTS,
        PROFILE
    }
}
