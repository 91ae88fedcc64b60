/*
 * Runs a staged quiz. Questions are loaded once on the IO dispatcher, published through
 * resultLiveData and copied into one queue per level, and pollNextItem hands out items from the
 * queue of the current level. Items the player collects are stored in levelItems. resetGame uses
 * their count to pick the next level, then refills the queues from the last loaded data. Lives,
 * hints and jobs that callers register belong to a single round, and resetGame resets them.
 * Progress and energy writes go to UserProgressRepository in the background.
 */
package app.wordgame

import app.util.QuizSectionBounds
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.galnotor.GalnoTorQuestion
import app.galnotor.GalnoTorQuestionsUi
import app.galnotor.GalnoTorRepository
import app.learning.model.GameType
import app.share.ShareStateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WordGameViewModel(application: Application) : ShareStateViewModel(application) {
    /**
     * Both repositories are created on first use, so building the view model does no repository
     * work.
     */
    private val gameRepository by lazy { createGameRepository(application) }
    private val levelRepository by lazy { createLevelRepository(application) }
    private val _resultLiveData = MutableLiveData<GalnoTorQuestionsUi?>()
    val resultLiveData: LiveData<GalnoTorQuestionsUi?> get() = _resultLiveData

    /**
     * correctItems and wrongItems are the level 1 and level 2 queues, filled by applyLevelData and
     * drained by pollNextItem.
     */
    private val correctItems = ArrayList<GalnoTorQuestion>()
    private val wrongItems = ArrayList<GalnoTorQuestion>()
    private val level3Items = ArrayList<GalnoTorQuestion>()
    private val level4Items = ArrayList<GalnoTorQuestion>()
    private var remainingLives = 3
    /**
     * Holds the distinct items collected in the current round; its size, compared with
     * getRequiredCount, decides the level on reset.
     */
    private val levelItems = ArrayList<GalnoTorQuestion>()
    private var levelData = QuizSectionBounds.Level.LEVEL_1
    var hintsUsed = 0
        private set
    private val jobs = arrayListOf<Job>()

    // Advances when at least 80% of the required items were collected, otherwise restarts at level 1
    private fun updateLevel() {
        // Example: with a requiredCount of 10 the threshold is 8.0, so 8 collected items move on
        // through nextLevel and 7 fall back to LEVEL_1.
        levelData = if (getRequiredCount() * .8 <= levelItems.size) QuizSectionBounds.nextLevel(levelData.number)
        else QuizSectionBounds.Level.LEVEL_1
    }

    private fun createGameRepository(application: Application) =
        UserProgressRepository.getInstance(application)

    private fun createLevelRepository(application: Application) =
        GalnoTorRepository.getInstance(application)

    /**
     * A queue is replaced only when its list in config is non-null; a null config or a null list
     * leaves that queue as it was.
     */
    private fun applyLevelData(config: GalnoTorQuestionsUi?) {
        config?.level1Questions?.let { it ->
            correctItems.clear()
            correctItems.addAll(it)
        }
        config?.level2Questions?.let { it ->
            wrongItems.clear()
            wrongItems.addAll(it)
        }
        config?.level3Questions?.let { it ->
            level3Items.clear()
            level3Items.addAll(it)
        }
        config?.level4Questions?.let { it ->
            level4Items.clear()
            level4Items.addAll(it)
        }
    }

    /**
     * This is a prefix decrement, so the return value is the number of lives left after this loss,
     * for example 2 after the first call.
     */
    fun decrementLives() = --remainingLives

    fun playGalnoTor(count: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            gameRepository.updateTaskProgress(GameType.PLAY_RENNOVEL, count) {
                // postValue may be called from any thread, so the flag update works whichever
                // thread the repository runs this callback on.
                mutableFlag.postValue(true)
            }
        }
    }

    fun saveProgress(amount: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            gameRepository.addEnergy(amount)
        }
    }

    fun addJob(job: Job) {
        jobs.add(job)
    }

    fun cancelJobs() {
        jobs.forEach { it.cancel() }
        // Clearing after cancelling means a later cancelJobs or onCleared only touches jobs added
        // after this call.
        jobs.clear()
    }

    fun getItemCount() = levelItems.size

    /**
     * Reads the loaded lists from resultLiveData rather than from the queues, so it still returns
     * the whole level after pollNextItem has drained items.
     */
    fun getCurrentItems(): List<GalnoTorQuestion> = when (levelData) {
        QuizSectionBounds.Level.LEVEL_1 -> _resultLiveData.value?.level1Questions
        QuizSectionBounds.Level.LEVEL_2 -> _resultLiveData.value?.level2Questions
        QuizSectionBounds.Level.LEVEL_3 -> _resultLiveData.value?.level3Questions
        QuizSectionBounds.Level.LEVEL_4 -> _resultLiveData.value?.level4Questions
    } ?: emptyList()

    override fun onCleared() {
        jobs.forEach { it.cancel() }
        super.onCleared()
    }

    /**
     * Removes and returns the head of the current level's queue, or null once that queue is empty.
     */
    fun pollNextItem(): GalnoTorQuestion? {
        return when (levelData) {
            QuizSectionBounds.Level.LEVEL_1 -> if (correctItems.isNotEmpty()) correctItems.first()
                .also { correctItems.removeAt(0) } else null

            QuizSectionBounds.Level.LEVEL_2 -> if (wrongItems.isNotEmpty()) wrongItems.first()
                .also { wrongItems.removeAt(0) } else null

            QuizSectionBounds.Level.LEVEL_3 -> if (level3Items.isNotEmpty()) level3Items.first()
                .also { level3Items.removeAt(0) } else null

            QuizSectionBounds.Level.LEVEL_4 -> if (level4Items.isNotEmpty()) level4Items.first()
                .also { level4Items.removeAt(0) } else null
        }
    }

    fun getRequiredCount() = levelData.requiredCount

    fun incrementHints() = ++hintsUsed

    fun loadLevelConfig() {
        viewModelScope.launch {
            // Only the repository load runs on IO; the queues are filled back on the main
            // dispatcher before the LiveData is set, so observers see data that pollNextItem can
            // already serve.
            val quizContent = withContext(Dispatchers.IO) {
                levelRepository.loadQuestions()
            }
            applyLevelData(quizContent)
            _resultLiveData.value = quizContent
        }
    }

    fun resetGame() {
        // updateLevel counts levelItems, so it has to run before levelItems.clear(); if the list
        // were cleared first, the round would always be judged against zero items.
        updateLevel() // Update level before reset
        remainingLives = 3
        levelItems.clear()
        hintsUsed = 0
        cancelJobs()
        // Refills the queues from the last loaded data, so items polled in the previous round can
        // be played again.
        applyLevelData(_resultLiveData.value)
    }

    fun addItem(item: GalnoTorQuestion) {
        // Duplicates are ignored, so adding the same item again does not raise the count that
        // updateLevel compares.
        if (!levelItems.contains(item))
            levelItems.add(item)
    }
}
