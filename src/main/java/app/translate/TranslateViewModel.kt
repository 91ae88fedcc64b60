/*
 * Backs the translate screen by exposing the source and target language settings and the
 * translation history as LiveData. It runs ML Kit language identification on text and publishes
 * the most confident recognised Language, and it writes language choices back to WorkStateSettings
 * inside viewModelScope. detectLanguage starts an asynchronous identification. Its success
 * callback sorts the candidates and passes the best one to updateDetected, which sets both
 * detected LiveData values.
 */
package app.translate

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.learning.model.Language
import com.google.mlkit.nl.languageid.IdentifiedLanguage
import com.google.mlkit.nl.languageid.LanguageIdentification
import com.alvolor.model.IdentifiedLng
import com.alvolor.repo.TranslateHistory
import com.alvolor.repo.TranslateHistoryRepository
import app.language.WorkStateSettings
import kotlinx.coroutines.launch

class TranslateViewModel(app: Application) : AndroidViewModel(app) {
  private var application: Application = app
  private val historyRepo = TranslateHistoryRepository(app)
  val detectedLngName = MutableLiveData<String>()
  val detectedLng = MutableLiveData<Language>()
  private val logTag = "TranslateViewModel_"
  private val languageId by lazy { WorkStateSettings.getInstance(application) }
  val sourceLngState = languageId.sourceFlow.asLiveData()
  val targetLngState = languageId.targetFlow.asLiveData()
  private val translator by lazy { WorkStateSettings.getInstance(application) }
  var translateHistory = historyRepo.historyLiveData

  private class DetectedConfComparator : Comparator<IdentifiedLng> {
    override fun compare(first: IdentifiedLng?, second: IdentifiedLng?): Int {
      // Sorts in descending order of confidence because second is compared to first, so 0.9 comes
      // before 0.4; a null second item makes the pair compare equal.
      return second?.conf?.compareTo(first?.conf ?: 0F) ?: 0
    }
  }
  private fun updateDetected(s: String?) {
    // Only the first Language whose code matches sets the values; a code with no match leaves both
    // LiveData values unchanged.
    Language.entries.forEach {
      if (it.code==s){
        detectedLngName.setValue(application.applicationContext.getString(it.nameResId))
        detectedLng.setValue(it)
        return
      }
    }
  }
  fun addHistory(vararg history: TranslateHistory){
    historyRepo.insert(*history)
  }
  fun saveHistory(vararg history: TranslateHistory){
    historyRepo.save(*history)
  }
  fun detectLanguage(text: String){
    LanguageIdentification.getClient().identifyPossibleLanguages(text).addOnSuccessListener { handleLanguages(it) }
      .addOnFailureListener {
        it.printStackTrace()
        Log.d(logTag, "setDetectedLng: ${Unit}")
      }
  }
  private fun handleLanguages(languages: List<IdentifiedLanguage>) {
    val identifiedLngList = languages.map { IdentifiedLng(it.languageTag, it.confidence) }
      .toMutableList()
    // After sorting, index 0 holds the most confident candidate; "und" (undetermined) is ignored,
    // so the previous detection stays shown.
    if (identifiedLngList.size>1)identifiedLngList.sortWith(
      DetectedConfComparator()
    )
    identifiedLngList[0].lang.let { if (it!="und")updateDetected(it) }
  }
  fun translateItem(c: Language) {
    viewModelScope.launch {
      translator.updateSrcLng(c)
    }
  }
  fun translateItemWith(h: Language?, i: Language?) {
    viewModelScope.launch {
      // Both updates run in order within one coroutine, so the target is written after the source.
      translator.updateSrcLng(h)
      translator.updateTargetLng(i)
    }
  }
}
