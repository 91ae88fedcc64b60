/*
 * Fills the words-test result dialog from its binding: setWords writes one count per review box,
 * and show sets the title, the score texts and the button actions before displaying the dialog.
 * The dialog cannot be cancelled, so back presses and outside touches leave it open.
 */
package widgets

import android.app.Dialog
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import app.ui.binding4.StatsBinding
import com.galnedex.db.common.data.LanguagePhrase
import core.CoreConfig
import uk.co.peldaria.audiobook.ebooks.R

/**
 * The words-test result: a title by score, correct out of asked, the item count of each review
 * box, and the retry and continue choices.
 */
class ResultDialog(activity: FragmentActivity, private val coreConfig: CoreConfig) : Dialog(activity) {

    /**
     * Inflated as the dialog is constructed, before init uses binding.root.
     */
    private val binding = StatsBinding.inflate(layoutInflater)

    init {
        setContentView(binding.root)
        setCancelable(false)
        // Applied after setContentView so the window spans the full width and fits its content's
        // height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Box counts: every-day, 2-day, 7-day, 30-day and learned (learned or known) items. */
    fun setWords(words: List<LanguagePhrase>) {
        // The five included boxes, in layout order.
        val boxes = listOf(binding.statsAccuracy, binding.statsAvgAnswerTime, binding.statsCorrectAnswers,
            binding.statsIncorrectAnswers, binding.statsTotalAnswers)
        // Four counts by box type, then a fifth for items in Learned_Words or with KNOWN status;
        // counts[i] and icons[i] belong to boxes[i].
        val counts = listOf(ReviewBox.Every_Day, ReviewBox.Every_2Day, ReviewBox.Every_7Day, ReviewBox.Every_30Day)
            .map { box -> words.count { it.boxType == box } } +
            words.count { it.boxType == ReviewBox.Learned_Words || it.knownStatus == KnownStatus.KNOWN }
        val icons = listOf(ReviewBox.Every_Day, ReviewBox.Every_2Day, ReviewBox.Every_7Day, ReviewBox.Every_30Day, ReviewBox.Learned_Words)
        boxes.forEachIndexed { i, box ->
            box.ivBox.setImageResource(icons[i].intervalDays)
            box.tvCount.text = counts[i].toString()
        }
    }

    fun show(
        total: Int,
        learned: Int,
        unlearned: Int,
        changes: List<Triple<ReviewBox, ReviewBox, Boolean>>,
        onRetry: () -> Unit,
        onContinue: () -> Unit
    ) {
        // Title by learned count: 15 or more congratulates, 8 to 14 says not bad, and 7 or fewer
        // asks for more study.
        binding.textView1.setText(
            when {
                learned > 14 -> R.string.learning_result_congratulations
                learned > 7 -> R.string.learning_result_not_bad
                else -> R.string.learning_result_study
            }
        )
        binding.textGameStats.text = context.getString(R.string.learning_result_summary, learned, total)
        // The first number counts the changes whose third value is true; the second is unlearned
        // as passed in.
        binding.textView12.text = context.getString(R.string.learning_result_moves, changes.count { it.third }, unlearned)
        // The listeners run the callbacks and do not dismiss the dialog themselves.
        binding.textView10.setOnClickListener { onRetry() }
        binding.textView11.setOnClickListener { onContinue() }
        show()
    }
}
