/*
 * Shows a full-screen result dialog after a learning round, with an illustration, a title and a
 * message for one of four result types, answer statistics, counts per review box, and connection
 * lines between the boxes that phrases moved across. The host builds the dialog and calls
 * setBoxCounts and showResult. showResult fills the lazily inflated binding before calling show(),
 * and the onCreate that show() triggers then attaches that same binding as the content. Moves
 * arrive as (from, to, flag) triples. Identical triples are merged into one counted ConnectionView
 * that is laid over the root layout.
 */
package app.learning

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.learning.model.KnownStatus
import app.learning.model.ReviewBox
import com.chat.ChatActivity
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.ConnectionView
import i5.DialogProgressBinding as DialogResultBinding
import dialogs.BaseDialog2
import drawables.BadgeIds
import strings.StringIds

/**
 * The three callbacks are invoked only from button clicks. The close, return-home and
 * keep-with-courses clicks are wrapped in activity.runAfterAd, and dismiss runs inside that block,
 * after the callback.
 */
class LearningResultDialog(
    private val activity: ChatActivity,
    private val onReturnHomeListener: () -> Unit,
    private val onNewChatListener: () -> Unit,
    private val onKeepWithNewCoursesListener: () -> Unit
) :
    BaseDialog2(activity, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    /**
     * Lazy, so showResult can write to the views before onCreate has run. The first access
     * inflates the layout, and onCreate reuses that same instance.
     */
    private val binding by lazy {
        DialogResultBinding.inflate(LayoutInflater.from(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Sets a transparent window background, so only the inflated layout is drawn over the
        // full-screen theme.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.tvKeepWithCourses.setOnClickListener {
            activity.runAfterAd {
                onKeepWithNewCoursesListener()
                dismiss()
            }
        }
        binding.btnClose.setOnClickListener { activity.runAfterAd { dismiss() } }
        binding.btnReturnHome.setOnClickListener {
            activity.runAfterAd {
                onReturnHomeListener()
                dismiss()
            }
        }
    }


    /**
     * Only INCOMPLETE_DIALOG and STUDY_DIALOG change the button texts and background. For the
     * other two types the buttons keep their layout defaults. A null correctNumber or courseList
     * leaves the statistics or the connections untouched.
     */
    fun showResult(dialogType: DialogType, correctNumber: Int?, courseList: ArrayList<Triple<ReviewBox, ReviewBox, Boolean>>?) {
        binding.apply {
            //Buttons
            when (dialogType) {
                DialogType.INCOMPLETE_DIALOG -> {
                    btnReturnHome.setText(StringIds.returnHomeText)
                    btnAction.setText(StringIds.incompleteActionText)
                    btnAction.setBackgroundResource(BadgeIds.incompleteActionBackground)
                }

                DialogType.STUDY_DIALOG -> {
                    btnReturnHome.setText(StringIds.returnHomeText)
                    btnAction.setText(StringIds.studyActionText)
                    btnAction.setBackgroundResource(BadgeIds.studyActionBackground)
                }

                else -> Unit
            }

            //set Illustration
            ivIllustration.setImageResource(
                when (dialogType) {
                    DialogType.CONGRATULATION_DIALOG -> BadgeIds.congratulationIllustration
                    DialogType.NOT_BAD_DIALOG -> BadgeIds.notBadIllustration
                    DialogType.STUDY_DIALOG -> BadgeIds.studyIllustration
                    DialogType.INCOMPLETE_DIALOG -> BadgeIds.incompleteIllustration
                }
            )
            //Texts
            tvTitle.text = when (dialogType) {
                DialogType.CONGRATULATION_DIALOG -> context.getString(StringIds.congratulationTitle)
                DialogType.NOT_BAD_DIALOG -> context.getString(StringIds.notBadTitle)
                DialogType.STUDY_DIALOG -> context.getString(StringIds.studyTitle)
                DialogType.INCOMPLETE_DIALOG -> context.getString(StringIds.incompleteTitle)
            }
            tvMessage.text = when (dialogType) {
                DialogType.CONGRATULATION_DIALOG -> context.getString(StringIds.congratulationMessage)
                DialogType.NOT_BAD_DIALOG -> context.getString(StringIds.notBadMessage)
                DialogType.STUDY_DIALOG -> context.getString(StringIds.studyMessage)
                DialogType.INCOMPLETE_DIALOG -> context.getString(StringIds.incompleteMessage)
            }
            // Each box icon's image resource is taken from that box's intervalDays value.
            boxEveryDay.ivBox.setImageResource(ReviewBox.Every_Day.intervalDays)
            boxEvery2Day.ivBox.setImageResource(ReviewBox.Every_2Day.intervalDays)
            boxEvery7Day.ivBox.setImageResource(ReviewBox.Every_7Day.intervalDays)
            boxEvery30Day.ivBox.setImageResource(ReviewBox.Every_30Day.intervalDays)
            boxLearnedWords.ivBox.setImageResource(ReviewBox.Learned_Words.intervalDays)


            //Statistics and boxes are hidden for an incomplete test
            tvTitleWrong.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            viewStatisticsDivider2.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            tvTitleCorrect.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            tvTitleAnswered.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            tvAnswered.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            llBoxes.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            tvCorrect.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            viewAnswersBg.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            tvWrong.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG
            viewStatisticsDivider1.isVisible = dialogType != DialogType.INCOMPLETE_DIALOG

            //Connections between boxes
            courseList?.let {
                drawBoxConnections(it)
            }


            correctNumber?.let { setStatistics(it) }
            // The keep-with-courses link appears only for STUDY_DIALOG.
            tvKeepWithCourses.isVisible = dialogType == DialogType.STUDY_DIALOG

            // Unlike the other buttons, this one does not go through runAfterAd. It calls
            // onNewChatListener only for STUDY_DIALOG, and then it dismisses for every type.
            btnAction.setOnClickListener {
                if (dialogType == DialogType.STUDY_DIALOG)
                    onNewChatListener()
                dismiss()
            }
            show()
        }

    }

    /**
     * Counts phrases by boxType. The learned count also takes in any phrase whose knownStatus is
     * KNOWN, whatever its box. For example, a KNOWN phrase in Every_Day is counted in both
     * Every_Day and learned words.
     */
    fun setBoxCounts(list: List<LanguagePhrase>) {
        binding.apply {
            boxEveryDay.tvCount.text = list.filter { it.boxType == ReviewBox.Every_Day }.size.toString()
            boxEvery2Day.tvCount.text = list.filter { it.boxType == ReviewBox.Every_2Day }.size.toString()
            boxEvery7Day.tvCount.text = list.filter { it.boxType == ReviewBox.Every_7Day }.size.toString()
            boxEvery30Day.tvCount.text = list.filter { it.boxType == ReviewBox.Every_30Day }.size.toString()
            boxLearnedWords.tvCount.text = list.filter {
                it.boxType == ReviewBox.Learned_Words ||
                        it.knownStatus == KnownStatus.KNOWN
            }.size.toString()
        }
    }

    private fun setStatistics(correctNumber: Int) {
        binding.apply {
            // The answered figure is always the fixed DIALOG_COURSE_NUMBER, and wrong is derived
            // from it. For example, 14 correct shows 20 answered and 6 wrong.
            tvAnswered.text = DIALOG_COURSE_NUMBER.toString()
            tvCorrect.text = correctNumber.toString()
            tvWrong.text = (DIALOG_COURSE_NUMBER - correctNumber).toString()
        }
    }


    private fun drawBoxConnections(activeBoxes: ArrayList<Triple<ReviewBox, ReviewBox, Boolean>>) {
        // Equal triples are counted together. For example, three (Every_Day, Every_2Day, true)
        // entries give one line with a count of 3.
        val groupingBy =
            activeBoxes.groupingBy { it }
                .eachCount()
        groupingBy.forEach { (t, counter) ->
            if (t.first != t.second && t.first != ReviewBox.UnBoxed_Words) {
                addConnectionLine(
                    getBoxIcon(t.first),
                    getBoxIcon(t.second),
                    t.third,
                    counter
                )
            }
        }

    }

    private fun getBoxIcon(box: ReviewBox): View = binding.run {
        when (box) {
            ReviewBox.Every_Day -> this.boxEveryDay.ivBox
            ReviewBox.Every_2Day -> this.boxEvery2Day.ivBox
            ReviewBox.Every_7Day -> this.boxEvery7Day.ivBox
            ReviewBox.Every_30Day -> this.boxEvery30Day.ivBox
            ReviewBox.Learned_Words -> this.boxLearnedWords.ivBox
            else -> this.boxEveryDay.ivBox
        }
    }

    private fun addConnectionLine(
        from: View,
        to: View,
        isUpward: Boolean,
        count: Int
    ) {
        // The view gets both endpoint views, the direction flag and the count. It is added to the
        // root at full size so it can span both icons. The root is cast to ConstraintLayout, so
        // the layout root must be of that type.
        val arrowView = ConnectionView(
            context,
            from,
            to,
            isUpward,
            count
        )
        (binding.root as ConstraintLayout).addView(arrowView, RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
    }

}


/**
 * The fixed number of courses per round. setStatistics uses it as the answered total.
 */
const val DIALOG_COURSE_NUMBER = 20
