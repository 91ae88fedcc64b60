/*
 * Keeps the stored words, phrases, idioms and categories in step with the user's chosen languages
 * and CEFR lesson level, and queues WorkManager downloads of lesson data. The public entry points
 * read the current user from UserProgressRepository and may reset stored progress through
 * initialize. They then call enqueueDownload, which saves a work key in WorkStateSettings and
 * chains two DataManager requests under one unique work name. workInfoLiveData follows the keys
 * that workStateFlow emits, so observers see the state of the tagged request. upsertData merges
 * incoming content into existing rows, keeping each item's learning progress, and inserts all four
 * kinds in parallel.
 */
package data.sync

import android.content.Context
import android.util.Log
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import app.data.UserProgressRepository
import app.idiom.dao.IdiomRepository
import app.idioms.repository.PhraseDatabase
import app.language.LanguageSettings
import app.language.WorkStateSettings
import app.learning.model.CefrLevel
import app.learning.model.CefrLevel.Companion.nextLevel
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.PartOfSpeech
import app.learning.model.ReviewBox
import app.learning.model.WordType
import app.phrase.category.PhraseCategoryDatabase
import app.word.dao.WordDatabase
import com.galnedex.db.category.model.WordCategory
import com.galnedex.db.common.data.DataManager
import com.galnedex.db.common.data.LanguageDataRequest
import com.galnedex.db.idioms.Idioms
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.words.Words
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Meant to be used through getInstance, and every store comes from its own getInstance or
 * getOrCreate with the kept appContext.
 */
class DataSyncRepository(private val appContext: Context) {
    /**
     * Each store is opened lazily on first use, except lessonDb, which workInfoLiveData forces
     * open when the object is built.
     */
    private val categoryDb by lazy { createCategoryDb() }
    val settingsDb by lazy { createSettingsDb() }
    val phraseDb by lazy { createPhraseDb() }
    val idiomDb by lazy {createIdiomDb()}
    private val userDao by lazy { createUserDao() }
    private val lessonDb by lazy { createLessonDb() }
    /**
     * Each key that workStateFlow emits switches this LiveData to the WorkInfos tagged with that
     * key and drops the previous source.
     */
    val workInfoLiveData = lessonDb.workStateFlow
        .asLiveData()
        .switchMap { createWorkInfoLiveData(it) }
    private fun createCategoryDb() = PhraseCategoryDatabase.getInstance(appContext)
    private fun createSettingsDb() = WordDatabase.getInstance(appContext)
    private fun createPhraseDb() = PhraseDatabase.getInstance(appContext)
    private fun createIdiomDb() = IdiomRepository.getInstance(appContext)
    private fun createUserDao() = UserProgressRepository.getInstance(appContext)
    /**
     * In enqueueDownload only the next-level request carries this tag, so the first request of the
     * chain never appears in this list.
     */
    private fun createWorkInfoLiveData(key : String) =
        WorkManager.getInstance(appContext).getWorkInfosByTagLiveData(key)
    private fun createLessonDb() = WorkStateSettings.getOrCreate(appContext)

    companion object {
        @Volatile
        private var instance: DataSyncRepository? = null

        // Synchronized, so two threads can't both see null and build two instances; the context
        // from the first call is kept, and later arguments are ignored.
        @Synchronized
        fun getInstance(context: Context): DataSyncRepository {
            if (instance == null)
                instance = DataSyncRepository(context)
            return instance!!
        }
    }

    suspend fun updateLessonLevel(
        level: CefrLevel?,
        forceUpdate : Boolean = false,
        open: Boolean = false,
    ) {
        val user = userDao.getCurrentUser()
        // With open set, asking for the level the user already has does nothing: no reset, no save
        // and no download.
        if (open && level == user.lessonLevel) return
        // a forced switch to a different level resets the stored progress first
        if (level != null && level != user.lessonLevel && forceUpdate) {
            // Example: a user on A2 calls with B1 and forceUpdate true, so progress is reset,
            // lessonLevel becomes B1, and B1 plus its next level are queued; without forceUpdate
            // the level changes but progress stays.
            initialize()
        }
        if (level != null) {
            user.lessonLevel = level
        }
        // This runs even when level is null; the user is then written back unchanged, and the
        // download uses the stored lessonLevel.
        userDao.saveUser(user)
        enqueueDownload(level)
    }


