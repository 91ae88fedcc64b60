/*
 * Runs as a WorkManager coroutine worker that fetches the content for one level and one
 * source/target language pair and stores it in the local database. doWork checks the connection,
 * reads its input and asks the server for the content index. needsUpdate then compares the stored
 * rows and the stored version against that index to decide whether to continue. When an update is
 * needed, it downloads the zips, writes them under the Language Content directory and unzips each
 * one next to itself. It then parses the JSON with Gson, merges the target-language maps into the
 * source items, upserts everything and records the new version. getForegroundInfo supplies the
 * low-priority notification shown while the worker runs.
 */
package com.galnedex.db.common.data

import okhttp3.ResponseBody
import util.DeviceChecker
import util.StorageUtils
import app.learning.model.Language
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galnedex.db.category.model.WordCategory
import com.google.gson.Gson
import data.sync.DataSyncRepository
import resources.R
import network.ApiClient
import status.ResultStatus
import java.io.File
import java.io.FileOutputStream
import java.io.FileReader
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Every result, success or failure, carries output Data with a single "state" entry that holds the
 * name of a ResultStatus.
 */
class DataManager(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams) {

    private val logTag = "WORKER_"

    /**
     * Resolved on first access, which happens in needsUpdate, so a run that stops at the
     * connectivity check never obtains the repository.
     */
    private val database: DataSyncRepository by lazy {
        DataSyncRepository.getInstance(context)
    }

    /**
     * Returns true when any of the three tables has no row for the level, when a checked row lacks
     * the src or target key in its meaningMap, or when newVersion exceeds currentVersion; e.g.
     * with all languages present, versions 3 and 4 give true, while 4 and 4 give false.
     */
    private suspend fun needsUpdate(level: String, src: String, target: String, currentVersion: Int, newVersion: Int): Boolean {
        val existingWords = database.settingsDb.getAllWords().filter { it.wordLevel == level }
        val existingIdioms = database.idiomDb.loadAll().filter { it.idiomLevel == level }
        val existingPhrases = database.phraseDb.getAllPhrases().filter { it.phraseLevel == level }

        // Check if there are no existing items or if the existing items don't contain the source and target languages
        if (existingWords.isEmpty() || existingIdioms.isEmpty() || existingPhrases.isEmpty()) {
            // Returning here also keeps the first() calls below from throwing on an empty list.
            return true
        }
        // The source language is checked on the level's first item, the target language on the first stored item
        val wordsContainLanguages = existingWords.first().meaningMap.keys.contains(src) &&
                database.settingsDb.getAllWords().first().meaningMap.keys.contains(target)
        val idiomsContainLanguages = existingIdioms.first().meaningMap.keys.contains(src) &&
                database.idiomDb.loadAll().first().meaningMap.keys.contains(target)
        val phrasesContainLanguages = existingPhrases.first().meaningMap.keys.contains(src) &&
                database.settingsDb.getAllWords().first().meaningMap.keys.contains(target)
        return !wordsContainLanguages ||
                !idiomsContainLanguages ||
                !phrasesContainLanguages ||
                newVersion > currentVersion
    }

    /**
     * The same string serves as both channel id and channel name, so the channel registered here
     * is the one the builder below refers to.
     */
    private fun createForegroundNotification(): Notification {
        val channelId = "DATA_DOWNLOAD_WORKER"
        val channelName = "DATA_DOWNLOAD_WORKER"
        // On Android 8.0 or higher, register your app's notification channel with the system
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(channelId, channelName, importance).apply {
                description = "This is a data sync worker"
            }
            val notificationManager =
                applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        return NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(context.getString(R.string.data_download_worker))
            .setContentText(context.getString(R.string.data_download_worker_description))
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
    }

