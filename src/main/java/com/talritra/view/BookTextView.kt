/*
 * Text view for book content that replaces the system selection menu with a custom popup of
 * colour, underline, chat and speaker actions. Selecting text creates an action mode, and its
 * callback empties the menu and shows a PopupWindow near the selection instead. All popup buttons
 * route to onClick, which passes the view and the selection range to the registered
 * SelectionListener. Content arrives as HTML through setHtmlContent. Highlights are added as spans
 * by rebuilding the text, either for every match of a search term or from saved HighlightData.
 */
package com.talritra.view

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.ActionMode
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds
import app.bookreader.Strings
import com.talritra.model.HighlightData
import java.util.regex.Pattern
import org.jsoup.Jsoup

class BookTextView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatTextView(
    context, attrs
), ActionMode.Callback, View.OnClickListener {

  private var listener: SelectionListener? = null
  private var actionPopup: PopupWindow? = null

  init {
    // With this callback, a new selection goes through onCreateActionMode, and onPrepareActionMode
    // empties the stock menu.
    customSelectionActionModeCallback = this
    setTextIsSelectable(true)
  }

  interface SelectionListener {
    fun onTextSelected(selectedText: String)

    fun onActionClicked(
        view: View,
        selectedText: String,
        selectionStart: Int,
        selectionEnd: Int
    )
  }

  /**
   * Builds a screen point from the line that holds the selection start. x is that offset's
   * horizontal position and y is the line top, both then shifted left by 160 and up by 120 pixels.
   * Only left and top are used, so rect.right has no effect on the result.
   */
  private fun getSelectionCoordinates(): Point {

    val selectionStart: Int = getSelectionStart()
    val selectionEnd: Int = getSelectionEnd()

    val line: Int = layout.getLineForOffset(selectionStart)

    val rect = android.graphics.Rect()
    layout.getLineBounds(line, rect)

    rect.left = layout.getPrimaryHorizontal(selectionStart).toInt()
    rect.right = layout.getPrimaryHorizontal(selectionEnd).toInt()

    val location = IntArray(2)
    // Adds the view's on-screen origin to turn layout positions into screen coordinates.
    getLocationOnScreen(location)
    rect.offset(location[0], location[1])

    return Point(rect.left - 160, rect.top - 120)
  }

  private fun applySpan(
      span: CharacterStyle,
      start: Int,
      end: Int
  ) {

    val text = text ?: return
    if (text.isEmpty()) return

    // Negative or empty ranges are ignored. An end beyond the text length is not checked here, and
    // setSpan throws for it.
    if (start >= 0 && end >= 0 && start < end) {
      // Building a SpannableString from the current text carries over its existing spans, so
      // highlights accumulate across calls.
      val spannableString = SpannableString(getText())
      spannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
      setText(spannableString)
    }
  }

  private fun showActionPopup() {

    val popupView = LayoutInflater.from(context)
        .inflate(LayoutIdRefs.popup_selection_actions, null)

    // A new window is built each time a selection starts. The field keeps only the latest one, for
    // onClick to dismiss.
    actionPopup = PopupWindow(
        popupView,
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    val actionYellow =
        popupView.findViewById<CardView>(NavGraphIds.action_yellow)

    val actionGreen =
        popupView.findViewById<CardView>(NavGraphIds.action_green)

    val actionRed =
        popupView.findViewById<CardView>(NavGraphIds.action_red)

    val actionUnderline =
        popupView.findViewById<AppCompatImageView>(NavGraphIds.action_underline)

    val actionInAppChat = popupView.findViewById<AppCompatImageView>(NavGraphIds.action_in_app_chat)

    val actionSpeaker =
        popupView.findViewById<AppCompatImageView>(NavGraphIds.action_speaker)

    actionYellow.setOnClickListener(this)
    actionGreen.setOnClickListener(this)
    actionRed.setOnClickListener(this)
    actionUnderline.setOnClickListener(this)
    actionInAppChat.setOnClickListener(this)
    actionSpeaker.setOnClickListener(this)

    val point = getSelectionCoordinates()

    actionPopup?.isOutsideTouchable = true
    actionPopup?.showAtLocation(
        this, Gravity.NO_GRAVITY, point.x, point.y
    )

    // The selected text is reported as soon as the popup appears, before any action is chosen.
    listener?.onTextSelected(
        text.subSequence(
            selectionStart, selectionEnd
        ).toString()
    )
  }

  override fun onClick(v: View) {

    // The listener receives the clicked view, which tells the actions apart, along with the
    // selected text and its range. The popup is dismissed afterwards.
    listener?.onActionClicked(
        v,
        text.subSequence(
            selectionStart, selectionEnd
        ).toString(),
        selectionStart,
        selectionEnd
    )
    actionPopup?.dismiss()
  }

  override fun onCreateActionMode(
      mode: ActionMode?,
      menu: Menu?
  ): Boolean {
    showActionPopup()
    // Returning true keeps the action mode, and with it the selection, alive.
    return true
  }

  override fun onPrepareActionMode(
      mode: ActionMode?,
      menu: Menu?
  ): Boolean {

    menu?.clear()
    // The stock items are removed. Returning false says the menu was not updated.
    return false
  }

  override fun onActionItemClicked(
      mode: ActionMode?,
      item: MenuItem?
  ): Boolean {

    return false
  }

  override fun onDestroyActionMode(mode: ActionMode?) {

  }


  fun setListener(listener: SelectionListener) {
    this.listener = listener
  }

  /**
   * Keeps only the text of elements from select("*") whose normalName() is in importantTags, joined in
   * document order.
   */
  fun setHtmlContent(htmlData: String) {

    val document = Jsoup.parse(htmlData)
    val body = document.body()

    val importantTags = arrayOf("title", "head", "h1", "h2", "h3", "a", "p")

    val importantElements = body
        .select("*")
        .filter { it.normalName() in importantTags }
    val toList =
        importantElements.map { it.text() }.toList()

    // every element's text is followed by a blank line, including the last one
    val joinToString = toList.joinToString(separator = "") { it + "\n\n" }

    // The raw input is used only when nothing was extracted and it lacks "html". Example: plain
    // "Hello" has no matching elements and is shown as is.
    // "<html><body><div>x</div></body></html>" yields an empty result, so the empty_content string
    // is shown.
    val s = joinToString
        .takeIf {
          it.isNotEmpty() || htmlData.contains("html")
        } ?: htmlData
    setText(s.ifEmpty {
      context.getString(Strings.empty_content)
    })
  }

  fun highlightText(
      textToHighlight: String?,
      oldHighlight: List<HighlightData>
  ) {
    val text1 = text ?: return
    val fullText = text1.toString()
    val spannable = SpannableString(fullText)

    // An empty query removes all spans by setting plain text, then reapplies each saved highlight
    // in turn. Each reapplied highlight rebuilds the text through applySpan.
    if (textToHighlight.isNullOrEmpty()) {
      setText(spannable)
      oldHighlight.forEach { data ->
        if (data.isUnderLine) {
          setUnderline(data.selectionStart, data.selectionEnd)
        } else {
          setBackgroundHighlight(
              data.bgColor,
              data.selectionStart,
              data.selectionEnd
          )
        }
      }
    } else {
      // quote makes the term literal, so characters such as "." match only themselves. Matches are
      // marked yellow on a plain copy, and saved highlights are not reapplied in this branch.
      // Example: "the" in "The theme" marks 0–3 and 4–7.
      val pattern = Pattern.compile(
          Pattern.quote(textToHighlight),
          Pattern.CASE_INSENSITIVE
      )
      val matcher = pattern.matcher(fullText)

      while (matcher.find()) {
        val start = matcher.start()
        val end = matcher.end()

        val span = BackgroundColorSpan(
            Color.YELLOW
        )
        spannable.setSpan(
            span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }

      setText(spannable)
    }
  }

  fun setBackgroundHighlight(
      color: Int, start: Int, end: Int
  ) {
    // color is a colour resource id, resolved against the context before the span is built.
    val bgSpan = BackgroundColorSpan(
        ContextCompat.getColor(
            context, color
        )
    )
    applySpan(bgSpan, start, end)
  }

  fun setUnderline(start: Int, end: Int) {
    applySpan(UnderlineSpan(), start, end)
  }

}
