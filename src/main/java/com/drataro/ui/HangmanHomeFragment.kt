/*
 * Runs one hangman screen: a random word is picked from the word list observed on the
 * activity-scoped statistics view model, and each change of the game view model's selected word
 * rebuilds the letter and guess adapters. Each letter pick is recorded in guessedLetters and
 * pushed to both adapters. A wrong pick raises the view model's wrong-answer count, whose observer
 * draws hangman parts and requests a failure dialog at seven. Completing the word adds win
 * progress and shows a success dialog. Dismissing either dialog clears the guesses, picks a new
 * word and resets the count.
 */
package com.drataro.ui

import com.drataro.adapter.AlphabetAdapter
import com.drataro.adapter.GuessAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.share.SuccessType
import app.share.SuccessDialog
import com.drataro.HangManMainActivity
import com.drataro.dialog.HangmanDialog
import com.drataro.dialog.StatisticsDialog
import com.drataro.model.WordModel
import com.drataro.room.StatisticsViewModel
import app.ui.binding.GameBinding
import app.learning.model.GameType
import java.util.Random
import kotlinx.coroutines.launch
import com.drataro.listener.ResultDialogListener
import logcat.logcat
import model.Alphabet
import model.copyOf
import state.DialogState
import data.AlphabetSource
import res.DialogLayouts
import res.MenuIds
import res.NavGraphIds
import utils.ActivityUtils
import com.drataro.viewmodel.HangmanViewModel

class HangmanHomeFragment : Fragment(DialogLayouts.fragment_hangman_home) {

    /**
     * Assigned in onViewCreated before any observer is registered; updateHangmanParts reads it, so
     * it must not run earlier.
     */
    private lateinit var binding:GameBinding

    // ViewModel
    private val gameViewModel: HangmanViewModel by viewModels()
    private val roomViewModel: StatisticsViewModel by activityViewModels()

    // Data
    private var words:List<WordModel> = emptyList()
    /**
     * Holds every letter picked this round, wrong ones and hint letters included, with no
     * duplicate check; it is emptied only when a result dialog is dismissed.
     */
    private val guessedLetters = mutableListOf<Alphabet>()
    private var wordAdapter:GuessAdapter? = null
    private var alphabetAdapter: AlphabetAdapter? = null
    private var currentWord: WordModel? = null