    /**
     * A missing or unreadable folder makes listFiles return null, which becomes an empty list; for
     * folder "en" and language "A1" it reads Language Content/A1/en.
     */
    private fun listLanguageFiles(folder: String, language: String? = null): List<File> {
        // 지정된 폴더 경로에 있는 파일 리스트를 가져옴.
        val dir = File(getLanguageDir(language), folder)
        val files = dir.listFiles()
        return files?.toList() ?: listOf()
    }

    /**
     * The argument is added as one extra path segment; doWork passes the level here, so "A1"
     * resolves to the path StorageUtils returns for "Language Content/A1".
     */
    private fun getLanguageDir(language: String?): String =
        if (language != null) {
            StorageUtils.getDirectoryPath(context, "Language Content/$language")  // 언어 폴더 경로 반환
        } else {
            StorageUtils.getDirectoryPath(context, "Language Content")
        }


    private fun parseLanguageData(file: File): List<LanguageDataRequest> {
        val fileReader = FileReader(file)
        // The TypeToken subclass keeps the element type for Gson; malformed JSON throws, and that
        // exception reaches the catch in doWork.
        return Gson().fromJson(fileReader, LanguageDataRequestListType().type)
    }

    private fun parseCategoryList(file: File): List<WordCategory> {
        val fileReader = FileReader(file)
        return Gson().fromJson(fileReader, WordCategoryListType().type)
    }

    /**
     * This function loads a list of word, idiom, and phrase files from two different languages,
     * merges the target language maps into the source language items, and returns a Triple
     * containing the merged words, phrases, and idioms.
     *
     * @param src A list of File objects representing the source language data.
     * @param target A list of File objects representing the target language data.
     * @return A Triple containing the merged data of two different languages.
     */
    private fun loadAndMerge(
        src: List<File>,
        target: List<File>
    ): Triple<List<LanguageDataRequest>, List<LanguageDataRequest>, List<LanguageDataRequest>> {
        // A missing source file yields an empty list, so that kind of item is simply empty in the
        // result.
        val srcWords = src.find { it.name == "word.json" }?.let { parseLanguageData(it) } ?: emptyList()
        val srcIdioms = src.find { it.name == "idiom.json" }?.let { parseLanguageData(it) } ?: emptyList()
        val srcPhrases = src.find { it.name == "phrase.json" }?.let { parseLanguageData(it) } ?: emptyList()
        // Target lists stay null when their file is missing, and mergeMeanings then leaves the
        // source items untouched.
        val targetWords = target.find { it.name == "word.json" }?.let { parseLanguageData(it) }
        val targetIdioms = target.find { it.name == "idiom.json" }?.let { parseLanguageData(it) }
        val targetPhrases = target.find { it.name == "phrase.json" }?.let { parseLanguageData(it) }

        // 병합 작업
        // Merge the target language maps into the source lists
        mergeMeanings(srcWords, targetWords)
        mergeMeanings(srcIdioms, targetIdioms)
        mergeMeanings(srcPhrases, targetPhrases)

        // The order is words, phrases, idioms, and doWork passes them to upsertData in that order
        // as first, second and third.
        return Triple(srcWords, srcPhrases, srcIdioms)
    }

    /**
     * Mutates the source items in place: each one takes the maps of the first target item with the
     * same word, overwriting keys it already had; e.g. a source meaningMap with en plus a target
     * with es gives both keys.
     */
    private fun mergeMeanings(srcList: List<LanguageDataRequest>, targetList: List<LanguageDataRequest>?) {
        srcList.map { item ->
            val other = targetList?.find { it.word == item.word }
            other?.meaningMap?.let { item.meaningMap.putAll(it) }
            other?.descriptionMap?.let { item.descriptionMap.putAll(it) }
            other?.exampleMap?.let { item.exampleMap.putAll(it) }
            other?.pronunciation?.let { item.pronunciation.putAll(it) }
        }
    }

