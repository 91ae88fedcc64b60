/*
 * Translates text between two language codes, preferring Google Cloud Translation while the ML Kit
 * on-device model for the pair is not yet recorded as downloaded, and otherwise using that model.
 * prepareTranslation is the single entry: after a same-language check it may start a cloud task,
 * then asks ML Kit to download the pair's model and, on success, translates locally when the cloud
 * did not run, marks the pair downloaded in PreferenceStore and reports to the TranslatorListener.
 * Results arrive only through listener callbacks; the returned Task tracks the model download.
 * Callback and the companion factories adapt the listener for other callers.
 */
package com.galnedex.util

import app.language.WorkStateSettings
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import com.google.auth.oauth2.GoogleCredentials
import com.google.cloud.translate.Translate
import com.google.cloud.translate.TranslateOptions
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions
import config.AppRemoteConfig
import design.R
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.learning.model.Language
import preferences.PreferenceStore
import tasks.BackgroundTask

@Keep
class ITranslator(
    private val context: Context,
    private val apiCredentials: Int = 0,
    var listener: TranslatorListener? = null
) {

    private val TAG = "ITranslator_"
    /**
     * Holds both the downloaded-pair records and the reader's target language.
     */
    val pref = PreferenceStore.create(context)

    /**
     * Builds the cloud client from the raw credential resource; a missing resource, as with the
     * default id 0, an unreadable stream or an absent class yields null, which leaves only the
     * on-device path.
     */
    private fun getTranslateService(): Translate? = try {
        val stream: InputStream = context.resources.openRawResource(apiCredentials)

        val myCredentials = GoogleCredentials.fromStream(stream)
        TranslateOptions.newBuilder().setCredentials(myCredentials).build().service
    } catch (e: IOException) {
        e.printStackTrace()
        null
    } catch (e: Resources.NotFoundException) {
        e.printStackTrace()
        null
    } catch (e: java.lang.NoClassDefFoundError) {
        e.printStackTrace()
        null
    }

    private fun buildTranslation(srcLngCode: String, targetLngCode: String): Translator {
        val options = TranslatorOptions.Builder()
            .setSourceLanguage(srcLngCode)
            .setTargetLanguage(targetLngCode)
            .build()

        return Translation.getClient(options)
    }


    private fun translate(text: String, client: Translator) {
        val result = client.translate(text)
        // A null result is dropped without any callback, while a failure reports
        // onTranslationError.
        result.addOnSuccessListener {
            if (it != null) {
                listener?.onTranslated(it)
                Log.i(TAG, "translate success: $it")
            }
        }.addOnFailureListener { it ->
            listener?.onTranslationError()
            Log.e(TAG, "translate: ${it.message}")
        }
    }

    /**
     * Model downloads wait for Wi-Fi, so the download task may not complete while only mobile data
     * is available.
     */
    private fun translateConditions(): DownloadConditions {
        return DownloadConditions.Builder().requireWifi().build()
    }

    private fun translateFromCloud(
        service: Translate,
        text: String,
        srcLngCode: String,
        targetLngCode: String,
        listener: TranslatorListener? = null
    ) {
        TranslateTask(
            text, srcLngCode, targetLngCode, listener
        ).execute(service)
    }

    fun prepareTranslation(
        translatableText: String,
        srcLngCode: String,
        targetLngCode: String,
    ): Task<Void>? {

        // Only non-empty text is rejected for equal codes, so an empty download-only call with,
        // say, en to en still goes on to the model download.
        if (translatableText.length > 0 && (srcLngCode == targetLngCode)) {
            Toast.makeText(context, context.getString(R.string.same_language_error), Toast.LENGTH_SHORT).show()
            listener?.onTranslationError()
            return null
        }

        Log.i(TAG, "Translation started")

        // Both keys are the same string, e.g. en_de for English to German, and isDownloaded checks
        // them together.
        val localLanguageModelName = "${srcLngCode}_$targetLngCode"
        val translationModelId = "${srcLngCode}_$targetLngCode"
        var usedCloudApi = false


        val ss = arrayOf(localLanguageModelName, translationModelId)
        val translationApiEnabled =
            AppRemoteConfig.getInstance(context).isEnabled("translation_api_enabled")
        Log.i(TAG, "translationApiEnabled : $translationApiEnabled")
        // Cloud runs only when the pair is not recorded as downloaded, the remote flag is on and
        // credentials load; usedCloudApi then skips the local translation in the success handler.
        if (!pref.isDownloaded(*ss) && translationApiEnabled) {
            getTranslateService()?.let {
                Log.i(TAG, "model is not downloaded, use cloud")
                translateFromCloud(it, translatableText, srcLngCode, targetLngCode, listener)
                usedCloudApi = true
            }
        }

        val conditions = translateConditions()
        val client = buildTranslation(srcLngCode, targetLngCode)

        Log.d(TAG, "download model")
        // The download is requested on every call, and the pair is marked downloaded only here
        // after success, so the next call for the same pair skips the cloud and translates
        // locally.
        return client.downloadModelIfNeeded(conditions).addOnSuccessListener {
            Log.d(TAG, "download success")
            // The cloud path, when it ran, has already delivered the translation.
            if (translatableText.isNotEmpty() && (!usedCloudApi || apiCredentials == 0)
            ) {
                this.translate(translatableText, client)
                Log.d(TAG, "start to translate")
            }

            pref.setDownloaded(localLanguageModelName, translationModelId)
            listener?.onDownloadSuccess()

        }.addOnFailureListener { exception ->

            Toast.makeText(context, context.getString(R.string.model_download_failed), Toast.LENGTH_SHORT)
                .show()
            listener?.onDownloadFailed()
            Log.e(TAG, "download model failed")
        }.addOnCanceledListener {
            listener?.onDownloadCancelled()
            Log.e(TAG, "downloading model cancelled")
        }
    }

    //---------------------------------------------------- INNER CLASS for API translation
    private
    inner class TranslateTask(
        val text: String,
        private val srcLngCode: String,
        private val targetLngCode: String,
        private var listener: TranslatorListener? = null,
    ) : BackgroundTask<Translate, Any, String>() {

        /**
         * Reads the service from the first argument; any exception from the cloud call turns into
         * null, which onPostExecute reports as a translation error.
         */
        override fun doInBackground(vararg service: Translate): String? {
            return try {
                val sourceLang = Translate.TranslateOption.sourceLanguage(srcLngCode)
                val targetLang = Translate.TranslateOption.targetLanguage(targetLngCode)

                if (sourceLang == targetLang) {
                    listener?.onTranslationError()
                    return null
                }

                service[0].translate(text, sourceLang, targetLang).translatedText
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "doInBackground: ${e.message}")
                null
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null) {

                // The cloud result can carry HTML entities and markup, so it is parsed to plain
                // text; FROM_HTML_MODE_LEGACY is passed where that overload exists, from Android
                // N.
                val stringTranslatedMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    Html.fromHtml(result).toString()
                }

                listener?.onTranslated(stringTranslatedMessage)
                Log.i(TAG, "api translation success: $result")

            } else {
                listener?.onTranslationError()
            }
        }

    }

    interface TranslatorListener {
        fun onDownloadSuccess()

        fun onTranslated(text: String)

        fun onDownloadFailed()

        fun onDownloadCancelled()

        fun onTranslationError()
    }

    /** The reader's form of the listener: a started call, then success, failure or a download outcome. */
    interface Callback {
        fun onStarted()
        fun onTranslateSuccess(result: String)
        fun onTranslateFailed(message: String)
        fun onDownloadFailed()
        fun onDownloadCancelled()
    }

    /** Translates [text] from English, the books' language, into the reader's language. */
    fun prepareTranslation(text: String) = prepareTranslation(text, Language.English.code, pref.getTargetLanguage())

    /**
     * Downloads the model of the stored language pair ahead of use: empty text only downloads.
     */
    fun downloadDictionaries() {
        val settings = WorkStateSettings.getOrCreate(context)
        CoroutineScope(Dispatchers.Main).launch {
            // Each flow's first value is awaited, and the call runs on the main thread because the
            // download path can show Toasts.
            prepareTranslation("", settings.sourceFlow.first().code, settings.targetFlow.first().code)
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(context: Context, credentials: Int = 0, listener: TranslatorListener? = null) =
            ITranslator(context, credentials, listener)

        @JvmStatic
        fun create(context: Context, callback: Callback) = ITranslator(context, 0, object : TranslatorListener {
            override fun onDownloadSuccess() {}
            override fun onTranslated(text: String) = callback.onTranslateSuccess(text)
            override fun onDownloadFailed() = callback.onDownloadFailed()
            override fun onDownloadCancelled() = callback.onDownloadCancelled()
            override fun onTranslationError() = callback.onTranslateFailed("")
        })

        @JvmStatic
        fun getInstance(context: Context) = create(context)
    }
}
