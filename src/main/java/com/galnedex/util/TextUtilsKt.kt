/*
 * String and view helpers: word capitalization, a click listener that drops taps arriving too soon
 * after the last accepted one, and bolding the first match of a substring in a TextView.
 */
package com.galnedex.util

import android.graphics.Typeface
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import java.util.Locale

fun String.capitalizeWords(): String {
    // Splits only on single spaces, so runs of spaces keep their empty pieces and come back
    // unchanged; each word is lowercased and then its first character is uppercased, so "hELLO
    // wORLD" becomes "Hello World".
    return split(" ").joinToString(" ") { capitalizeWord(it) }
}

private fun capitalizeWord(word: String): CharSequence {
    return word.lowercase(Locale.ROOT).replaceFirstChar {
        it.uppercase(Locale.ROOT)
    }
}


fun View.setDebouncedClickListener(interval: Long = 3000, onClick: (View) -> Unit) {
    var lastClickTime:Long =0
    setOnClickListener {
        val time =SystemClock.elapsedRealtime()
        if (time -lastClickTime >=interval) {
            // Update the last click timestamp
            lastClickTime = time
            onClick(it)
        }
    }
}

fun TextView.highlightText(text: String, spanText: String, style: StyleSpan = StyleSpan(Typeface.BOLD)) {
    val spannable = SpannableStringBuilder(text)

    val startIndex = text.indexOf(spanText)
    val endIndex = startIndex + spanText.length

    if (startIndex >= 0) {
        spannable.setSpan(style, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
    }

    this.text = spannable
}
