/*
 * Runs a timed word game: three note views slide across the screen, each showing the
 * selected-language meaning of a question polled from WordGameViewModel, while the player taps
 * word tiles supplied by WordTileAdapter. A round starts when resultLiveData emits and the player
 * confirms the energy dialog; runNoteCycle then starts the three note loops in a random staggered
 * order. onWordSelected compares a tapped tile with the note texts: a match records the question,
 * a miss costs a hint and a life. Running out of lives, the adapter's completion callback, or the
 * last correct tile leads to showInterstitialThenNext, which may grant energy, may show an ad, and
 * then shows the level result dialog with a retry or finish choice.
 */
package com.rennovel.ui

import android.animation.Animator
import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import app.data.UserProgressRepository
import app.galnotor.GalnoTorQuestion
import app.galnotor.GalnoTorQuestionsUi
import app.language.LanguageSettings
import app.learning.model.Language
import app.share.SuccessType
import app.share.SuccessDialog
import app.wordgame.WordGameViewModel
import app.wordgame.WordTileAdapter
import com.galnedex.dialogs.energy.EnergyInfoDialog
import com.rennovel.GalnoTorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.ActivityUtils
import res.FallingWordsColors
import res.FallingWordsDrawables
import res.FallingWordsEnergyRes
import res.FallingWordsLayoutIds
import res.FallingWordsSounds
import res.FallingWordsViewIds
import bindings.FragmentFallingWordsBinding
import dialogs.LevelDialog
import dialogs.TimerDialog
import utils.getColorCompat
import utils.hide
import utils.observe
import utils.pulse
import utils.setNoteStyle
import utils.show

