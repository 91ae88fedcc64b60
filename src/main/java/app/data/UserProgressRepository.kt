/*
 * Keeps the single user record, the journey levels and the phrase, word and idiom tables in step
 * for the learning screens. Most methods first call getCurrentUser, which creates a default user
 * when none exists, then read its lessonLevel once and pass it to the DAO queries. Query results
 * arrive as LiveData, are turned into flows and merged with combine. The merged flow emits only
 * after every source has emitted once, then again on each change. Energy is kept between 0 and
 * User.MAX_USER_ENERGY by consumeEnergy and addEnergy, and startPeriodicTasks adds to it over
 * time. updateTaskProgress advances journey tasks and can move the user to the next journey level.
 */
package app.data

import android.content.Context
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.combine

import com.galnedex.db.CoreDatabase
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.db.idioms.Idioms
import com.galnedex.db.journey_level.JourneyLevel
import com.galnedex.db.phrases.Phrase
import com.galnedex.db.user.User
import com.galnedex.db.words.Words
import com.google.firebase.analytics.FirebaseAnalytics

import data.sync.DataSyncRepository

import app.learning.model.ReviewBox
import app.learning.model.ReviewBox.Companion.boxName
import app.learning.model.CefrLevel.Companion.nextLevel
import com.galnedex.db.journey_level.JourneyLevel.Companion.nextLevel as nextJourneyLevel
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.CefrLevel
import app.learning.model.GameType
import app.learning.model.WordType

import app.idiom.dao.IdiomDao
import app.data.journey.JourneyLevelDao
import app.idioms.repository.PhraseRepository
import app.word.dao.WordDao

import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import java.util.TimerTask

/**
 * Built with a Context that is used both to reach the database and for analytics; most callers get
 * the shared instance through getInstance.
 */
class UserProgressRepository (private val context: Context){

    /**
     * Each DAO is fetched from CoreDatabase.provider the first time it is read. userDao and
     * journeyLevelDao are read by the eager properties below, so those two resolve during
     * construction.
     */
    private val userDao: UserDao by lazy { CoreDatabase.provider.get(context).userDao() }
    private val wordsDao: WordDao by lazy { CoreDatabase.provider.get(context).wordsDao() }
    private val idiomsDao: IdiomDao by lazy { CoreDatabase.provider.get(context).idiomsDao() }
    private val phraseDao: PhraseRepository by lazy { CoreDatabase.provider.get(context).phraseDao() }
    private val journeyLevelDao: JourneyLevelDao by lazy { CoreDatabase.provider.get(context).journeyLevelDao() }
    /**
     * Only cleanUpStaleData uses this, to enqueue the next level's download.
     */
    private val settings: DataSyncRepository by lazy {
        DataSyncRepository.getInstance(context)
    }
    /**
     * Both LiveData properties are created when the repository is constructed. Observers get the
     * first user row and the journey level list as they change.
     */
    val userLiveData: LiveData<User?> = userDao.observeFirstUser()
    val journeyLevelsLiveData: LiveData<List<JourneyLevel>?> = journeyLevelDao.observeAll()

    /**
     * Favorite words and phrase categories are both collected whatever wordType is. WordType.word
     * emits only the words, and any other type appends the phrases after the words. Nothing is
     * emitted until both sources have emitted once.
     */
    fun observeWordsByType(wordType: WordType): Flow<List<LanguagePhrase>> =
        combine(wordsDao.getFavoriteWords().asFlow(), phraseDao.getPhraseCategories().asFlow()) { words, phrases ->
            if (wordType == WordType.word) {
                return@combine words // sadece kelimeler
            } else {
                return@combine words + phrases // hepsi
            }
        }

