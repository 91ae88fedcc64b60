/*
 * Runs a two-card word quiz: each question shows a word and two candidate words on cards, and the
 * player taps one. onViewCreated asks the view model to schedule the session, and its callback
 * unlocks input and shows the first question. Each tap then locks input and submits the tapped
 * text; the view model's callback shows the outcome, advances currentIndex and shows the next
 * question. When the index passes the phrase list, finishTest logs a result band and opens a
 * dialog that restarts or moves to flashcards. Language flows from a LanguageSettings instance set
 * the view model's languages, and energy events open either an info dialog or an out-of-energy
 * menu.
 */
package uk.co.peldaria.audiobook.ebooks.ui.words_test

import widgets.ProgressBarView
import widgets.ResultDialog
import logging.log
import extensions.findNavController
import extensions.handleEvent
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.language.LanguageSettings
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.quiz.badge.BadgeUnlocker
import app.ui.binding4.PlayerControlsBinding
import com.elremex.ui.BadgeActivity
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.energy.DialogEnergyRunOut
import com.galnedex.dialogs.energy.EnergyInfoDialog
import com.galnedex.util.SpeechManager
import com.google.firebase.analytics.FirebaseAnalytics
import design.BadgeIds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import resources.DrawableIds
import resources.Ids
import resources.LayoutIds
import resources.RawIds
import resources.StringIds
import ui.quiz.WordQuizViewModel
import update.config.PremiumManager
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import uk.co.peldaria.audiobook.ebooks.utils.RewardListener
import uk.co.peldaria.audiobook.ebooks.utils.RewardedDialog
import uk.co.peldaria.audiobook.ebooks.utils.RewardedAds
import java.util.Random

class WordsTestFragment : BaseFragment<PlayerControlsBinding>(LayoutIds.fragmentWordsTest) {

    private val viewModel: WordQuizViewModel by viewModels()

    /**
     * Gates every card and speaker tap. It starts true so nothing responds until scheduleUpdate's
     * callback runs, and it is set true as soon as an answer is submitted. It goes false again
     * only after the outcome animation or delay, so one question can't be submitted twice.
     */
    private var inputLocked = true


    /**
     * Created on first use, so the activity's two animation layouts must exist by the time the
     * first correct answer animates.
     */
    private val progressBar by lazy {
        ProgressBarView(
            requireActivity()
        ).apply {
            setup(
                requireActivity().findViewById(Ids.animationStartLayout),
                requireActivity().findViewById(Ids.animationEndLayout)
            )
        }
    }

    /**
     * Anonymous LanguageSettings subclass used here only as the source of the two language flows
     * observed in observeViewModel.
     */
    private val loadingDialog by lazy {
        object : LanguageSettings(requireContext()) {}
    }
    /**
     * Reassigned on each sound, and each player releases itself on completion, so this field only
     * refers to the most recently created one.
     */
    private lateinit var mediaPlayer: MediaPlayer


