/*
 * Shows the quiz result screen. It asks the activity-scoped QuizViewModel shared with the question
 * pages to compute the result, binds that view model to the layout, then plays a sound.
 */
package uk.co.peldaria.audiobook.ebooks.ui.quiz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.FragmentResultPageBinding
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

class ResultPageFragment : BaseFragment<FragmentResultPageBinding>(R.layout.fragment_result_page) {
    private val quizViewModel: QuizViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): ResultPageFragment = ResultPageFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before the view model is bound to the layout.
        quizViewModel.showResult()
        binding.quizViewModel = quizViewModel
        binding.lifecycleOwner = this
        // Passes null, whereas the question pages pass the answer's outcome.
        quizViewModel.playSound(null)
    }

}