    /**
     * Seçilen seviyelerdeki **kelimeleri**, **ifadeleri** ve **deyimleri**,
     * kullanıcının ders seviyesine göre tek bir akışta (Flow) toplar.
     */
    suspend fun observeWordsForLevels(levels: List<ReviewBox>): Flow<List<LanguagePhrase>> {
        // The lesson level is read once, when the method is called. A later lessonLevel change has
        // no effect on the returned flow until it is requested again. The queries receive the
        // enum's name as a String.
        val lesonLevel = getCurrentUser().lessonLevel.name
        // Output order is always phrases, then words, then idioms.
        return combine(
            phraseDao.getPhrasesByBoxTypes(levels, lesonLevel).asFlow(),
            wordsDao.getWordsByBoxTypesAndLevel(levels, lesonLevel).asFlow(),
            idiomsDao.getByBoxTypesAndLevel(levels, lesonLevel).asFlow(),
        ) { phraseList, wordsList, idiomsList ->
            phraseList + wordsList + idiomsList
        }
    }


    /**
     * Same shape as observeWordsForLevels, with the three queries also filtered by known status.
     * The level name is likewise captured at call time.
     */
    suspend fun observeWordsByStatusAndLevels(
        levels: List<ReviewBox>, status: KnownStatus
    ): Flow<List<LanguagePhrase>> {
        val lessonLevel = getCurrentUser().lessonLevel.name
        return combine(
            phraseDao.filterPhrases(levels, status, lessonLevel).asFlow(),
            wordsDao.getWordsByBoxTypesStatusLevel(levels, status, lessonLevel).asFlow(),
            idiomsDao.findByBoxTypesStatusAndLevel(levels, status, lessonLevel).asFlow(),
        ) { phraseList, wordsList, idiomsList ->
            phraseList + wordsList + idiomsList
        }
    }

    // kullanici bulunamaz ise olustur ve dondur
    suspend fun getCurrentUser(): User {
        // If no row exists, a User(0) is inserted and the table is read a second time. The !!
        // throws if that second read still finds no row.
        if (userDao.loadFirstUser() == null) {
            saveUsers(arrayOf(User(0)))
        }
        return userDao.loadFirstUser()!!
    }

    /**
     * The level number is part of the event name itself, and no parameters are sent.
     */
    private fun logUserLevelUpdated(level: Int) {
        FirebaseAnalytics.getInstance(context).logEvent("user_level_updated:$level", null)
    }

    // Bilinmeyen kelimelerin bir kismini gunluk tekrar kutusuna tasir
    private suspend fun moveUnknownWordsToDailyBox(count: Int) {
        // Takes at most count unboxed, UNKNOWN words of the current lesson level. Each one moves
        // to the Every_Day box as LEARNING, with one analytics event per word. All of them are
        // written in a single update call, and an empty result makes an update call with no
        // entities.
        val lessonLevel = getCurrentUser().lessonLevel
        val words = wordsDao.getWordsLimited(lessonLevel, ReviewBox.UnBoxed_Words, KnownStatus.UNKNOWN, count)
        // Suspends for half a second between the read and the changes.
        delay(500L)
        for (word in words) {
            FirebaseAnalytics.getInstance(context)
                .logEvent(ReviewBox.Every_Day.boxName(), null)
            word.wordBoxType = ReviewBox.Every_Day
            word.wordKnownStatus = KnownStatus.LEARNING
        }
        wordsDao.update(*words.toTypedArray())
    }

    /**
     * Enerji yenileme ve her dakika 1 enerji ekleme işlemlerini başlatır.
     */

    fun startPeriodicTasks(lastEnergyTime: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            // Whole minutes, rounded down. For example, 150,000 ms ago gives 2, so addEnergy(2)
            // runs. Under a minute, or a time in the future, adds nothing.
            val passedMinutes = (System.currentTimeMillis() - lastEnergyTime) / 60_000L
            if (passedMinutes > 0) addEnergy(passedMinutes.toInt())
        }