class GalnoTorFragment : Fragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView; reading binding outside that
     * window throws a NullPointerException.
     */
    private var _binding: FragmentFallingWordsBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<WordGameViewModel>()
    /**
     * Holds at most one sound at a time; playAnswerFeedback releases the old player before it
     * creates the next one.
     */
    private var player: MediaPlayer? = null
    /**
     * These lazy members call requireContext or requireActivity the first time they are used, so
     * they must not be touched before the fragment is attached.
     */
    private val adapter by lazy { createWordAdapter() }
    private val overlayDialog by lazy { createOverlayDialog() }
    private val overlayCompletionDialog by lazy { createLevelDialog() }
    private val headerView by lazy { createHeaderView() }
    /**
     * Language whose code is used both to write note text and to look up a tapped tile's meaning,
     * so both sides of the comparison use the same key.
     */
    private var selectedLanguage = LanguageSettings.getAlternateLanguage()
    /**
     * Source language passed to the adapter; it changes only through the header view's sourceFlow.
     */
    private var fragmentLanguage = LanguageSettings.getDefaultLanguage()

    /**
     * Each LiveData is observed with this fragment's observe helper; the header flows are
     * converted with asLiveData so they deliver on the main thread.
     */
    private fun observeViewModel() {
        observe(viewModel.resultLiveData) { showEnergyInfo(it) }
        observe(headerView.targetFlow.asLiveData()) { updateIndexState(it) }
        observe(headerView.sourceFlow.asLiveData()) { updateStateAndAdapter(it) }
    }

    private fun updateStateAndAdapter(it: Language) {
        fragmentLanguage = it
        adapter.updateSourceLang(fragmentLanguage)
    }

    /**
     * The emitted questions value is not read; the emission only opens the energy dialog, and
     * confirming it starts the round.
     */
    private fun showEnergyInfo(it: GalnoTorQuestionsUi) {
        val energyTitle = FallingWordsEnergyRes.energyTitle
        val energyDesc = FallingWordsEnergyRes.energyDesc
        EnergyInfoDialog.show(activity, energyTitle, energyDesc, { onEnergyInfoConfirmed() })
    }

    private fun onEnergyInfoConfirmed() {
        // The adapter gets its tiles before the notes start moving, so a note's word can already
        // be matched by a tile.
        adapter.setItems(viewModel.getCurrentItems())
        runNoteCycle()
    }

    private fun updateIndexState(it: Language) {
        selectedLanguage = it
    }

    /**
     * The adapter reports taps through onWordSelected and the end of its game through
     * onGameCompletedListener.
     */
    private fun createWordAdapter() = WordTileAdapter(
        requireContext(),
        ::onWordSelected,
        ::onGameCompletedListener
    )

    private fun createOverlayDialog(): TimerDialog {
        val overlay = TimerDialog(requireContext())
        // The overlay is given the activity's top and bottom ad containers, which are looked up by
        // id in the host activity.
        overlay.attachLayouts(requireActivity().findViewById(FallingWordsViewIds.adTopContainer), requireActivity().findViewById(FallingWordsViewIds.adBottomContainer))
        return overlay
    }

    private fun createHeaderView() = GalnoTorLivesView(requireContext())

    private fun createLevelDialog(): LevelDialog {
        val overlay = LevelDialog(requireContext())
        val top = requireActivity().findViewById<LinearLayout>(FallingWordsViewIds.adTopContainer)
        val bottom = requireActivity().findViewById<LinearLayout>(FallingWordsViewIds.adBottomContainer)
        overlay.attachLayouts(top, bottom)
        return overlay
    }
    /**
     * The adapter ends the game by this callback, which shows the time-is-up overlay and then the
     * result flow.
     */
    private fun onGameCompletedListener() {
        showDialogWithAutoDismiss("UNFINISHED_DIALOG_TYPE_TIME_IS_UP")
    }

    // Helper function to centralize completion logic
    private fun showCompletionDialog(completed: Boolean) {
        // A false value shows nothing.
        if (completed) {
            val dialog = SuccessDialog(requireContext(), SuccessType.LEVEL_COMPLETED)
            dialog.show()
        }
    }

    /**
     * Returns true when the tapped tile's meaning equals the current text of any note. The first
     * matching note, checked in order first, second, third, gets the answered style. A meaning
     * missing for the selected language is still compared in the when.
     */
    private fun onWordSelected(question: GalnoTorQuestion): Boolean {
        val tile = question.meaningMap[selectedLanguage.code]
        val isCorrect = when (tile) {
            binding.tvFirstNote.text -> {
                binding.tvFirstNote.setBackgroundResource(FallingWordsDrawables.correctNoteBackground)
                binding.tvFirstNote.pulse()
                binding.tvFirstNote.setTextColor(requireContext().getColorCompat(FallingWordsColors.answeredTextColor))
                true
            }
            binding.tvSecondNote.text -> {
                binding.tvSecondNote.setBackgroundResource(FallingWordsDrawables.correctNoteBackground)
                binding.tvSecondNote.pulse()
                binding.tvSecondNote.setTextColor(requireContext().getColorCompat(FallingWordsColors.answeredTextColor))
                true
            }
            binding.tvThirdNote.text -> {
                binding.tvThirdNote.setBackgroundResource(FallingWordsDrawables.correctNoteBackground)
                binding.tvThirdNote.pulse()
                binding.tvThirdNote.setTextColor(requireContext().getColorCompat(FallingWordsColors.answeredTextColor))
                true
            }
            else -> false
        }

        when {
            // A wrong tap adds a hint and removes a life, while a correct one hands the question
            // to the view model, whose item count later drives energy, saving and ads.
            !isCorrect -> {
                viewModel.incrementHints()
                val remainingLives = viewModel.decrementLives()
                // Maps remaining lives to icons; for example, from three lives the first miss
                // returns 2 and greys only the third icon. Any other value leaves the icons as
                // they are.
                when (remainingLives) {
                    2 -> binding.ivLife3.setImageResource(FallingWordsDrawables.lifeLost)
                    1 -> {
                        binding.ivLife2.setImageResource(FallingWordsDrawables.lifeLost)
                        binding.ivLife3.setImageResource(FallingWordsDrawables.lifeLost)
                    }
                    0 -> {
                        binding.ivLife1.setImageResource(FallingWordsDrawables.lifeLost)
                        binding.ivLife2.setImageResource(FallingWordsDrawables.lifeLost)
                        binding.ivLife3.setImageResource(FallingWordsDrawables.lifeLost)
                        // The out-of-lives overlay leads into the same result flow as a finished
                        // round.
                        showDialogWithAutoDismiss("UNFINISHED_DIALOG_TYPE_OUT_OF_LIVES")
                    }
                }
            }
            else -> viewModel.addItem(question)
        }

        // Feedback plays for every tap. A correct tap while the adapter reports one visible tile
        // ends the round at once.
        playAnswerFeedback(isCorrect)
        if (isCorrect && adapter.visibleCount == 1) {
            showInterstitialThenNext()
        }
        return isCorrect
    }

    /**
     * MediaPlayer.create can return null, so start is called through a safe call, and the previous
     * player is always released first so native players do not pile up.
     */
    private fun playAnswerFeedback(isCorrect: Boolean) {
        player?.release()
        if (isCorrect) {
            player = MediaPlayer.create(requireContext(), FallingWordsSounds.correctSound)
            player?.start()
            binding.lottieCorrectAnswer.show()
            binding.lottieCorrectAnswer.playAnimation()
        } else {
            player = MediaPlayer.create(requireContext(), FallingWordsSounds.wrongSound)
            player?.start()
            binding.lottieWrongAnswer.show()
            binding.lottieWrongAnswer.playAnimation()
        }
    }

    private fun setupAnimationListeners() {
        // Plays at 1.5 times normal speed, and the end listener hides the view so the next show
        // and playAnimation start from a hidden state.
        binding.lottieCorrectAnswer.speed = 1.5f
        binding.lottieCorrectAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.lottieCorrectAnswer.hide()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })

        binding.lottieWrongAnswer.speed = 1.5f
        binding.lottieWrongAnswer.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(p0: Animator) {
                binding.lottieWrongAnswer.hide()
            }

            override fun onAnimationCancel(p0: Animator) {}
            override fun onAnimationRepeat(p0: Animator) {}
        })
    }

    /**
     * Sets horizontalBias back to 0 so each note restarts at its start edge, refills all three
     * life icons, and clears both the adapter and the view model game state before a retry.
     */
    private fun resetNoteLayouts() {
        binding.tvFirstNote.layoutParams = (binding.tvFirstNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
        }
        binding.tvSecondNote.layoutParams = (binding.tvSecondNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
        }
        binding.tvThirdNote.layoutParams = (binding.tvThirdNote.layoutParams as ConstraintLayout.LayoutParams).apply {
            horizontalBias = 0f
        }
        binding.ivLife1.setImageResource(FallingWordsDrawables.lifeFull)
        binding.ivLife2.setImageResource(FallingWordsDrawables.lifeFull)
        binding.ivLife3.setImageResource(FallingWordsDrawables.lifeFull)
        adapter.clearItems()
        viewModel.resetGame()
    }

    private fun showDialogWithAutoDismiss(message: String) {
        // Only one overlay may run at a time; a second trigger while either dialog is showing is
        // dropped.
        if (overlayCompletionDialog.isShowing == true || overlayDialog.isShowing == true) return
        lifecycleScope.launch {
            // The same check runs again inside the coroutine, where the overlay state may have
            // changed since launch was called.
            if (overlayDialog.isShowing == true) return@launch
            overlayDialog.showMessage(message)
            // The message stays up for 2000 ms, then the overlay closes and the result flow
            // begins.
            delay(2000L)
            overlayDialog.dismiss()
            showInterstitialThenNext()
        }
    }

    private fun showInterstitialThenNext() {
        // Returns without action if the result dialog is already up, so the flow cannot stack a
        // second result dialog.
        if (overlayCompletionDialog.isShowing == true) return
        // Connectivity is read once here, and that value is used both for the ad path and inside
        // onAdDismiss.
        val online = ActivityUtils.isConnected(requireContext())
        val onAdDismiss = Runnable {
            // Progress is saved with 5 only when online and exactly 10 items were recorded.
            if (online && viewModel.getItemCount() == 10) {
                viewModel.saveProgress(5)
            }

            (activity as? GalnoTorActivity)?.completionNotifier?.showLevelCompletion(requireActivity())

            // The first action is a retry: reset, reload tiles, restart the notes; the second
            // closes the activity.
            overlayCompletionDialog.showResult(
                viewModel.getRequiredCount(),
                viewModel.getItemCount(),
                {
                    resetNoteLayouts()
                    adapter.setItems(viewModel.getCurrentItems())
                    runNoteCycle()
                },
                { activity?.finish() }
            )
        }

        lifecycleScope.launch {
            // When offline, only the result step runs: no energy and no ad from this call.
            if (!online) {
                onAdDismiss.run()
                return@launch
            }

            // Energy is added on the IO dispatcher with 5 whenever 10 or more items were recorded;
            // for example, 12 items add energy.
            withContext(Dispatchers.IO) {
                if (viewModel.getItemCount() >= 10) {
                    val repo = UserProgressRepository.getInstance(requireContext())
                    repo.addEnergy(5)
                }
            }

            withContext(Dispatchers.Main) {
                // The ad path needs recorded items plus hints used to reach 3; for example, 1
                // correct item with 2 hints gives 3, so the ad path runs, while 2 items and no
                // hints skip it. showAdOrRun receives onAdDismiss so the result dialog still
                // follows.
                if (viewModel.getItemCount() + viewModel.hintsUsed >= 3) {
                    (activity as GalnoTorActivity)
                        .showAdOrRun(onAdDismiss,"rennovel_game_completed",true)
                } else {
                    onAdDismiss.run()
                }
            }
        }
    }

    /**
     * Loops on one note view: poll a question, stop when there is none, style and fill the note,
     * slide it across, then remove that question from the adapter and poll again. The job is
     * registered with the view model and tied to the view lifecycle, so it ends with the view.
     */
    private fun triggerFirstNote() {
        viewModel.addJob(viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: return@launch
                binding.tvFirstNote.setBackgroundResource(FallingWordsDrawables.noteBackground)
                binding.tvFirstNote.setNoteStyle(FallingWordsColors.noteFromColor, FallingWordsColors.noteToColor)
                binding.tvFirstNote.text = question.meaningMap[selectedLanguage.code]
                for (i in 1..200) {
                    // Move the note across in 200 steps of 30 ms
                    binding.tvFirstNote.layoutParams = (binding.tvFirstNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        // The bias goes from 0.005 to 1.0; with 200 steps of 30 ms each, one pass
                        // takes about 6 seconds.
                        horizontalBias = i / 200f
                    }
                    delay(30L)
                }
                // The question leaves the adapter once its note has crossed, whether or not it was
                // answered.
                adapter.removeItem(question)
            }
        })
    }

    /**
     * Same loop as triggerFirstNote, driving the second note view.
     */
    private fun triggerSecondNote() {
        viewModel.addJob(viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: return@launch
                binding.tvSecondNote.setBackgroundResource(FallingWordsDrawables.noteBackground)
                binding.tvSecondNote.setNoteStyle(FallingWordsColors.noteFromColor, FallingWordsColors.noteToColor)
                binding.tvSecondNote.text = question.meaningMap[selectedLanguage.code]
                for (i in 1..200) {
                    // Move the note across in 200 steps of 30 ms
                    binding.tvSecondNote.layoutParams = (binding.tvSecondNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = i / 200f
                    }
                    delay(30L)
                }
                adapter.removeItem(question)
            }
        })
    }

    /**
     * Same loop as triggerFirstNote, driving the third note view.
     */
    private fun triggerThirdNote() {
        viewModel.addJob(viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            while (true) {
                val question = viewModel.pollNextItem() ?: return@launch
                binding.tvThirdNote.setBackgroundResource(FallingWordsDrawables.noteBackground)
                binding.tvThirdNote.setNoteStyle(FallingWordsColors.noteFromColor, FallingWordsColors.noteToColor)
                binding.tvThirdNote.text = question.meaningMap[selectedLanguage.code]
                for (i in 1..200) {
                    // Move the note across in 200 steps of 30 ms
                    binding.tvThirdNote.layoutParams = (binding.tvThirdNote.layoutParams as ConstraintLayout.LayoutParams).apply {
                        horizontalBias = i / 200f
                    }
                    delay(30L)
                }
                adapter.removeItem(question)
            }
        })
    }

    /**
     * Tells the view model to start with 1, then picks one of three start orders at random, with a
     * 600 to 1000 ms gap before each later note. For example, in case 1 with gaps of 700 and 900
     * ms, the first note starts 1600 ms after the second.
     */
    private fun runNoteCycle() {
        viewModel.playGalnoTor(1)
        viewModel.addJob(viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            when ((0..2).random()) {
                0 -> {
                    triggerFirstNote()
                    delay(pickRandomDelay())
                    triggerSecondNote()
                    delay(pickRandomDelay())
                    triggerThirdNote()
                }

                1 -> {
                    triggerSecondNote()
                    delay(pickRandomDelay())
                    triggerThirdNote()
                    delay(pickRandomDelay())
                    triggerFirstNote()
                }

                else -> {
                    triggerThirdNote()
                    delay(pickRandomDelay())
                    triggerFirstNote()
                    delay(pickRandomDelay())
                    triggerSecondNote()
                }
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated through data binding without attaching to the container, and the binding gets
        // this fragment as its variable.
        _binding = DataBindingUtil.inflate<FragmentFallingWordsBinding>(
            inflater,
            FallingWordsLayoutIds.galnoTorLayout,
            container,
            false
        ).apply { setFragment(this@GalnoTorFragment) }
        return binding.root
    }

    /**
     * The player lives with the fragment rather than its view, so it is stopped and released only
     * when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Stop and release sound
        player?.stop()
        player?.release()
        player = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is gone; the note coroutines run in the view lifecycle scope,
        // which is cancelled with the view.
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        // Only stops the player; the next answer releases it and creates a new one.
        player?.stop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and animation listeners are set before the adapter is attached and the level
        // config is loaded.
        observeViewModel()
        setupAnimationListeners()
        binding.rvWords.adapter = adapter
        viewModel.loadLevelConfig()
        viewModel.levelCompleted.observe(viewLifecycleOwner) { completed ->
            showCompletionDialog(completed)
        }
    }

    /**
     * Header source of the language flows, built from the fragment context; it adds nothing to
     * LanguageSettings.
     */
    private class GalnoTorLivesView(defaultContext: Context) : LanguageSettings(defaultContext)

    companion object {
        /**
         * Gap between note starts, picked uniformly from 600 to 1000 ms, with both ends included.
         */
        private fun pickRandomDelay() = (600L..1000L).random()
    }
}
