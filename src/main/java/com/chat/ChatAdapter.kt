/*
 * Shows a chat of welcome, question and result rows in a RecyclerView, and each question row
 * carries four answer buttons. The caller passes the full list to setData, and binding picks text,
 * icon and answer styling from each item's ScreenState subtype. Only the last row accepts clicks.
 * A click colours the buttons at once, reports correctness and the chosen text to the constructor
 * callback, and appends an AnswerClickedModel to a list that clearAnswers empties. The adapter
 * keeps no colour state of its own, so answered rows are restyled from the question's userAnswer
 * each time they are bound.
 */
package com.chat

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chat.ScreenState.Question
import com.chat.ScreenState.Result
import com.chat.ScreenState.Welcome
import databinding.ItemChatBinding
import drawables.BadgeIds.chat_item_border
import drawables.BadgeIds.chat_item_correct
import drawables.BadgeIds.chat_item_wrong
import icons.ChatIcons.chat_correct
import icons.ChatIcons.chat_robot
import icons.ChatIcons.chat_wrong

/**
 * The Boolean passed on is whether the chosen text equals correctAnswer.
 */
class ChatAdapter(
    private val answerClicked: (isCorrect: Boolean, answer: String) -> Unit
) : RecyclerView.Adapter<ChatAdapter.ChatViewHolder>() {

  /**
   * Grows by one entry per accepted click. In this class it is read only for its size in a log,
   * and only clearAnswers empties it.
   */
  private val answerClickedModels = ArrayList<AnswerClickedModel>()

  /**
   * setData replaces this list as a whole. Click handling reads its size when the click happens,
   * not when the row is bound.
   */
  private var items: List<ScreenState> = emptyList()

  fun setData(list: List<ScreenState>) {
    // The reference is stored as given, not copied, so later changes the caller makes to that list
    // also change what the adapter reports.
    items = list

    list.forEach {
      if (it is Question) {
        Log.d(
            "ChatAdapterLog",
            "setData: it.isAnswered:${it.isAnswered}"
        )
        Log.d(
            "ChatAdapterLog",
            "setData: it.userAnswer:${it.userAnswer}"
        )
      }
    }
    // Only the final index is announced as inserted. Earlier rows are not asked to rebind here, so
    // changes to them, such as isAnswered, appear only once those rows are bound again.
    notifyItemInserted(items.size - 1)
  }

  override fun getItemCount(): Int = items.size

  class ChatViewHolder(val binding: ItemChatBinding) :
      RecyclerView.ViewHolder(binding.root)

  override fun onCreateViewHolder(
      parent: ViewGroup,
      viewType: Int
  ): ChatViewHolder {
    val binding = ItemChatBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )
    return ChatViewHolder(binding)
  }

  override fun onBindViewHolder(
      holder: ChatViewHolder,
      position: Int
  ) {
    bindHolder(holder, position)
  }

  fun bindHolder(
      holder: ChatViewHolder,
      position: Int
  ) {
    // Every view touched below is set on each call, because a recycled holder still shows the
    // previous row's text, icon and colours.
    val item = items[position]
    Log.d(
        "ChatAdapterLog",
        "onBindViewHolder: answerClickedModelList.size:${answerClickedModels.size}"
    )

    with(holder.binding) {
      tvMessage.text = when (item) {
        is Welcome -> item.welcomeText
        is Question -> item.question
        is Result -> item.resultText
      }

      ivIcon.setImageResource(
          when (item) {
            is Welcome -> chat_robot
            is Question -> chat_robot
            is Result -> {
              // Result rows show a tick or cross icon depending on isCorrectAnswered. Welcome and
              // question rows both use the robot icon.
              if (item.isCorrectAnswered) chat_correct
              else chat_wrong
            }
          }
      )

      val isQuestion = item is Question
      // The answer block is hidden for non-question rows so buttons from a recycled question
      // layout do not appear in them.
      layoutAnswers.visibility =
          if (isQuestion) View.VISIBLE else View.GONE

      if (isQuestion) {
        val question = item as Question

        // The buttons show answer1 to answer4; correctAnswer is the value compared against.
        buttonAnswer1.text = question.answer1
        buttonAnswer2.text = question.answer2
        buttonAnswer3.text = question.answer3
        buttonAnswer4.text = question.answer4

        val listOf = listOf(
            buttonAnswer1, buttonAnswer2, buttonAnswer3, buttonAnswer4
        )
        // Backgrounds are reset to neutral first so colours from a previously bound question do
        // not stay on a recycled holder.
        listOf.forEach {
          it.setBackgroundResource(chat_item_border)
        }

        // An answered question gets its colours back from userAnswer. No new click listeners are
        // set in this branch.
        if (question.isAnswered) {
          Log.d(
              "ChatAdapterLog",
              "onBindViewHolder: chatModel isAnswered"
          )
          // These are separate ifs, not else-ifs. If two answers share userAnswer's text, each
          // matching style call runs and the last call's backgrounds remain. If userAnswer matches
          // none of them, all four buttons stay neutral.
          if (question.userAnswer == question.answer1) {
            styleOption1Answered(this, question)
          }
          if (question.userAnswer == question.answer2) {
            styleOption2Answered(this, question)
          }
          if (question.userAnswer == question.answer3) {
            styleOption3Answered(this, question)
          }
          if (question.userAnswer == question.answer4) {
            styleOption4Answered(this, question)
          }
        } else {
          // Each listener styles the row at once, then reports whether the chosen text equals
          // correctAnswer, then records the click with its button index 0 to 3. The question
          // itself is not marked answered here.
          bindClickIfLast(buttonAnswer1, position) {
            styleOption1Answered(this, question)
            answerClicked(
                question.answer1 == question.correctAnswer,
                question.answer1
            )

            // absoluteAdapterPosition is read when the click happens, so it reflects the row's
            // current place rather than the position it was bound at.
            answerClickedModels.add(
                AnswerClickedModel(
                    holder.absoluteAdapterPosition,
                    question,
                    question.answer1,
                    0
                )
            )
          }
          bindClickIfLast(buttonAnswer2, position) {
            styleOption2Answered(this, question)
            answerClicked(
                question.answer2 == question.correctAnswer,
                question.answer2
            )

            answerClickedModels.add(
                AnswerClickedModel(
                    holder.absoluteAdapterPosition,
                    question,
                    question.answer2,
                    1
                )
            )
          }
          bindClickIfLast(buttonAnswer3, position) {
            styleOption3Answered(this, question)
            answerClicked(
                question.answer3 == question.correctAnswer,
                question.answer3
            )

            answerClickedModels.add(
                AnswerClickedModel(
                    holder.absoluteAdapterPosition,
                    question,
                    question.answer3,
                    2
                )
            )
          }
          bindClickIfLast(buttonAnswer4, position) {
            styleOption4Answered(this, question)
            answerClicked(
                question.answer4 == question.correctAnswer,
                question.answer4
            )

            answerClickedModels.add(
                AnswerClickedModel(
                    holder.absoluteAdapterPosition,
                    question,
                    question.answer4,
                    3
                )
            )
          }
        }
      }
    }
  }

  // 1st

  private fun styleOption1Answered(
      binding: ItemChatBinding,
      item: Question
  ) {
    with(binding) {
      // Button 1 is the chosen one. If it is right, only it turns correct. Otherwise it turns
      // wrong and whichever other button holds correctAnswer turns correct. Example: answers A, B,
      // C, D with correct C and choice A give wrong, border, correct, border.
      if (item.answer1 == item.correctAnswer) {
        buttonAnswer1.setBackgroundResource(chat_item_correct)
        buttonAnswer2.setBackgroundResource(chat_item_border)
        buttonAnswer3.setBackgroundResource(chat_item_border)
        buttonAnswer4.setBackgroundResource(chat_item_border)
      } else {
        buttonAnswer1.setBackgroundResource(chat_item_wrong)
        buttonAnswer2.setBackgroundResource(
            if (item.answer2 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer3.setBackgroundResource(
            if (item.answer3 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer4.setBackgroundResource(
            if (item.answer4 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        // In this branch answer1 differs from correctAnswer, so this call can only re-mark another
        // button and never overwrites the wrong mark on button 1.
        highlightCorrectAnswer(this, item)
      }
    }
  }

  // 2nd

  private fun styleOption2Answered(
      binding: ItemChatBinding,
      item: Question
  ) {
    with(binding) {
      // Same scheme as option 1, with button 2 as the chosen one. Example: correct A and choice B
      // give correct, wrong, border, border.
      if (item.answer2 == item.correctAnswer) {
        buttonAnswer1.setBackgroundResource(chat_item_border)
        buttonAnswer2.setBackgroundResource(chat_item_correct)
        buttonAnswer3.setBackgroundResource(chat_item_border)
        buttonAnswer4.setBackgroundResource(chat_item_border)
      } else {
        buttonAnswer1.setBackgroundResource(
            if (item.answer1 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer2.setBackgroundResource(chat_item_wrong)
        buttonAnswer3.setBackgroundResource(
            if (item.answer3 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer4.setBackgroundResource(
            if (item.answer4 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        highlightCorrectAnswer(this, item)
      }
    }
  }

  // 3rd

  private fun styleOption3Answered(
      binding: ItemChatBinding,
      item: Question
  ) {
    with(binding) {
      // Same scheme with button 3 as the chosen one.
      if (item.answer3 == item.correctAnswer) {
        buttonAnswer1.setBackgroundResource(chat_item_border)
        buttonAnswer2.setBackgroundResource(chat_item_border)
        buttonAnswer3.setBackgroundResource(chat_item_correct)
        buttonAnswer4.setBackgroundResource(chat_item_border)
      } else {
        buttonAnswer1.setBackgroundResource(
            if (item.answer1 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer2.setBackgroundResource(
            if (item.answer2 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer3.setBackgroundResource(chat_item_wrong)
        buttonAnswer4.setBackgroundResource(
            if (item.answer4 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        highlightCorrectAnswer(this, item)
      }
    }
  }

  // 4th

  private fun styleOption4Answered(
      binding: ItemChatBinding,
      item: Question
  ) {
    with(binding) {
      // Same scheme with button 4 as the chosen one.
      if (item.answer4 == item.correctAnswer) {
        buttonAnswer1.setBackgroundResource(chat_item_border)
        buttonAnswer2.setBackgroundResource(chat_item_border)
        buttonAnswer3.setBackgroundResource(chat_item_border)
        buttonAnswer4.setBackgroundResource(chat_item_correct)
      } else {
        buttonAnswer1.setBackgroundResource(
            if (item.answer1 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer2.setBackgroundResource(
            if (item.answer2 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer3.setBackgroundResource(
            if (item.answer3 == item.correctAnswer) chat_item_correct
            else chat_item_border
        )
        buttonAnswer4.setBackgroundResource(chat_item_wrong)
        highlightCorrectAnswer(this, item)
      }
    }
  }

  /**
   * Empties only the click log. The item list and the views are left as they are.
   */
  fun clearAnswers() {
    answerClickedModels.clear()
  }

  private fun bindClickIfLast(
      view: TextView,
      position: Int,
      action: () -> Unit
  ) {
    view.setOnClickListener {
      // position is fixed when the row was bound, while items.size is read at click time. Example:
      // with 5 items the row at position 4 responds, but after setData adds a sixth item, clicks
      // on that row are ignored.
      if (position == items.size.minus(1)) action()
    }
  }

  private fun highlightCorrectAnswer(
      binding: ItemChatBinding,
      item: Question
  ) {
    // when checks answer1 to answer4 in order and stops at the first equal text, so at most one
    // button changes here. If no answer equals correctAnswer, nothing changes.
    when (item.correctAnswer) {
      item.answer1 -> {
        binding.buttonAnswer1.setBackgroundResource(
            chat_item_correct
        )
      }

      item.answer2 -> {
        binding.buttonAnswer2.setBackgroundResource(
            chat_item_correct
        )
      }

      item.answer3 -> {
        binding.buttonAnswer3.setBackgroundResource(
            chat_item_correct
        )
      }

      item.answer4 -> {
        binding.buttonAnswer4.setBackgroundResource(
            chat_item_correct
        )
      }
    }
  }

  companion object
}