    suspend fun startSync(
        src: Language? = null,
        target: Language? = null,
        open: Boolean = false
    ) {
        // Read before the coroutine starts, so the level queued at the end is the one the user
        // held when startSync was called.
        val user = userDao.getCurrentUser()
        val workState = WorkStateSettings.getOrCreate(appContext)
        // Launched in a fresh IO scope and not awaited, so startSync returns before the languages
        // are stored or anything is queued, and callers can't wait for this work or catch its
        // failures.
        CoroutineScope(Dispatchers.IO).launch {
            // The language updates and the reset each rewrite the stored user, so they run one
            // after another (run together, one overwrote the other's change); the download is
            // queued after all three.
            workState.updateSrcLng(src)
            workState.updateTargetLng(target)
            initialize()
            // With open, the languages are stored and progress is reset, but nothing is
            // downloaded.
            if (open)
                return@launch
            enqueueDownload(user.lessonLevel)
        }
    }

    fun upsertData(
        categories: List<WordCategory>?,
        words: List<LanguageDataRequest>?,
        phrases: List<LanguageDataRequest>?,
        idioms: List<LanguageDataRequest>?
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            // The four jobs run at the same time and awaitAll waits for them; as children of the
            // launched coroutine, a failure in one cancels the others and skips the completion
            // log.
            awaitAll(
                //update words
                async {
                    // Stored rows are indexed by their exact text, and if two stored rows share a
                    // text, the last one wins.
                    val existingWords = settingsDb.getAllWords().associateBy { it.word }
                    val wordList = words?.map { word ->
                        val existing  = existingWords[word.word]
                        if (existing != null) {
                            // Incoming entries overwrite the same keys and other keys are kept, so
                            // stored {x: a, y: b} merged with {y: c} gives {x: a, y: c}; the
                            // loaded maps are changed in place and reused below.
                            existing.meaningMap.putAll(word.meaningMap)
                            existing.descriptionMap.putAll(word.descriptionMap)
                            existing.wordExamples.putAll(word.exampleMap)
                            existing.pronounciation.putAll(word.pronunciation)
                        }
                        // Level, category and part of speech always come from the request, while
                        // review box, known status, type, favourite flag and lastAsked carry over;
                        // a new word starts unboxed, UNKNOWN, not favourite, with lastAsked 0.
                        Words(
                            word.word,
                            existing?.meaningMap ?: word.meaningMap,
                            existing?.descriptionMap ?: word.descriptionMap,
                            existing?.wordExamples ?: word.exampleMap,
                            existing?.pronounciation ?: word.pronunciation,
                            word.level,
                            word.category,
                            PartOfSpeech.fromName(word.partOfSpeech),
                            existing?.wordBoxType ?: ReviewBox.UnBoxed_Words,
                            existing?.wordKnownStatus ?: KnownStatus.UNKNOWN,
                            existing?.wordType ?: WordType.word,
                            existing?.wordIsFav ?: false,
                            existing?.lastAsked ?: 0L
                        )

                    } ?: listOf()
                    Log.d("WORKER_", "upsertData: trying insert to words : ${wordList.size}")
                    // A null words list inserts an empty list.
                    settingsDb.insertWords(wordList)
                },
                //update phrases
                async {
                    // Same merge as for words, keyed on the phrase text; new phrases get
                    // WordType.phrase.
                    val existingPhrases = phraseDb.getAllPhrases().associateBy { it.word }
                    val list = phrases?.map { word ->
                        val existing = existingPhrases[word.word]
                        if (existing != null) {
                            existing.meaningMap.putAll(word.meaningMap)
                            existing.descriptionMap.putAll(word.descriptionMap)
                            existing.phraseExamples.putAll(word.exampleMap)
                            existing.pronounciation.putAll(word.pronunciation)
                        }
                        Phrase(
                            word.word,
                            existing?.meaningMap ?: word.meaningMap,
                            existing?.descriptionMap ?: word.descriptionMap,
                            existing?.phraseExamples ?: word.exampleMap,
                            existing?.pronounciation ?: word.pronunciation,
                            word.level,
                            word.category,
                            PartOfSpeech.fromName(word.partOfSpeech),
                            existing?.phraseBoxType ?: ReviewBox.UnBoxed_Words,
                            existing?.phraseKnownStatus ?: KnownStatus.UNKNOWN ,
                            existing?.wordType ?: WordType.phrase,
                            existing?.phraseIsFav ?: false,
                            existing?.lastAsked ?: 0L

                        )
                    } ?: listOf()
                    Log.d("WORKER_", "upsertData: trying insert to phrases : ${list.size}")
                    phraseDb.insertPhrases(list)
                },
                //update idioms
                async {
                    // Stored idioms are keyed by their idiom field and matched against the
                    // request's word field.
                    val existingIdioms = idiomDb.loadAll().associateBy { it.idiom }
                    val list = idioms?.map { word ->
                        val existing = existingIdioms[word.word]
                        if (existing != null) {
                            existing.meaningMap.putAll(word.meaningMap)
                            existing.descriptionMap.putAll(word.descriptionMap)
                            existing.idiomExamples.putAll(word.exampleMap)
                            existing.pronounciation.putAll(word.pronunciation)
                        }
                        // The arguments follow the Idioms constructor, where the favourite flag
                        // comes before the box type, unlike Words and Phrase.
                        Idioms(
                            word.word,
                            existing?.meaningMap ?: word.meaningMap,
                            existing?.descriptionMap ?: word.descriptionMap,
                            existing?.idiomExamples ?: word.exampleMap,
                            existing?.pronounciation ?: word.pronunciation,
                            word.level,
                            word.category,
                            PartOfSpeech.fromName(word.partOfSpeech),
                            existing?.idiomIsFav ?: false,
                            existing?.idiomBoxType ?: ReviewBox.UnBoxed_Words,
                            existing?.wordType ?: WordType.idiom,
                            existing?.idiomKnownStatus ?: KnownStatus.UNKNOWN,
                            existing?.lastAsked ?: 0L
                        )
                    } ?: listOf()
                    Log.d("WORKER_", "upsertData: trying insert to idioms : ${list.size}")
                    idiomDb.insert(list)
                },
                // udpate categories
                async {
                    // A null category list becomes an empty vararg, and the log below then prints
                    // null as the size.
                    categoryDb.insertCategories(*(categories?.toTypedArray() ?: arrayOf()))
                    Log.d("WORKER_", "upsertData: trying insert to categories : ${categories?.size}")
                }
            )
            Log.d("WORKER_", "upsertData: data inserting completed")
        }
    }

    suspend fun enqueueDownload(level: CefrLevel? = null) {
        val user = userDao.getCurrentUser()
        // Example: with level null, stored level A2 and dataVersion 3, the name ends in "_A2_3"; a
        // new version from saveWordIndex or a new language gives a new key.
        val uniqueName = "${user.srcLng}_${user.targetLng}_${(level?: user.lessonLevel).name}_${user.dataVersion}"
        lessonDb.saveWorkState(uniqueName)
        // the same builder is extended for the next-level request
        val data = Data.Builder()
            .putString("target", user.targetLng.code)
            .putString("src", user.srcLng.code)
            .putInt("version", user.dataVersion)
            .putString("level", (level?: user.lessonLevel).name)
        // This first request gets the chosen level and no categoryDownload entry, because build()
        // copies the builder's values and later puts don't reach it.
        val categoryReq = OneTimeWorkRequestBuilder<DataManager>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data.build())
            .build()
        // Overwrites level with the next level and adds categoryDownload false, for the second
        // request only.
        data.putBoolean("categoryDownload", false)
            .putString("level", (level?: user.lessonLevel).nextLevel().name)

        // Only this request is tagged, so workInfoLiveData follows the next-level download.
        val nextLevelRequest = OneTimeWorkRequestBuilder<DataManager>()
            .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            .setInputData(data.build())
            .addTag(uniqueName)
            .build()
        // WorkManager starts the next-level request only after categoryReq succeeds. Downloads run
        // one after another (they write the same zips), and a failed one is dropped when the next
        // is queued.
        WorkManager.getInstance(appContext)
            .beginUniqueWork("download", ExistingWorkPolicy.APPEND_OR_REPLACE, categoryReq)
            .then(nextLevelRequest)
            .enqueue()

    }

    /**
     * Returns the same LiveData instance on every call.
     */
    fun getWorkInfos() = workInfoLiveData

    /**
     * Queues the stored lesson level and the one after it without resetting anything.
     */
    suspend fun startDownload() = enqueueDownload()

    /**
     * With initialSync true, the target is stored and progress reset with no download; with false,
     * a download is queued as well.
     */
    suspend fun changeLanguage(language: Language?, initialSync: Boolean = false) =
        startSync(target = language, open = initialSync)

    /**
     * force is inverted into open, so force true resets and downloads and false only resets; none
     * of these overloads passes a source language.
     */
    suspend fun startSync(language: Language?, force: Boolean) = startSync(target = language, open = !force)

    /**
     * Always resets progress and queues a download for the new target.
     */
    suspend fun updateLanguage(language: Language?) = startSync(target = language)

    /**
     * Stored as the data version, which becomes part of the unique work name and the "version"
     * input of later downloads.
     */
    suspend fun saveWordIndex(index: Int) {
        userDao.updateDataVersion(index)
    }

    /**
     * Resets words, phrases, idioms and the reached journey level one after another; no lesson
     * level is set here.
     */
    private suspend fun initialize(){
        settingsDb.resetWords()
        phraseDb.resetPhrases()
        idiomDb.resetIdioms()
        userDao.resetReachedJourneyLevel()
    }
}
