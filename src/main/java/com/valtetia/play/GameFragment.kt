/*
 * Runs one round of a word puzzle: the view model's word list arrives through LiveData, and each
 * word is bound into a WordPuzzleBoard, which reports answers back through onResult. questionIndex
 * and answeredMap together decide which question comes next and when the round ends. At the end,
 * GoldDialog shows the number of correct answers, and its dismissal either finishes the activity
 * or reloads the words. A correct answer plays an animation whose end callback advances the round,
 * while the skip control advances at once after marking the word missed. A hint costs one energy
 * unless the user is premium or rewarded hints are off; with no energy left, a rewarded flow can
 * add energy instead.
 */
package com.valtetia.play

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.game.wordpuzzle.WordPuzzleBoard
import app.ui.binding2.GameStatsBinding
import com.galnedex.db.words.Words
import com.galnedex.dialogs.BaseDialog
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.valtetia.BaseFragment
import com.valtetia.ValteTiaActivity
import com.valtetia.play.dialog.GoldDialog
import managers.EnergyManager
import managers.FeedbackManager
import update.config.PremiumManager
import res.R
import app.share.SuccessType
import app.share.SuccessDialog
import utils.ActivityUtils
import viewmodel.GameViewModel
import kotlinx.coroutines.launch

class GameFragment :
    BaseFragment<GameStatsBinding>(R.layout.fragment_game),
    WordPuzzleBoard.ResultListener,
    Animator.AnimatorListener,
    BaseDialog.OnDismissListener<Boolean> {

    //region ViewModel
    private val viewModel: GameViewModel by viewModels()
    private val binding get() = getBinding()
    private val helper @JvmName("currentHelper") get() = getHelper()
    private val prefs @JvmName("currentPrefs") get() = getPrefs()
    private val prefsExtra @JvmName("currentPrefsExtra") get() = getPrefsExtra()
    private val effectSettings get() = isVibrationOn()
    private val soundSettings get() = isSoundOn()
    //endregion

    //region State
    private var questionIndex = 0
    /**
     * Holds the most recently built hint balloon; each hint replaces it, and it is tied to the
     * fragment's lifecycle.
     */
    private var balloon: Balloon? = null
    private val wordHelper = WordPuzzleBoard()
    /**
     * Replaced on every gameWords emission and cleared by resetGame, so it always mirrors the
     * latest loaded list.
     */
    private var words: MutableList<Words> = ArrayList()
    /**
     * Keyed by word, with true for correct and false for skipped or wrong. Answering the same word
     * again overwrites its entry, and the round ends once its size equals words.size.
     */
    private val answeredMap = HashMap<Words, Boolean>()
    //endregion

    //region Extensions
    private fun List<Words>.wordAt(index: Int): Words? =
        if (index > size - 1) null else getOrNull(index)

    /**
     * Wraps an index past the end to 0 and forces 0 once every word is answered. With 5 words, 5
     * resolves to 0, and 3 stays 3 unless all 5 are in answeredMap.
     */
    private fun Int.resolveIndex(): Int {
        val safeNext = if (this > words.size - 1) 0 else this
        return if (answeredMap.size == words.size) 0 else safeNext
    }
    //endregion

    //region Actions
    private fun showQuestion(index: Int) {
        val safeIndex = index.resolveIndex()
        questionIndex = safeIndex

        // An empty list leaves the screen unchanged, though questionIndex has already been set.
        val question = words.wordAt(safeIndex) ?: return

        updateProgress(safeIndex)

        // Tests the requested index, not the resolved one, so only an explicit request for 0 skips
        // the slide; a wrap from 5 to 0 still animates.
        if (index == 0) {
            bindQuestion(safeIndex, question)
            return
        }

        YoYo.with(Techniques.SlideInRight)
            .duration(200L)
            .onStart {
                // Binding in onStart swaps the content as the slide begins, so the new question
                // slides in rather than the old one.
                bindQuestion(safeIndex, question)
            }
            .playOn(binding.gameContentInclude.root)
    }


    /**
     * The first runnable runs immediately, before the balloon is built; the second runs when it is
     * dismissed, which happens automatically after 2000 ms.
     */
    private fun showBalloon(view: View?, text: String, listener: Runnable, listener2: Runnable) {
        listener.run()

        balloon = Balloon.Builder(requireContext())
            .setWidth(72)
            .setHeight(72)
            .setCornerRadius(8f)
            .setAlpha(0.9f)
            .setPadding(2)
            .setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.balloon_text))
            .setAutoDismissDuration(2000L)
            .setBalloonAnimation(BalloonAnimation.ELASTIC)
            .setBalloonHighlightAnimation(BalloonHighlightAnimation.HEARTBEAT)
            .setArrowSize(12)
            .setArrowOrientation(ArrowOrientation.BOTTOM)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowPosition(0.5f)
            .setText(text.uppercase())
            .setTextSize(32f)
            .setTextTypeface(Typeface.BOLD)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.balloon_bg))
            .setOnBalloonClickListener { }
            .setOnBalloonDismissListener { listener2.run() }
            .setLifecycleOwner(this)
            .build()

        // Falls back to the root view when there is no hint anchor
        balloon?.let {
            it.showAlignTop(view ?: binding.root)
        }

    }

    /**
     * Reads the REWARDED_ENABLED flag through PremiumManager for the receiver context.
     */
    fun Context.isRewardedEnabled(): Boolean {
        return PremiumManager
            .getInstance(this)
            .getBoolean("REWARDED_ENABLED")
    }


    /**
     * Checks run in order: premium or rewarded off gives a free hint, stored energy pays for one
     * hint, and otherwise the activity's rewarded flow is started. If the host is not a
     * ValteTiaActivity, nothing happens.
     */
    private fun onHintClick(view: View) {

        val rootBinding = binding  // page/fragment level root

        val helper = this.helper

        if (helper?.isPremium() == true || !requireContext().isRewardedEnabled()) {
            //premium case
            showHintBalloon()
            return
        }


        val energy = EnergyManager.getEnergy()

        if (energy > 0) {
            showHintBalloon()
            // The footer shows the value returned by consumeEnergy rather than re-reading the
            // energy.
            rootBinding.footerText.text =
                EnergyManager.consumeEnergy().toString()
            return
        }

        val activity = activity as? ValteTiaActivity
        activity?.getConfigure()?.showWithCallback(activity) { success ->
            onRewardResult(rootBinding, success)
        }

    }

    /**
     * The footer is refreshed even when the reward fails. No hint is shown here, so the user must
     * tap again to spend the new energy.
     */
    private fun onRewardResult(
        rootBinding: GameStatsBinding,
        success: Boolean
    ) {
        if (success) {
            EnergyManager.addEnergy()
        }

        rootBinding.footerText.text = EnergyManager.getEnergy().toString()
    }


    /**
     * Rotates relative to the current angle, so repeated taps keep spinning instead of stopping at
     * 360.
     */
    private fun onShareClick(view: View) {
        binding.gameContentInclude.imageViewTop.animate()
            .rotation(binding.gameContentInclude.imageViewTop.rotation + 360f)
            .start()   // one full spin
        wordHelper.compactQuestionTiles()
        FeedbackManager.playRefreshEffect(view.context, effectSettings)
    }

    private fun onNextClick(view: View) {
        // Records the skip as false before the completion check, so skipping the last unanswered
        // word ends the round.
        val word = words.getOrNull(questionIndex)?.also { answeredMap[it] = false } ?: return
        viewModel.markMissed(word)

        // The dialog gets the count of true entries, and this fragment receives its dismissal
        // through onDismissed.
        if (answeredMap.size == words.size) {
            GoldDialog.show(
                activity,
                answeredMap.filterValues { it }.size,
                this
            )
        } else {
            // May step past the end; showQuestion wraps the index through resolveIndex.
            questionIndex++
            showQuestion(questionIndex)
        }
    }

    private fun onMeaningClick(view: View, correctView: View) {
        val word = words.wordAt(questionIndex) ?: return
        binding.gameContentInclude.imageViewBottom.animate()
            .rotation(binding.gameContentInclude.imageViewBottom.rotation + 360f)
            .start()   // one full spin
        // Shows the meaning in the extra language only if the word has one.
        word.meaningMap[prefsExtra.code]?.let { wordHelper.showMeaning(it) }
        FeedbackManager.playMeaningEffect(view.context, effectSettings)
    }

    private fun updateTitle(progress: Int) {
        binding.titleText.text =
            "${findNavController().currentDestination?.label} $progress"
    }

    private fun updateProgress(progress: Int) {
        // Both branches give the one-based position: index 0 shows 1 and index 2 shows 3.
        val newProgress = if (progress == 0) 1 else progress + 1
        binding.progressView.progress = newProgress.toFloat()
        // The board and the success animation are cleared before the next question is bound.
        wordHelper.clear()
        binding.gameContentInclude.animationView.visibility = View.GONE
        updateTitle(binding.progressView.progress.toInt())
    }

    /**
     * Clearing answers before the reload keeps old answers from counting toward the next round's
     * completion.
     */
    private fun resetGame() {
        Log.d(TAG, "refresh game")
        answeredMap.clear()
        words.clear()
        viewModel.loadWords()
    }

    /**
     * A true result closes the activity, and a false one starts a fresh round.
     */
    private fun onExitDialogResult(result: Boolean) {
        if (result) activity?.finish()
        else resetGame()
    }

    private fun bindQuestion(index: Int, question: Words) {
        // Stops without filling the board if either language's meaning is missing; the language
        // observers redraw once it arrives.
        val meaning = words[index].meaningMap[prefs.code] ?: return
        binding.gameContentInclude.titleText.text = meaning

        val extraMeaning = question.meaningMap[prefsExtra.code] ?: return
        wordHelper.run {
            setAnswerLayout(binding.gameContentInclude.flexLayoutLeft, extraMeaning)
            setQuestionLayout(binding.gameContentInclude.flexLayoutRight, extraMeaning)
        }
    }

    private fun showHintBalloon() {

        // The pair gives the anchor view first and the balloon text second.
        val hint = wordHelper.getHintTile()

        showBalloon(
            hint.first,
            hint.second,
            listener = { onHintDismissed() },
            listener2 = { onHintAction() }
        )
    }

    private fun onHintDismissed() {

    }

    private fun onHintAction() {
    }


    //endregion

    //region Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        resetGame()

        // Each emission resets the progress bar's maximum and restarts the round at the first
        // question.
        viewModel.gameWords.observe(viewLifecycleOwner) {
            binding.progressView.max = it.size.toFloat()
            words = it.toMutableList()

            Log.d(
                TAG,
                "gameWords: updating questions : ${
                    words.map { q -> q.word }
                }"
            )

            showQuestion(0)
        }
        // The languages may load after the first word is shown; BaseFragment's observers (added
        // first) store them, and the question is drawn again whenever one arrives or changes.
        wordHuntViewModel.prefs.distinctUntilChanged().observe(viewLifecycleOwner) { showQuestion(questionIndex) }
        wordHuntViewModel.prefsExtra.distinctUntilChanged().observe(viewLifecycleOwner) { showQuestion(questionIndex) }
        viewModel.loading.observe(viewLifecycleOwner) { visible ->
            binding.gameContentInclude.progressBar.visibility =
                if (visible) View.VISIBLE else View.GONE
        }
        // The subtitle acts as the skip control.
        binding.subtitleText.setOnClickListener { onNextClick(it) }
        binding.gameContentInclude.imageViewBottom.setOnClickListener {
            onMeaningClick(
                view, it
            )
        }

        // Hiding the footer does not disable footerLayout's click, so taps in these cases reach
        // onHintClick's free-hint branch.
        if (helper?.isPremium() == true) {
            //if pro version remove the reward
            binding.footerText.visibility = View.GONE
        } else if (!requireContext().isRewardedEnabled()) {
            binding.footerText.visibility = View.GONE
        }



        binding.footerText.text = EnergyManager.getEnergy().toString()

        binding.footerLayout.setOnClickListener { onHintClick(it) }

        binding.gameContentInclude.imageViewTop.setOnClickListener { onShareClick(view) }

        // Answers from the board come back through onResult.
        wordHelper.setResultListener(this)

        // Shows the success dialog whenever the view model reports the level as completed.
        viewModel.levelCompleted.observe(viewLifecycleOwner) { visible ->
            if (visible) {
                SuccessDialog(requireContext(), SuccessType.LEVEL_COMPLETED).show()
            }
        }


    }

    /**
     * Runs when the correct-answer animation finishes, and only while ActivityUtils.isValid
     * accepts the view's context. It either ends the round or advances and re-enables the skip
     * control disabled in onAnimationStart.
     */
    override fun onAnimationEnd(animation: Animator) {
        if (ActivityUtils.isValid(view?.context)) {
            binding.gameContentInclude.animationView.visibility = View.GONE
            if (answeredMap.size == words.size) {
                GoldDialog.show(
                    activity,
                    answeredMap.filterValues { it }.size,
                    this
                )
            } else {
                questionIndex =
                    if (questionIndex > words.size) 0 else questionIndex + 1
                showQuestion(questionIndex)
                binding.subtitleText.isEnabled = true
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        if (ActivityUtils.isValid(view?.context)) {
            // Blocks skipping while the success animation plays.
            binding.subtitleText.isEnabled = false
        }
    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onResult(result: Boolean) {
        // Recorded before any feedback, so the completion checks below and in onAnimationEnd see
        // this answer.
        answeredMap[words[questionIndex]] = result
        Log.d(
            TAG,
            "onResult: checking questions answer"
        )
        if (result) {
            FeedbackManager.playAnswerSound(
                view?.context,
                true,
                soundSettings
            )
            FeedbackManager.playAnswerEffect(
                view?.context,
                true,
                effectSettings
            )

            binding.gameContentInclude.animationView
                .let {
                    it.visibility = View.VISIBLE
                    binding.gameContentInclude.animationView
                        .playAnimation()
                    // Removing before adding keeps a single registration across answers, so each
                    // animation ends in exactly one onAnimationEnd call.
                    binding.gameContentInclude.animationView
                        .removeAnimatorListener(this)
                    binding.gameContentInclude.animationView
                        .addAnimatorListener(this)
                }

            // Answering the last remaining word correctly grants 5 energy through the view model.
            if (answeredMap.size == words.size) {
                Log.d(
                    TAG,
                    "onResult: gain 5 energy"
                )
                viewModel.addEnergy(5)
            }

            // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed first.
            lifecycleScope.launch {
                viewModel.increaseProgress(1)
            }
        } else {
            FeedbackManager.playAnswerSound(
                view?.context,
                false,
                soundSettings
            )
            FeedbackManager.playAnswerEffect(
                view?.context,
                false,
                effectSettings
            )
            // A wrong answer is marked missed but does not advance questionIndex.
            viewModel.markMissed(words[questionIndex])
        }
    }

    /**
     * GoldDialog reports its result here, and that result decides between exiting and restarting.
     */
    override fun onDismissed(result: Boolean) {
        onExitDialogResult(result)
    }




    //endregion

    companion object {
        private const val TAG = "GameFragmentLog"
    }
}