    /**
     * The steps depend on their order: the version check needs the source entry from the index,
     * listing must follow unzipping, and the version is saved only after upsertData returns.
     */
    override suspend fun doWork(): Result {
        if (!DeviceChecker.isInternetAvailable(context)) {
            return Result.failure(
                createOutputData(ResultStatus.Internet_error)
            )
        }

        // 1. Get input data
        val currentVersion = inputData.getInt("version", 0)
        val src = inputData.getString("src") ?: Language.English.code
        val target = inputData.getString("target") ?: Language.Spanish.code
        val lng = inputData.getString("level") ?: "A1"
        val categoryDownload = inputData.getBoolean("categoryDownload", true)
        // The header only tells runs with and without category download apart in the log lines.
        val header = if (categoryDownload) {
            "doWork : "
        } else {
            "doWork2 :"
        }
        val preFixLog = "$header$lng($src/$target) "

        try {
            // 2. Get contents from server
            Log.d(logTag, "$preFixLog: start getting contents")
            // Only the first element is used: a null body gives Download_error, while an empty
            // list makes first() throw, which the catch reports as Internet_error.
            val response = ApiClient.getService().getContents().execute().body()?.first() ?: return Result.failure(
                createOutputData(ResultStatus.Download_error)
            )

            val categoryLink : String = response.categoryLink
            // Levels other than A1 through C1 give an empty list, so the source lookup below fails
            // with Download_error.
            val list = when (lng){
                "A1" -> response.a1
                "A2" -> response.a2
                "B1" -> response.b1
                "B2" -> response.b2
                "C1" -> response.c1
                else -> emptyList()
            }

            // 3. Check if the data is already downloaded or not
            Log.d(logTag, "$preFixLog: check the data versions")
            val src_data =
                list.find { it.lng == src } ?: return Result.failure(
                    createOutputData(ResultStatus.Download_error)
                )
            val newSrcVersion = src_data.version

            // Only the version of the source-language entry is compared.
            val updateRequired =
                needsUpdate(lng, src, target, currentVersion,newSrcVersion)
            if (!updateRequired) {
                Log.d(logTag,
                    "doWork: already downloaded before")
                return Result.success(
                    createOutputData(ResultStatus.Download_success)
                )
            }

            // The target entry is looked up only after the up-to-date check, so a missing target
            // does not fail a run that has nothing to update.
            val target_data = list.find { it.lng == target } ?: return Result.failure(createOutputData(ResultStatus.Download_error))

            // 4. Download src data & target data
            Log.d(logTag, "$preFixLog:need to be updated")

            var categoryZip: ResponseBody? = null
            // When this is skipped, file1 stays null and unzipFiles ignores it, but
            // listLanguageFiles still reads any categories folder left by an earlier run.
            if (categoryDownload) {
                categoryZip = ApiClient.getService().downloadFile(categoryLink).execute().body()
            }
            Log.d(logTag, "$preFixLog:category download completed")

            // Download src zip file
            val srcZip = ApiClient.getService().downloadFile(src_data.url).execute().body()
            Log.d(logTag, "$preFixLog:src download completed")

            // Download target zip file
            val targetZip = ApiClient.getService().downloadFile(target_data.url).execute().body()
            Log.d(logTag, "$preFixLog:target download completed")

            // A null category body is not checked here; it only makes saveResponseToFile return
            // null for file1.
            if (srcZip == null || targetZip == null) {
                return Result.failure(
                    createOutputData(ResultStatus.Download_error)
                )
            }

            var file1: File? = null
            if (categoryDownload) {
                // Saved with no level, so it lands at the Language Content root as categories.zip.
                file1 = saveResponseToFile(categoryZip, "categories")
            }

            // Saved as the level directory plus the language code, e.g. Language
            // Content/A1/en.zip.
            val file2 = saveResponseToFile(srcZip, src, lng)
            val file3 = saveResponseToFile(targetZip, target, lng)
            Log.d(
                logTag,
                "$preFixLog:downloading files successfully : category : ${file1?.exists()} / src : ${file2?.exists()} / target:" +
                        " ${file3?.exists()}}"
            )
            if (file2 == null || file3 == null) {
                return Result.failure(
                    createOutputData(ResultStatus.Download_error)
                )
            }

            // 5. Unzip files & list the unzipped files
            Log.d(logTag, "$preFixLog: start unzip")
            // Each zip expands into a sibling folder named after it, which is exactly the folder
            // that the three listLanguageFiles calls below read back.
            unzipFiles(file1,file2, file3)
            val translateCategoryList = listLanguageFiles("categories")
            val translateSrcList = listLanguageFiles(src,lng)
            val translateTargetList = listLanguageFiles(target,lng)

            // 6. Convert json files to list & Merge lists
            Log.d(logTag, "$preFixLog:convert json files to list")
            // categories stays null when categories.json is absent and is passed to upsertData in
            // that state.
            val categories = translateCategoryList.find { it.name == "categories.json"  }?.let { parseCategoryList(it) }
            Log.d(logTag, "$preFixLog:merge lists")
            val mergedData = loadAndMerge(translateSrcList, translateTargetList)

            // 7. Insert them to ROOM database
            Log.d(logTag, "$preFixLog:upsert data")
            database.upsertData(categories, mergedData.first, mergedData.second, mergedData.third)

            // 8. Update the data version
            Log.d(logTag, "$preFixLog:update data version")
            // Reached only after the upsert completes without throwing, so a run that fails
            // earlier keeps the old saved version.
            database.saveWordIndex(newSrcVersion)

        } catch (e: Exception) {
            e.printStackTrace()
            Log.e(logTag, "$preFixLog: ${e.message}")
            return Result.failure(createOutputData(ResultStatus.Internet_error))
        }
        return Result.success(createOutputData(ResultStatus.Download_success))
    }

