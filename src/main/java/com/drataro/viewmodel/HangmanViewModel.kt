/*
 * Holds one hangman round's UI state, the chosen word and the wrong-guess count, and reports task
 * progress to the shared user-progress store. The state lives in private MutableLiveData and is
 * exposed read-only. The setters use .value, so they must be called on the main thread.
 */
package com.drataro.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.learning.model.GameType
import app.share.ShareStateViewModel
import com.drataro.model.WordModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HangmanViewModel(application: Application) : ShareStateViewModel(application) {

    /** Adds journey task progress; levelCompleted turns true when this completes the level. */
    fun addProgress(type: GameType, count: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // The callback runs off the main thread, so it signals through the inherited
            // mutableFlag with postValue.
            UserProgressRepository.getInstance(getApplication()).updateTaskProgress(type, count) {
                mutableFlag.postValue(true)
            }
        }
    }

    val curSelectedWordModel: LiveData<WordModel>
        get() = _curSelectedWordModel

    private val _curSelectedWordModel = MutableLiveData<WordModel>()
    private val _wrongAnswerCount = MutableLiveData<Int>(0)

    val wrongAnswerCount: LiveData<Int>
        get() = _wrongAnswerCount

    fun resetWrongAnswerCount() {
        _wrongAnswerCount.value = 0
    }

    fun setCurWordModel(model: WordModel) {
        _curSelectedWordModel.value = model
    }

    fun wrongAnswered() {
        // Counting starts at 0, so the first wrong guess gives 1. If the value is ever null, the
        // count falls back to 0 rather than 1.
        _wrongAnswerCount.value = wrongAnswerCount.value?.plus(1) ?: 0
    }

}
