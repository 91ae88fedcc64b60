/*
 * Backs the favourites screen. It flips the favourite flag on a word or phrase and saves it
 * through the matching database. It also exposes a LiveData stream of entries for one word type.
 */
package app.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.data.UserProgressRepository
import app.idioms.repository.PhraseDatabase
import app.learning.model.WordType
import app.word.dao.WordDatabase
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.words.Words
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FavoriteViewModel(private val app: Application) : AndroidViewModel(app) {

    /**
     * Each data source is created lazily on first use.
     */
    private val wordsDao by lazy { WordDatabase.getInstance(app) }

    private val phraseDao by lazy { PhraseDatabase.getInstance(app) }

    private val CategoryDao by lazy { UserProgressRepository.getInstance(app) }


    /**
     * Mutates the passed object in place before saving it on the IO dispatcher. Entries that are
     * neither Words nor Phrase are ignored.
     */
    fun toggleFavorite(words: LanguagePhrase) {
        viewModelScope.launch(Dispatchers.IO) {
            if (words is Words) {
                words.wordIsFav = !words.wordIsFav
                wordsDao.updateWords(words)
            } else if (words is Phrase) {
                words.phraseIsFav = !words.phraseIsFav
                phraseDao.updatePhrases(words)

            }
        }
    }


    fun observeWordsByType(wordType: String): LiveData<List<LanguagePhrase>> {
        // WordType.valueOf throws IllegalArgumentException when wordType is not exactly a constant
        // name, for example a wrongly cased string.
        return CategoryDao.observeWordsByType(WordType.valueOf(wordType))
            .asLiveData()
    }


}