    private fun createOutputData(status: ResultStatus): Data = workDataOf("state" to status.name)

    /**
     * Streams the body to disk in 8 * 1024 = 8,192-byte chunks and overwrites any file of the same
     * name; it returns null for a null body or an IOException, and otherwise the written file.
     */
    private fun saveResponseToFile(body: ResponseBody?, lng: String, level: String? = null): File? {
        val file = File(getLanguageDir(level), "${lng}.zip")
        return try {
            body?.byteStream()?.use { input ->
                FileOutputStream(file).use { output ->
                    val buffer = ByteArray(8 * 1024)
                    var read: Int

                    while (input.read(buffer).also { read = it } != -1) {
                        output.write(buffer, 0, read)
                    }

                    output.flush()
                }
            } ?: return null
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    private fun unzipFiles(vararg files: File?) {
        // Null entries are dropped, so callers can pass optional archives straight in.
        files.filterNotNull().forEach { file ->
            ZipFile(file).use { zip ->
                zip.entries().asSequence()
                    .filter {
                        // Skips every entry with __MACOSX anywhere in its path.
                        !it.name.contains("__MACOSX")
                    }
                    .forEach { entry ->
                        val unzipdir =
                            File(file.parentFile!!.absolutePath + File.separator + file.name.substring(
                                0,
                                file.name.indexOf(".")
                            )).apply {
                                if (!exists())
                                    mkdirs()
                            }
                        val entryDestination = File(unzipdir, entry.name)
                        // Skip entries whose path leads outside the unzip directory
                        if (!entryDestination.canonicalPath.startsWith(unzipdir.canonicalPath + File.separator)) {
                            return@forEach
                        }
                        // Directory entries only create folders, while file entries overwrite any
                        // existing file at their destination.
                        if (!entry.isDirectory) {
                            zip.getInputStream(entry).use { input ->
                                FileOutputStream(entryDestination).use { fileOut ->
                                    input.copyTo(fileOut)
                                }
                            }
                        } else {
                            entryDestination.mkdirs()
                        }
                    }
            }
        }
    }

    override suspend fun getForegroundInfo(): ForegroundInfo {
        //통지 채널작성
        val notification = createForegroundNotification()
        // The notification id is fixed at 1, so every run reuses the same notification.
        return ForegroundInfo(1, notification)
    }


}
