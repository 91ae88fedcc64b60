/*
 * Shows one quiz question from the activity-scoped QuizViewModel and grades a single tap on one of
 * four option buttons. The question position travels through the fragment arguments. onCreate
 * reads it and clears the shared result. onViewCreated binds the question to the layout. onClick
 * colours the options, stores the outcome in the view model and plays a sound.
 */
package uk.co.peldaria.audiobook.ebooks.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.FragmentQuizPageBinding
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

class QuizPageFragment : BaseFragment<FragmentQuizPageBinding>(R.layout.fragment_quiz_page),
    View.OnClickListener {
    private val quizViewModel: QuizViewModel by activityViewModels()
    /**
     * 1-based position passed to getIndexedQuestion, replaced in onCreate by the value from the
     * arguments.
     */
    private var questionPosition = 1

    /**
     * Maps each option button id to the index of its answer in the question's options list, so
     * option1 is index 0.
     */
    private val optionMap = hashMapOf(
        R.id.option1 to 0,
        R.id.option2 to 1,
        R.id.option3 to 2,
        R.id.option4 to 3,
    )

    companion object {
        fun newInstance(questionPosition: Int): QuizPageFragment {
            // Stored as one more than the given position, so newInstance(0) becomes question 1
            // when onCreate reads it back.
            val arguments = bundleOf("question" to questionPosition + 1)
            val fragment = QuizPageFragment()
            fragment.apply {
                this.arguments = arguments
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        questionPosition = arguments?.getInt("question", 1) ?: 1
        // Clearing the shared result leaves this page unanswered until onClick sets it.
        quizViewModel.questionResult = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.quiz = quizViewModel.getIndexedQuestion(questionPosition)
        binding.lifecycleOwner = this
        binding.option1.setOnClickListener(this)
        binding.option2.setOnClickListener(this)
        binding.option3.setOnClickListener(this)
        binding.option4.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        // An id missing from optionMap falls back to the first option.
        val selectedOption = optionMap[v.id] ?: 0
        val options = quizViewModel.getIndexedQuestion(questionPosition)?.options
        val optionViews = arrayOf(binding.option1, binding.option2, binding.option3, binding.option4)
        // The correct option gets the true background whether or not it was chosen, and the chosen
        // one gets the false background only when wrong. For example, tapping option2 when option4
        // is correct marks index 1 false and index 3 true.
        options?.forEachIndexed { index, option ->
            when {
                option.isTrue -> optionViews[index].setBackgroundResource(R.drawable.bg_quiz_true)
                selectedOption == index -> optionViews[index].setBackgroundResource(R.drawable.bg_quiz_false)
                else -> optionViews[index].setBackgroundResource(R.drawable.bg_quiz_default)
            }
        }
        // Stays null when no question is found for this position.
        quizViewModel.questionResult = options?.get(selectedOption)?.isTrue
        quizViewModel.playSound(quizViewModel.questionResult)
        // Disabling all four buttons stops a second tap from overwriting the recorded result.
        binding.option1.isEnabled = false
        binding.option2.isEnabled = false
        binding.option3.isEnabled = false
        binding.option4.isEnabled = false
    }

}