    private fun playWrongSound() {
        // A new player is created per call and the previous one is not stopped, so overlapping
        // sounds each play out.
        mediaPlayer = MediaPlayer.create(context, RawIds.wrongAnswer)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun playCorrectSound() {
        mediaPlayer = MediaPlayer.create(context, RawIds.correctAnswer)
        mediaPlayer.setOnCompletionListener { it.release() }
        mediaPlayer.start()
    }

    private fun showEnergyInfo() {
        EnergyInfoDialog.show(
            (activity),
            StringIds.energyInfoTitle,
            StringIds.energyInfoMessage,
            dismissListener = object : BaseDialog.OnDismissListener<Boolean> {
                override fun onDismissed(result: Boolean) {
                }
            })
    }

    /**
     * Built lazily on the first fetchUser emission or at finish. The cast requires the host
     * activity to be a MainActivity.
     */
    private val resultDialog by lazy {
        ResultDialog(
            requireActivity(),
            (activity as MainActivity).createCoreConfig()
        )
    }


    private fun finishTest() {
        // Locks input first so no card tap is handled while the result dialog opens.
        inputLocked = true
        viewModel.skipWord()
        // Bands by learned count: 15 or more logs congratulations, 8 to 14 logs not_bad, and 7 or
        // fewer logs study.
        when {
            14 < viewModel.learnedPhrases.size -> {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("words_test_result_congratulations", null)
            }

            7 < viewModel.learnedPhrases.size -> {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("words_test_result_not_bad", null)
            }

            else -> {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("words_test_result_study", null)
            }
        }
        resultDialog.show(
            viewModel.phrases.size,
            viewModel.learnedPhrases.size,
            viewModel.unlearnedPhrases.size,
            viewModel.pendingChanges, {
                // Restart navigates to this same destination before dismissing the dialog.
                this@WordsTestFragment.findNavController()
                    ?.navigate(Ids.wordsTestFragment)
                resultDialog.dismiss()
            }, {
                // Flashcards navigation runs in a coroutine so the dialog stays up 200 ms after
                // navigating, then closes.
                lifecycleScope.launch {
                    this@WordsTestFragment.findNavController()?.navigate(
                        WordsTestActions.toFlashcards()
                    )
                    delay(200)
                    resultDialog.dismiss()
                }
            })
    }

    private fun resetCards() {
        // Undoes what either answer handler changes: both cards return to the default image, and
        // every card view is visible again after one side was hidden.
        binding.ivTopCard.setImageResource(DrawableIds.cardDefault)
        binding.ivBottomCard.setImageResource(DrawableIds.cardDefault)
        binding.ivTopCard.visibility = View.VISIBLE
        binding.ivBottomCard.visibility = View.VISIBLE
        binding.ivTopCardAudio.visibility = View.VISIBLE
        binding.ivBottomCardAudio.visibility = View.VISIBLE
        binding.tvTopCardWord.visibility = View.VISIBLE
        binding.tvBottomCardWord.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        // The speaker icons read their card's current text aloud in the secondary language, and
        // the card images submit that card as the answer; all four do nothing while inputLocked is
        // set.
        binding.ivTopCardAudio.setOnClickListener {
            if (inputLocked) return@setOnClickListener
            SpeechManager.speak(
                requireContext(),
                binding.tvTopCardWord.text.toString(),
                viewModel.secondaryLanguage.code
            )
        }
        binding.ivBottomCardAudio.setOnClickListener {
            if (inputLocked) return@setOnClickListener
            SpeechManager.speak(
                requireContext(),
                binding.tvBottomCardWord.text.toString(),
                viewModel.secondaryLanguage.code
            )
        }
        binding.ivTopCard.setOnClickListener {
            if (inputLocked) return@setOnClickListener
            checkTopAnswer()
        }
        binding.ivBottomCard.setOnClickListener {
            if (inputLocked) return@setOnClickListener
            checkBottomAnswer()
        }
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected on the view lifecycle scope. Each emission's three lists are merged,
            // deduplicated and shuffled for the result dialog, e.g. [a, b] + [b] + [c] gives a, b
            // and c in some order.
            viewModel.fetchUser().collectLatest { (phrasesToLearn, phrasesToReview, learnedWords) ->
                resultDialog.setWords((phrasesToLearn + phrasesToReview + learnedWords).distinct().shuffled())
            }
        }
        // The target flow sets the secondary language and speaker icons, and the source flow sets
        // the primary language.
        handleEvent(loadingDialog.targetFlow.asLiveData(), ::handleWordState)
        handleEvent(loadingDialog.sourceFlow.asLiveData(), ::handleSelectedWord)
        handleEvent(viewModel.energyLiveData, ::handleEnergy)
    }

    private fun handleSelectedWord(language: Language) {
        viewModel.primaryLanguage = language
    }

