/*
 * Shows a full-screen dialog that cannot be cancelled, holding six quiz pages and a result page in
 * a ViewPager2 that only the Next button advances. Leaving each question calls updateQuizResults
 * on the activity-scoped QuizViewModel. Leaving the sixth question first shows the host's
 * interstitial and moves on in its callback. Next on the result page marks the quiz done in
 * preferences and dismisses, and onDismiss then runs the Runnable given to show once. The host
 * must be MainActivity, because the dialog casts to it for ads.
 */
package uk.co.peldaria.audiobook.ebooks.ui.quiz

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.content.DialogInterface
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import t3.NetworkUtils
import tg.PrefsProvider
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.activity.main.MainActivity
import uk.co.peldaria.audiobook.ebooks.adapter.QuizPagerAdapter
import uk.co.peldaria.audiobook.ebooks.databinding.FragmentQuizBinding
import uk.co.peldaria.audiobook.ebooks.ui.BaseDialog

class QuizDialog : BaseDialog<FragmentQuizBinding>(R.layout.fragment_quiz) {

    /**
     * Set only through setCallback and cleared after it runs.
     */
    private var afterQuiz: Runnable? = null
    private val quizViewModel: QuizViewModel by activityViewModels()

    companion object {
        fun show(activity: FragmentActivity?, afterQuiz: Runnable) {
            // With no network, nothing is shown and afterQuiz never runs; once the check passes,
            // activity is asserted non-null.
            if (!NetworkUtils.isNetworkAvailable(activity)) return
            val dialog = QuizDialog().apply { setCallback(afterQuiz) }
            val tx = activity!!.supportFragmentManager.beginTransaction()
            tx.add(dialog, dialog.tag)
            // Lets the dialog be added even after the activity has saved its state.
            tx.commitAllowingStateLoss()
        }
    }

    private fun showNextPager(position: Int) =
        binding.pagerQuiz.setCurrentItem(position + 1, true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot close it, so in this code only the result page's
        // button dismisses it.
        isCancelable = false
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        afterQuiz?.run()
        // Cleared so a repeated dismiss callback cannot run afterQuiz twice.
        afterQuiz = null
    }

    override fun onStart() {
        super.onStart()
        // Sizes the window to the full display and clears the default background so only the
        // layout draws.
        val width  = resources.displayMetrics.widthPixels
        val height = resources.displayMetrics.heightPixels
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swiping is off so every page change passes through btnNext's results and ad logic.
        binding.pagerQuiz.isUserInputEnabled = false
        val adapter = QuizPagerAdapter(this)
        binding.pagerQuiz.adapter = adapter
        binding.pagerQuiz.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The intro description shows only on the first question.
                binding.txtDesc.visibility = if (binding.pagerQuiz.currentItem == 0) View.VISIBLE else View.GONE
                // Questions 0 to 5 keep the continue label and the counter, so position 2 shows "3
                // / 6"; the result page at 6 gets the start label and hides the counter.
                binding.btnNext.setText(if (position < 6) R.string.continue_quiz else R.string.text_let_started)
                binding.textPage.visibility = if (position < 6) View.VISIBLE else View.GONE
                binding.textPage.text = "${position + 1} / 6"
            }
        })
        binding.btnNext.setOnClickListener {
            val position = binding.pagerQuiz.currentItem
            // Before the result page is shown, an interstitial ad is displayed first
            if (position == adapter.itemCount - 2) {
                quizViewModel.updateQuizResults()
                (activity as MainActivity).showModuleAd(
                    { showNextPager(position) }, "onboarding_inters", true
                )
            } else {
                showNextPager(position)
                // The result page is position 6 of 7; results are not updated again before
                // dismissing.
                if (position == adapter.itemCount - 1) {
                    // Stored before dismissal, so the done flag is saved even though afterQuiz
                    // runs right after.
                    PrefsProvider.getPrefs(view.context).setDone(true)
                    dismissAllowingStateLoss()
                } else {
                    quizViewModel.updateQuizResults()
                }
            }
        }
        // Loads a native ad into the dialog's container through the host; the cast throws if the
        // host is not MainActivity.
        activity?.let {
            (it as MainActivity).loadNative(it, binding.nativeContainer)
        }
    }

    /**
     * Must be called before the dialog is dismissed, otherwise onDismiss finds nothing to run.
     */
    fun setCallback(afterQuiz: Runnable) { this.afterQuiz = afterQuiz }
}