    /**
     * Count n shows the first n parts in the order rope, head, body, right arm, left arm, right
     * leg, left leg. For example, 3 shows rope, head and body and hides the rest, 0 hides all, and
     * any count above 7 shows all seven.
     */
    private fun updateHangmanParts(count: Int) {
        if (ActivityUtils.isFragmentActive(this)){
            if (ActivityUtils.isActivityActive(activity)){
                binding.ropeImage.visibility = if (count >= 1) View.VISIBLE else View.GONE
                binding.headImage.visibility = if (count >= 2) View.VISIBLE else View.GONE
                binding.bodyImage.visibility = if (count >= 3) View.VISIBLE else View.GONE
                binding.rightArmImage.visibility = if (count >= 4) View.VISIBLE else View.GONE
                binding.leftArmImage.visibility = if (count >= 5) View.VISIBLE else View.GONE
                binding.rightLegImage.visibility = if (count >= 6) View.VISIBLE else View.GONE
                binding.leftLegImage.visibility = if (count >= 7) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Each character, lowercased as a one-character string, must be found in
     * guessedLetters.copyOf(); a single miss gives false, and an empty word gives true.
     */
    private fun isWordGuessed(word:String):Boolean{
        var isWinning = true
        word.forEach {
            if (!guessedLetters.copyOf().contains(it.toString().lowercase())){
                isWinning = false
            }
        }
        return isWinning
    }

    /**
     * Keyboard picks pass success true, so the win dialog goes through requestResultDialog; hint
     * picks pass false and show it at once.
     */
    private fun addGuess(alphabetModel: Alphabet,inedx:Int?,success: Boolean = false){
        guessedLetters.add(alphabetModel)
        wordAdapter?.setSelectedAlphabets(guessedLetters.copyOf())
        alphabetAdapter?.setAlphabetList(guessedLetters,inedx)
        // Only true when a current word with non-null text exists and is fully guessed.
        if (currentWord?.word?.let { isWordGuessed(it) } == true){
            lifecycleScope.launch {
                gameViewModel.addProgress(GameType.WIN_A_GAME_IN_HANGMAN,1)
            }
            if (success){
                requestResultDialog(DialogState.SUCCESSFUL_DIALOG)
            } else {
                showResultDialog(DialogState.SUCCESSFUL_DIALOG)
            }
        }
    }

    /**
     * Waits for the activity's runWhenReady callback, then posts to the main looper so the dialog
     * is built on the main thread; the unconditional cast requires a HangManMainActivity host.
     */
    private fun requestResultDialog(resultState: DialogState){
        (activity as HangManMainActivity).runWhenReady {
            Handler(Looper.getMainLooper()).post {
                showResultDialog(resultState)
            }
        }
    }

    /**
     * Nothing is shown while the fragment has no activity; a null word is passed as an empty
     * string.
     */
    private fun showResultDialog(resultState: DialogState){
        activity?.let {
            HangmanDialog.show(it,resultState,currentWord?.word ?: "", object : ResultDialogListener{
                override fun onDismiss() {
                    guessedLetters.clear()
                    wordAdapter?.setSelectedAlphabets(guessedLetters.copyOf())
                    alphabetAdapter?.setAlphabetList(guessedLetters,null)
                    // With no words, guesses are cleared but the old word, wrong count and drawn
                    // parts stay.
                    if (words.isEmpty()) return
                    // The index is in 0 until words.size, so 5 words give 0 to 4; the same word
                    // can be picked again.
                    val random = Random().nextInt(words.size)
                    gameViewModel.setCurWordModel(words[random])
                    gameViewModel.resetWrongAnswerCount()
                    updateHangmanParts(0)
                }
            })
        }
    }

    // Reveals a random letter of the word that has not been guessed yet
    private fun revealHint(){
        // Every guessed letter is stripped from a lowercased copy of the word, leaving only
        // unguessed characters with their repeats; "apple" with p and e guessed leaves "al".
        currentWord?.word?.let { word ->
            var need = word.lowercase()
            guessedLetters.forEach {
                val curItem = it.letter.lowercase()
                if (need.contains(curItem)){
                    need = need.replace(curItem,"")
                }
            }
            // Repeats weight the pick: in "banana" with nothing guessed, a has a 3 in 6 chance.
            val curLetter = need[need.indices.random()]
            // A character with no matching entry in AlphabetSource adds no guess.
            AlphabetSource.alphabets().find { it.letter.lowercase() == curLetter.toString() }?.let {
                addGuess(it,null)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(MenuIds.hangman_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            // The safe cast makes the hint do nothing without an activity; the item is reported as
            // handled either way.
            NavGraphIds.action_hint -> {
                (activity as HangManMainActivity?)?.let {
                    it.runWhenConfigured {
                        revealHint()
                    }
                }
                true
            }
            NavGraphIds.action_statistics -> {
                activity?.let { act ->
                    val s = StatisticsDialog()
                    s.show(act.supportFragmentManager, "statistics_tag")
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as HangManMainActivity).setupActionBar()

        binding = GameBinding.bindView(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(gameViewModel)

        roomViewModel.words.observe(viewLifecycleOwner){
            words = it
            // An empty word list starts no round.
            if (words.isEmpty()) return@observe
            // The first emission while no word is set starts a new round and adds one
            // PLAY_HANGMAN progress.
            if (gameViewModel.curSelectedWordModel.value != null) return@observe
            val random = Random().nextInt(words.size)
            gameViewModel.setCurWordModel(words[random])
            gameViewModel.addProgress(GameType.PLAY_HANGMAN,1)
        }

        gameViewModel.curSelectedWordModel.observe(viewLifecycleOwner){
            binding.titleText.text = "Category: ${it.category}"
            currentWord = it
            it.word?.let { curWord ->
                logcat { "curWord:$curWord" }
                // The comparison is case-insensitive, and a miss raises the wrong count before
                // addGuess runs, so the failure request from the count observer comes first.
                alphabetAdapter = AlphabetAdapter(view.context,curWord){
                    alphabetModel, inedx ->
                    val word = curWord.lowercase()
                    if (!word.contains(alphabetModel.letter
                            .lowercase())){
                        gameViewModel.wrongAnswered()
                    }
                    addGuess(alphabetModel,inedx,true)
                }.also {
                    binding.historyList.adapter = it
                }

                // The new adapter gets the selected letters on the next addGuess or dismissal.
                wordAdapter = GuessAdapter(curWord).also {
                    binding.keyboardList.adapter = it
                }
            }
        }

        gameViewModel.wrongAnswerCount.observe(viewLifecycleOwner){
            it?.let { count ->
                updateHangmanParts(count)
                // Only exactly 7 requests the failure dialog, so counts above 7 request none.
                if (count == 7) {
                    requestResultDialog(DialogState.FAILED_DIALOG)
                }
            }
        }

        // Without this call onCreateOptionsMenu is not invoked and the hint and statistics items
        // never appear.
        setHasOptionsMenu(true)
        // Show the badge dialog once a level is completed
        gameViewModel.levelCompleted.observe(viewLifecycleOwner){
            completed ->
            if (completed){
                SuccessDialog(requireContext(),SuccessType.LEVEL_COMPLETED){ }.show()
            }
        }
    }
}