    private fun handleEnergy(energy: Int) {
        // Energy of 5 or more only shows the info dialog. Below that, e.g. 4, the run-out menu
        // offers other games or a rewarded review.
        if (energy >= 5) {
            showEnergyInfo()
        } else {
            DialogEnergyRunOut.show(
                (activity),
                listener = object : DialogEnergyRunOut.MenuListener {
                    override fun onMenuSelected(menu: String) {
                        when (menu) {
                            "HANGMAN" -> mainActivity?.openHangman()
                            "RENNOVEL" -> mainActivity?.openGalnoTor()
                            "REWARDED" -> {
                                // Deferred so the ad and paywall paths can start the review only
                                // after a successful ad or granted access.
                                val onComplete = { viewModel.reviewWords() }
                                activity?.let {
                                    // The rewarded flow is shown only when it is enabled and the
                                    // user isn't premium. Otherwise the review runs at once and
                                    // the return skips the navigation below, and a null activity
                                    // also returns without navigating.
                                    if (AppFeatures.isRewardedEnabled(it) && !AppFeatures.isPremium(it)) {
                                        RewardedDialog.show(it, object : RewardListener {
                                            override fun onWatch() {
                                                RewardedAds.showRewardedAd { success ->
                                                    if (success) onComplete()
                                                }
                                            }

                                            override fun onGetPro() {
                                                val activityRef = activity as? AppCompatActivity ?: return
                                                (activity as? MainActivity)?.showPaywall(
                                                    activityRef,
                                                    "word_test_rewarded"
                                                ) {
                                                    if (PremiumManager.getInstance(activityRef)
                                                            .hasAccess()
                                                    ) {
                                                        onComplete()
                                                    }
                                                }
                                            }
                                        })
                                    } else {
                                        onComplete()
                                        return
                                    }
                                } ?: return
                            }
                            "WORD_GAME" -> {
                                mainActivity?.openValteTia()
                            }
                        }
                        // Reached after a game option, after RewardedDialog.show returns, or for
                        // an unmatched menu string, and leaves the quiz for the default
                        // destination.
                        this@WordsTestFragment.findNavController()
                            ?.navigate(WordsTestActions.defaultAction())
                    }
                },
                dismissListener = object : BaseDialog.OnDismissListener<Boolean> {
                    override fun onDismissed(result: Boolean) {
                    }
                })
        }
    }

    private fun handleWordState(language: Language) {
        viewModel.secondaryLanguage = language
        // Both icons show enabled or disabled by whether SpeechManager supports the new code,
        // while the speaker taps still call speak either way.
        binding.ivTopCardAudio.setImageResource(
            if (SpeechManager.isLanguageSupported(language.code))
                BadgeIds.speakerEnabled
            else
                BadgeIds.speakerDisabled
        )
        binding.ivBottomCardAudio.setImageResource(
            if (SpeechManager.isLanguageSupported(language.code))
                BadgeIds.speakerEnabled
            else
                BadgeIds.speakerDisabled
        )
    }

    private fun showQuestion() {
        // An index that reaches phrases.size ends the session. Callers clear inputLocked before
        // calling here, and finishTest locks it again.
        if (viewModel.currentIndex >= viewModel.phrases.size) {
            finishTest()
            return
        }
        log("CurrentQuestionNativeWord: " + viewModel.primaryMeaning)
        binding.tvQuestion.text = viewModel.primaryMeaning
        // The two candidate words land on random sides each question, so neither card position is
        // tied to one of them.
        if (Random().nextBoolean()) {
            binding.tvTopCardWord.text = viewModel.secondaryMeaning
            binding.tvBottomCardWord.text = viewModel.sourceMeaning
        } else {
            binding.tvBottomCardWord.text = viewModel.secondaryMeaning
            binding.tvTopCardWord.text = viewModel.sourceMeaning
        }
        // Progress is 1-based against the max of phrases.size set at start, e.g. index 2 of 10
        // shows 3 / 10.
        binding.progressIndicator.progress = viewModel.currentIndex + 1
        binding.tvCounter.text = "${(viewModel.currentIndex + 1).toString()} / ${viewModel.phrases.size}"
    }

    private fun maybeShowBadge() {
        // Skipped when mainActivity is null. Otherwise BadgeUnlocker gets the view model's stats,
        // box and settings repositories, and its callback opens BadgeActivity.
        val activity = mainActivity ?: return
        BadgeUnlocker.start(
            activity,
            viewModel.statsRepository,
            viewModel.boxRepository,
            viewModel.settingsRepository
        ) {
            startActivity(Intent(activity, BadgeActivity::class.java))
        }
    }