        // Each call creates its own Timer. Its first tick runs at once (delay 0) and then every
        // 60,000 ms, so a lastEnergyTime 3 minutes old adds 3 from the catch-up above plus 1 from
        // this tick. Every tick launches a new IO coroutine, and addEnergy caps the total.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                CoroutineScope(Dispatchers.IO).launch {
                    addEnergy(1)
                }
            }
        }, 0L, 60_000L)
    }

    /**
     * Inserts the given users in one call. getCurrentUser relies on it to create the default user.
     */
    suspend fun saveUsers(users: Array<User>) {
        userDao.insert(*users)
    }

    /**
     * Inserts every JourneyLevel entry in declaration order.
     */
    suspend fun saveJourneyLevels() {
        val levels = JourneyLevel.entries
        journeyLevelDao.insert(*levels.toTypedArray())
    }

    /**
     * The user's reached level goes back to the first entry, and the default levels are inserted
     * again. saveUser then logs the level event if the stored level differed.
     */
    suspend fun resetReachedJourneyLevel() {
        val user = getCurrentUser()
        user.reachedJourneyLevel = JourneyLevel.entries.first()
        saveJourneyLevels() // Varsayılan seviyeleri yeniden kaydet
        saveUser(user) // Yeni seviyeyi kaydet
    }

    // enerjiyi verilen miktar kadar azaltir
    suspend fun consumeEnergy(amount: Int) {
        // Clamped at zero. For example, energy 3 with amount 5 gives -2, which is stored as 0.
        val user = getCurrentUser()
        user.energy -= amount
        if (user.energy < 0) user.energy = 0
        userDao.update(user)
    }

    /**
     * Only the arguments that are not null change the loaded user, and all changes go out in a
     * single update. Calling it with no arguments writes the row back unchanged.
     */
    suspend fun updateUser(
        userName: String? = null,
        reachedLevel: JourneyLevel? = null,
        lessonLevel: CefrLevel? = null,
        energy: Int? = null,
        badgeName: String? = null,
        learnedWordsCount: Int? = null, srcLng: Language? = null, targetLng: Language? = null
    ) {
        val currentUser = getCurrentUser()

        userName?.let { currentUser.userName = it }

        reachedLevel?.let {
            // This compares against a fresh read of the stored user, so the event fires only when
            // the level number actually changes. Going from level 2 to 3 logs
            // user_level_updated:3, while setting 2 again logs nothing.
            if (it.level != getCurrentUser().reachedJourneyLevel.level) {
                logUserLevelUpdated(it.level)
            }
            currentUser.reachedJourneyLevel = it
        }
        lessonLevel?.let { currentUser.lessonLevel = it }
        energy?.let { currentUser.energy = it }

        badgeName?.let { currentUser.badgeTypeModelNameForAvatar = it }
        learnedWordsCount?.let { currentUser.learnedWordsCount = it }
        srcLng?.let { currentUser.srcLng = it }
        targetLng?.let { currentUser.targetLng = it }
        userDao.update(currentUser)
    }

    /**
     * Reads the user, sets dataVersion and writes the row back. No other field changes.
     */
    suspend fun updateDataVersion(version: Int) {
        val currentUser = getCurrentUser()
        currentUser.dataVersion = version
        userDao.update(currentUser)
    }

    /**
     * Each type is converted to its table entity before the update. A LanguagePhrase that is not
     * Words, Phrase or Idioms matches no branch, and nothing is written.
     */
    suspend fun saveLanguagePhrase(entity: LanguagePhrase) {
        when (entity) {
            is Words -> wordsDao.update(entity.toWord())
            is Phrase -> phraseDao.update(*listOf(entity.toPhrase()).toTypedArray())
            is Idioms -> idiomsDao.update(*listOf(entity.toIdiom()).toTypedArray())
        }
    }


    /**
     * Kullanıcıya ait bir görevin (level task) ilerleme durumunu günceller.
     *
     * @param missionType Güncellenmek istenen görevin türü (örneğin hafıza oyunu, doğru cümle kurma).
     * @param incrementCount Kaç adet tamamlanma eklenmek isteniyor?
     * @param onComplete Seviyedeki tüm görevler tamamlanıp bir üst seviyeye geçilince çalışacak işlev.
     *
     * Buradaki önemli iki durum:
     * - Görev henüz tamamlanmadıysa, current'a count eklenir.
     * - Görev tamamlandıysa, gelen count birden fazla seviyedeki görevlere dağıtılır.
     */
    suspend fun updateTaskProgress(
        missionType: GameType,
        incrementCount: Int,
        onComplete: (() -> Unit)?
    ) {
        // Every step logs under the USER_ tag, so the whole flow can be filtered in logcat.
        Log.d("USER_", "updateTask missionType: $missionType / incrementCount : $incrementCount")

        // Mutable, because the spill-over branch below carries the remainder from one level to the
        // next.
        var count = incrementCount

        val user = getCurrentUser()

        // Kullanıcının içinde bulunduğu seviyeyi al
        var userLevel = user.reachedJourneyLevel
        // The method returns without writing anything if the user's reached level has no stored
        // row, or if that level has no task of this missionType.
        val levelData = journeyLevelDao.getByLevel(userLevel.level) ?: return
        Log.d("USER_", "updateTask level: $levelData / userlevel : $userLevel")

        // Tüm seviyeleri al (bir görev birden fazla seviyede olabilir)
        val levels = journeyLevelDao.getAll()

        // Güncellenecek görevi bul
        val task = levelData.taskList.find { it.missionType == missionType } ?: return

        // Kullanıcı bu görevi zaten tamamlamış mı?
        val theTaskIsAlreadyCompleted = task.current >= task.targetCount
        Log.d("USER_", "updateTask theTaskIsAlreadyCompleted: $theTaskIsAlreadyCompleted / task : $task")

        // A task counts as complete once current reaches targetCount, whatever its completed flag
        // says.
        if (theTaskIsAlreadyCompleted) {
            // Bu görev tamamlanmışsa → tekrar ilerletmek yerine count'u üst seviyedeki görevlere dağıt
            for (jl in levels.filter { jl -> jl.taskList.any { it.missionType == missionType } }) {
                val levelTask = jl.taskList.find { it.missionType == missionType } ?: continue
                // Room is measured against the current level's targetCount. For example, count 5
                // with a task at 2 of 4 fills it to 4 and carries 3. A following task at 0 of 4
                // then takes those 3, ends at 3, and the loop stops.
                if (levelTask.current < task.targetCount) {
                    val theRemainingIsEnough = levelTask.current + count <= task.targetCount
                    if (theRemainingIsEnough) {
                        levelTask.current += count
                        // Integer division, so the flag is true exactly when current reaches
                        // targetCount. A targetCount of 0 throws ArithmeticException here and on
                        // the matching line below.
                        levelTask.completed = levelTask.current / levelTask.targetCount >= 1
                        break // döngüden çık, güncelleme yapıldı
                    } else {
                        // What this task cannot take goes on to the next level's task.
                        count = levelTask.current + count - levelTask.targetCount
                        levelTask.current = levelTask.targetCount
                    }
                }
            }
            // All levels are written here. levelData is written again afterwards, so for the
            // current level's row the later write wins.
            journeyLevelDao.update(*levels.toTypedArray())
        } else {
            // Görev tamamlanmamışsa → current'u direkt artır
            task.current += count
            // For example, current 3, target 5 and count 4 give 7, and 7/5 = 1, so the task is
            // marked completed.
            task.completed = task.current / task.targetCount >= 1
        }

        Log.d("USER_", "updateTask level: $levelData")

        // Güncellenen seviyeyi database'e kaydet
        journeyLevelDao.update(*listOf(levelData).toTypedArray())

        // Güncellemeden sonra seviyeyi tekrar çek
        val levelAfterUpdate = journeyLevelDao.getByLevel(userLevel.level)
        Log.d("USER_", "updateTask levelAfterUpdate: $levelAfterUpdate")

        // Eğer seviyedeki tüm görevler tamamlandıysa → bir üst seviyeye geç
        if (levelAfterUpdate?.taskList?.all { it.completed } == true) {
            // nextJourneyLevel picks the level after the one the user holds. This branch logs the
            // event, and saveUser logs it again because the stored level still differs.
            userLevel = user.reachedJourneyLevel.nextJourneyLevel()
            logUserLevelUpdated(userLevel.level)
            user.reachedJourneyLevel = userLevel
            saveUser(user)
            Log.d("USER_", "updateTask son if'in icinde")
            // onComplete runs only on this level-up path, in the calling coroutine, and before any
            // later step.
            onComplete?.invoke()
            return
        }

        // levelData has the same level number as the stored user, so updateUser logs nothing and
        // just rewrites the user row.
        updateUser(reachedLevel = levelData)
        Log.d("USER_", "updateTask son else'nin icinde")
    }


    /**
     * previousLevel holds the level of the user being saved. The stored row is read before the
     * update, so the event fires only when the two levels differ.
     */
    suspend fun saveUser(user: User) {
        val previousLevel = user.reachedJourneyLevel.level
        val currentUser: User = getCurrentUser()
        if (previousLevel != currentUser.reachedJourneyLevel.level) {
            logUserLevelUpdated(user.reachedJourneyLevel.level)
        }
        userDao.update(user)
    }

    /**
     * Capped at User.MAX_USER_ENERGY. For example, two below the cap plus 5 stores exactly the
     * cap.
     */
    suspend fun addEnergy(amount: Int) {
        val user = getCurrentUser()
        user.energy += amount
        if (user.energy > User.MAX_USER_ENERGY) user.energy = User.MAX_USER_ENERGY
        userDao.update(user)
    }

    /**
     * Not suspend and reads no user, so the caller supplies both status and level. The three lists
     * stay separate, typed by table, inside a Triple.
     */
    fun observeStatusCounts(
        status: KnownStatus, level: CefrLevel
    ) = combine(
        phraseDao.getPhrasesByLevelAndWord(status, level).asFlow(),
        wordsDao.getWordsByStatusLevel(status, level).asFlow(),
        idiomsDao.getByKnownStatusAndLevel(status, level).asFlow()
    ) { p, w, i ->
        Triple(p, w, i)
    }

    /**
     * The user's lesson level is captured once, and the Triple keeps phrases, words and idioms
     * apart.
     */
    suspend fun observeLessonLevelCounts(): Flow<Triple<List<Phrase>, List<Words>, List<Idioms>>> {
        val lessonLevel = getCurrentUser().lessonLevel
        return combine(
            phraseDao.getPhrasesByWord(lessonLevel).asFlow(),
            wordsDao.getWordsByLevel(lessonLevel).asFlow(),
            idiomsDao.getByLevel(lessonLevel).asFlow()
        ) { p, w, i -> Triple(p, w, i) }
    }

    // frequency ve status'e göre sadece count döndürecek
    suspend fun observeCountsByFrequency(
        reviewBox: ReviewBox, srcLang: String, stts: KnownStatus
    ) = getCurrentUser().lessonLevel.let { level ->
        combine(
            phraseDao.getPhrases(
                level, reviewBox, srcLang, stts
            ).asFlow(),

            wordsDao.getWordsByLevelBoxCategoryStatus(
                level, reviewBox, srcLang, stts
            ).asFlow(),

            idiomsDao.findByLevelBoxCategoryAndStatus(
                level, reviewBox, srcLang, stts
            ).asFlow()
        ) { p, w, i ->
            p + w + i
        }
    }

    /**
     * Like observeCountsByFrequency with an extra wordType filter. It emits full lists joined in
     * the order phrases, words, idioms.
     */
    suspend fun observeCountsByFrequencyAndType(
        reviewBox: ReviewBox, srcLang: String, stts: KnownStatus, wordType: WordType
    ): Flow<List<LanguagePhrase>> = getCurrentUser().lessonLevel.let { level ->
        combine(
            phraseDao.searchPhrases(
                level, reviewBox, srcLang, stts, wordType
            ).asFlow(),

            wordsDao.getWordsByLevelBoxCategoryStatusType(
                level, reviewBox, srcLang, stts, wordType
            ).asFlow(),

            idiomsDao.findByLevelBoxCategoryStatusAndType(
                level, reviewBox, srcLang, stts, wordType
            ).asFlow()
        ) { p, w, i ->
            p + w + i
        }
    }

    suspend fun observeWordsByFrequency(
        reviewBox: ReviewBox, status: KnownStatus
    ): Flow<List<LanguagePhrase>> {
        // The level is captured when the method is called. The result lists phrases first, then
        // words, then idioms.
        val flow = getCurrentUser().lessonLevel.let { level ->
            combine(
                phraseDao.getPhrasesByQuery(level, reviewBox, status).asFlow(),

                wordsDao.getWordsByLevelBoxStatus(level, reviewBox, status).asFlow(),

                idiomsDao.findByLevelBoxAndStatus(level, reviewBox, status).asFlow()
            ) { p, w, i ->
                return@combine p + w + i
            }
        };

        return flow
    }

    /**
     * Same filters as observeCountsByFrequencyAndType without the language argument, with the
     * three lists kept apart in a Triple.
     */
    suspend fun observeFrequencyStatusType(
        reviewBox: ReviewBox, status: KnownStatus, wordType: WordType
    ): Flow<Triple<List<Phrase>, List<Words>, List<Idioms>>> =
        getCurrentUser().lessonLevel.let { level ->
            combine(
                phraseDao.getPhrasesPaged(level, reviewBox, status, wordType).asFlow(),

                wordsDao.getWordsByLevelBoxStatusType(level, reviewBox, status, wordType).asFlow(),

                idiomsDao.getByLevelBoxStatusAndType(level, reviewBox, status, wordType).asFlow()
            ) { p, w, i ->
                Triple(p, w, i)
            }
        }

    // ReviewFrequency ile belirlenen kelimeleri getir

    suspend fun observeDueWords(
        minCreatedAt: Long, isReverseChecked: Boolean = false
    ): Flow<List<LanguagePhrase>> {
        // The lesson level is fixed for the life of the returned flow.
        val level = getCurrentUser().lessonLevel // CefrLevel döner
        val boxes = dueReviewBoxes(minCreatedAt) // sadece activeBoxes
        // Builds one three-table flow per due box, and the outer combine joins them in box order,
        // starting with Every_Day. dueReviewBoxes always includes Every_Day, so there is at least
        // one flow. With isReverseChecked, words are left out and only phrases and idioms are
        // returned.
        return combine(boxes.map { box ->
            combine(
                phraseDao.getPhrasesByQuery(level, box, KnownStatus.LEARNING).asFlow(),
                wordsDao.getWordsByLevelBoxStatus(level, box, KnownStatus.LEARNING).asFlow(),
                idiomsDao.findByLevelBoxAndStatus(level, box, KnownStatus.LEARNING).asFlow()
            ) { p, w, i ->
                if (isReverseChecked) p + i else p + w + i
            }
        }) { it.toList().flatten() }
    }

    // Helper: due review boxes
    fun dueReviewBoxes(minCreatedAt: Long): ArrayList<ReviewBox> {
        // Whole days, rounded down. For example, 14 days and 5 hours gives 14, so Every_Day,
        // Every_2Day and Every_7Day are due, but not Every_30Day.
        val daysPassed = (System.currentTimeMillis() - minCreatedAt) / (1000L * 60 * 60 * 24)
        // Every_Day is always due. Each longer box is due when daysPassed is a multiple of its
        // day count (level), so on day 0 every box is due.
        return arrayListOf(ReviewBox.Every_Day).apply {
            if (daysPassed % ReviewBox.Every_2Day.level == 0L) add(ReviewBox.Every_2Day)
            if (daysPassed % ReviewBox.Every_7Day.level == 0L) add(ReviewBox.Every_7Day)
            if (daysPassed % ReviewBox.Every_30Day.level == 0L) add(ReviewBox.Every_30Day)
        }
    }

    /**
     * Öğrenilmiş ve bilinen tüm içerikleri tek bir akışta birleştirir.
     */
    suspend fun observeLearnedAndKnown(): Flow<List<LanguagePhrase>> {
        // Every list below is filtered by this one lesson level.
        val level = getCurrentUser().lessonLevel

        // Six flows exceed the typed combine overloads, so the array form is used, with each
        // list's position fixed by the argument order. The result is all LEARNED items followed by
        // all KNOWN items, each group ordered phrases, words, idioms.
        val flow = combine(
            phraseDao.getPhrasesByLevelAndWord(KnownStatus.LEARNED, level).asFlow(),
            wordsDao.getWordsByStatusLevel(KnownStatus.LEARNED, level).asFlow(),
            idiomsDao.getByKnownStatusAndLevel(KnownStatus.LEARNED, level).asFlow(),

            phraseDao.getPhrasesByLevelAndWord(KnownStatus.KNOWN, level).asFlow(),
            wordsDao.getWordsByStatusLevel(KnownStatus.KNOWN, level).asFlow(),
            idiomsDao.getByKnownStatusAndLevel(KnownStatus.KNOWN, level).asFlow()

        ) { lists: Array<List<LanguagePhrase>> ->
            val learnedPhrases = lists[0]
            val learnedWords = lists[1]
            val learnedIdioms = lists[2]
            val knownPhrases = lists[3]
            val knownWords = lists[4]
            val knownIdioms = lists[5]

            return@combine learnedPhrases + learnedWords + learnedIdioms + knownPhrases + knownWords + knownIdioms
        }

        return flow
    }

    // 3 tabloyu level'e gore tek akista birlestir
    suspend fun observeLevelStats() = getCurrentUser().lessonLevel.let { level ->
        combine(
            phraseDao.getPhraseByText(level.name).asFlow(),

            wordsDao.getWordsByLevelName(level.name).asFlow(),

            idiomsDao.getByLevelSortedByIdiom(level.name).asFlow()
        ) { ph, wo, id ->
            Triple(ph, wo, id)
        }
    }


    /**
     * Returns early while any UNKNOWN word, phrase or idiom remains at the user's lesson level.
     */
    suspend fun cleanUpStaleData() {
        val user = getCurrentUser()

        val words = wordsDao.getWordsByLevelAndStatus(user.lessonLevel, KnownStatus.UNKNOWN)
        val phrases = phraseDao.getUnknownPhrasesByLevel(user.lessonLevel, KnownStatus.UNKNOWN)
        val idioms = idiomsDao.getByStatusAndLevel(user.lessonLevel, KnownStatus.UNKNOWN)

        val allPairs = (words + phrases + idioms).let { ArrayList(it) }

        // Bu seviyede artık içerik kalmadıysa verinin indirilmesini başlat
        if (allPairs.isNotEmpty()) return

        // Only the download for the next CEFR level is enqueued. The user's lessonLevel itself is
        // not changed here.
        val currentLevel = user.lessonLevel.nextLevel()

        settings.enqueueDownload(currentLevel)
    }

    // region Energy

    private suspend fun dailyEnergyRefill(lastLoginTimestamp: Long){
        // Adds 15 energy once if at least a full day has passed. Exactly 86,400,000 ms counts as a
        // day, and addEnergy still applies the cap.
        val now = System.currentTimeMillis()
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val difference = now - lastLoginTimestamp
        if(difference>= oneDayMillis){
            addEnergy(15)
        }
    }

    /**
     * Logs under User_, not the USER_ tag that updateTaskProgress uses.
     */
    private suspend fun addOneEnergy()  {
        Log.d("User_", "added 1 energy")
        addEnergy(1)
    }

    /**
     * Puts the three typed lists into a Triple in argument order.
     */
    suspend fun mergeLists(
        l1: List<Phrase>,
        l2: List<Words>,
        l3: List<Idioms>
    ): Triple<List<Phrase>, List<Words>, List<Idioms>> {
        return Triple(l1, l2, l3)
    }

    /**
     * Concatenates in argument order without shuffling, which sets it apart from combineTriple1 to
     * combineTriple4.
     */
    fun concatTripleLists(
        l1: List<LanguagePhrase>,
        l2: List<LanguagePhrase>,
        l3: List<LanguagePhrase>
    ): List<LanguagePhrase> {

        return ArrayList(l1 + l2 + l3)
    }

    /**
     * shuffled returns a new randomly ordered list and leaves the inputs as they were. Any two
     * calls can return different orders.
     */
    fun <T> combineTriple1(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    /**
     * Concatenates and shuffles in the same way as combineTriple1.
     */
    fun <T> combineTriple2(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    /**
     * Concatenates and shuffles in the same way as combineTriple1.
     */
    fun <T> combineTriple3(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    /**
     * Concatenates and shuffles in the same way as combineTriple1.
     */
    fun <T> combineTriple4(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    /**
     * Keeps the three lists apart in a Triple, in argument order.
     */
    fun <A, B, C> combineTriple6(
        l1: List<A>,
        l2: List<B>,
        l3: List<C>
    ): Triple<List<A>, List<B>, List<C>> {

        return Triple(l1, l2, l3)
    }

    /**
     * Keeps the three lists apart in a Triple, in argument order.
     */
    fun <A, B, C> combineTriple7(
        l1: List<A>,
        l2: List<B>,
        l3: List<C>
    ): Triple<List<A>, List<B>, List<C>> {
        return Triple(l1, l2, l3)
    }

    // Emits at most 20 shuffled items for the current review box; when fewer are available,
    // more items are requested once.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getListEnergy(
        level: CefrLevel,
        reviewBoxes: Flow<ReviewBox>,
        refillWhenShort: Boolean
    ): Flow<List<Any>> {
        // This flag belongs to the returned flow and is shared by every box and every emission.
        // The refill therefore runs at most once: 12 items request 8 words, and later short lists
        // request nothing.
        var refillRequested = false
        // When a new box arrives, flatMapLatest cancels the previous box's combine before starting
        // the new one.
        return reviewBoxes.flatMapLatest { box ->
            combine(
                phraseDao.getPhrasesByLevelAndBox(level, box).asFlow(),
                wordsDao.getWordsByLevelAndBox(level, box).asFlow(),
                idiomsDao.getByLevelAndBox(level, box).asFlow()
            ) { phrases, words, idioms ->
                val list = ArrayList(phrases + words + idioms).shuffled()
                if (list.size < 20 && refillWhenShort && !refillRequested) {
                    refillRequested = true
                    moveUnknownWordsToDailyBox(20 - list.size)
                }
                // Keeps the first 20 of the shuffled list, so which items survive changes from one
                // emission to the next.
                if (list.size >= 20) list.subList(0, 20) else list
            }
        }
    }

    /**
     * Puts the three lists into a Triple in argument order.
     */
    private fun <A, B, C> tripleListMergeAlt(list1: List<A>, list2: List<B>, list3: List<C>): Triple<List<A>, List<B>, List<C>> {
        return Triple(list1, list2, list3)
    }

    /**
     * WordType.word returns list1, and any other mode returns list2.
     */
    private fun <T> selectListByMode(mode: WordType, list1: List<T>, list2: List<T>): List<T> {
        return if (mode == WordType.word) {
            list1
        } else {
            list2
        }
    }

    /**
     * Emits only after every flow in the array has emitted. The lists are then concatenated in
     * array order into a new ArrayList.
     */
    fun <T> concatFlowLists(
        flows: Array<Flow<List<T>>>
    ): Flow<List<T>> {

        return combine(*flows) { arrays ->

            val result = ArrayList<T>()

            for (list in arrays) {
                result.addAll(list)
            }

            result
        }
    }

    /* ---------- companion object ---------- */
    companion object {
        /**
         * Holds the first instance created. Later getInstance calls return it and ignore the
         * context they pass.
         */
        private var instance: UserProgressRepository? = null

        @Synchronized
        fun getInstance(context: Context): UserProgressRepository {
            if (instance == null) instance = UserProgressRepository(context)
            return instance!!
        }
    }
}