    private fun checkTopAnswer() {
        // Locks input before submitting. The callback goes to onBottomAnswered, which treats the
        // top card as the tapped one and hides the bottom card on a correct answer.
        inputLocked = true
        val answer = binding.tvTopCardWord.text.toString()
        viewModel.submitAnswer(answer) { isCorrect, box ->
            onBottomAnswered(isCorrect, box)
        }
    }

    private fun checkBottomAnswer() {
        // Locks input before submitting. The callback goes to onTopAnswered, which treats the
        // bottom card as the tapped one.
        inputLocked = true
        val answer = binding.tvBottomCardWord.text.toString()
        viewModel.submitAnswer(answer) { isCorrect, box ->
            onTopAnswered(isCorrect, box)
        }
    }

    private fun onTopAnswered(
        isCorrect: Boolean,
        boxNumber: ReviewBox
    ) {
        // An answer that puts the word in the Learned_Words box triggers the badge check, whether
        // the answer was correct or not.
        if (boxNumber == ReviewBox.Learned_Words) {
            maybeShowBadge()
        }

        // Correct: the top card's views disappear, the bottom card shows correct, and the next
        // question follows the progress animation.
        if (isCorrect) {
            playCorrectSound()
            binding.ivTopCard.visibility = View.GONE
            binding.ivTopCardAudio.visibility = View.GONE
            binding.tvTopCardWord.visibility = View.GONE
            binding.ivBottomCard.setImageResource(DrawableIds.cardCorrect)
            binding.ivTopCard.setImageResource(DrawableIds.cardWrong)
            progressBar.animateThen({
                inputLocked = false
                resetCards()
                viewModel.currentIndex++
                showQuestion()
            }, animationDuration = 2f)
        } else {
            // Wrong: the bottom card shows wrong and the top card correct for 1000 ms. Both paths
            // then unlock, reset the cards, increment currentIndex and call showQuestion, in that
            // order.
            lifecycleScope.launch {
                playWrongSound()
                binding.ivBottomCard.setImageResource(DrawableIds.cardWrong)
                binding.ivTopCard.setImageResource(DrawableIds.cardCorrect)
                delay(1000)
                inputLocked = false
                resetCards()
                viewModel.currentIndex++
                showQuestion()
            }
        }
    }

    private fun onBottomAnswered(
        isCorrect: Boolean,
        boxNumber: ReviewBox
    ) {
        // Mirrors onTopAnswered for a tap on the top card, with top and bottom swapped in every
        // step.
        if (boxNumber == ReviewBox.Learned_Words) {
            maybeShowBadge()
        }
        if (isCorrect) {
            playCorrectSound()
            binding.ivBottomCard.visibility = View.GONE
            binding.ivBottomCardAudio.visibility = View.GONE
            binding.tvBottomCardWord.visibility = View.GONE
            binding.ivTopCard.setImageResource(DrawableIds.cardCorrect)
            binding.ivBottomCard.setImageResource(DrawableIds.cardWrong)
            progressBar.animateThen({
                inputLocked = false
                resetCards()
                viewModel.currentIndex++
                showQuestion()
            }, animationDuration = 2f)
        } else {
            lifecycleScope.launch {
                playWrongSound()
                binding.ivTopCard.setImageResource(DrawableIds.cardWrong)
                binding.ivBottomCard.setImageResource(DrawableIds.cardCorrect)
                delay(1000)
                inputLocked = false
                resetCards()
                viewModel.currentIndex++
                showQuestion()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Input stays locked until this callback runs. Only then are the progress max and the
        // first question set from phrases, and an empty list goes straight to finishTest.
        viewModel.scheduleUpdate(getElapsedTime()) {
            inputLocked = false
            binding.progressIndicator.max = viewModel.phrases.size
            showQuestion()
        }

        bindClickListeners()
        observeViewModel()
    }
}
