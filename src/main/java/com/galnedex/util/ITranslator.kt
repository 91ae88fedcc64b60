package com.galnedex.util

import V8.p_2
import Z8.c_2
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.util.Log
import android.widget.Toast
import androidx.annotation.Keep
import com.google.android.gms.tasks.Task
import config.AppRemoteConfig
import design.R
import java.io.IOException
import java.io.InputStream
import ra.b_2
import storage.TranslationModelPrefs
import tasks.BackgroundTask
import xa.e_2
import xa.f_2
import xa.g_2

@Keep
class ITranslator(
    private val context: Context,
    private val apiCredentials: Int = 0,
    var listener: TranslatorListener? = null
) {

    private val TAG = "ITranslator_"
    val pref = TranslationModelPrefs.getInstance(context)

    /**
     * Returns null if the resource is missing, unreadable or a needed class is absent, which
     * disables the cloud path.
     */
    private fun getTranslateService(): c_2? = try {
        val stream: InputStream = context.resources.openRawResource(apiCredentials)

        val myCredentials = p_2.D(stream)
        (Z8.g_2.a0().l(myCredentials) as Z8.g_2.b_2).o().K()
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

    private fun buildTranslation(srcLngCode: String, targetLngCode: String): f_2 {
        val options = g_2.a_2()
            .b(srcLngCode)
            .c(targetLngCode)
            .a()

        return e_2.a(options)
    }


    /**
     * A null result is dropped without any callback.
     */
    private fun translate(text: String, client: f_2) {
        val result = client.t0(text)
        result.addOnSuccessListener {
            if (it != null) {
                listener?.onTranslated(it)
                Log.i(TAG, "translate success: $it")
            }
        }.addOnFailureListener { it ->
            listener?.onError2()
            Log.e(TAG, "translate: ${it.message}")
        }
    }

    private fun translateConditions(): b_2 {
        return b_2.a_2().b().a()
    }

    private fun translateFromCloud(
        service: c_2,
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

        // The same-language check applies only to non-empty text. Empty text with matching codes
        // still starts a download.
        if (translatableText.length > 0 && (srcLngCode == targetLngCode)) {
            Toast.makeText(context, context.getString(R.string.same_language_error), Toast.LENGTH_SHORT).show()
            listener?.onError2()
            return null
        }

        Log.i(TAG, "Translation started")

        // Both keys are the same, e.g. "en_fr" for source "en" and target "fr".
        val localLanguageModelName = "${srcLngCode}_$targetLngCode"
        val translationModelId = "${srcLngCode}_$targetLngCode"
        var usedCloudApi = false


        val ss = arrayOf(localLanguageModelName, translationModelId)
        val translationApiEnabled =
            AppRemoteConfig.getInstance(context).isEnabled("translation_api_enabled")
        Log.i(TAG, "translationApiEnabled : $translationApiEnabled")
        // The cloud path needs the model not yet marked downloaded, the remote flag on, and a
        // service. The model download below starts either way.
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
        return client.c(conditions).addOnSuccessListener {
            Log.d(TAG, "download success")
            // `setDownloaded` runs after this check, so this sees the state from before this
            // download. On a first download with non-zero credentials and no cloud use, nothing is
            // translated and only `onDownloadSuccess` fires.
            if ((!usedCloudApi && pref.isDownloaded(
                    localLanguageModelName,
                    translationModelId
                )
                        ) || apiCredentials == 0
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
    ) : BackgroundTask<c_2, Any, String>() {

        override fun doInBackground(vararg service: c_2): String? {
            return try {
                val sourceLang = c_2.a_2.d(srcLngCode)
                val targetLang = c_2.a_2.e(targetLngCode)

                if (sourceLang == targetLang) {
                    listener?.onError2()
                    return null
                }

                // Only the first service is used. `translateFromCloud` passes exactly one.
                service[0].a(text, sourceLang, targetLang).b()
            } catch (e: Exception) {
                e.printStackTrace()
                Log.e(TAG, "doInBackground: ${e.message}")
                null
            }
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            if (result != null) {

                // Turns markup and entities in the returned text into plain text. The mode flag
                // only exists from API 24.
                val stringTranslatedMessage = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(result, Html.FROM_HTML_MODE_LEGACY).toString()
                } else {
                    Html.fromHtml(result).toString()
                }

                listener?.onTranslated(stringTranslatedMessage)
                Log.i(TAG, "api translation success: $result")

            } else {
                listener?.onError2()
            }
        }

    }

    interface TranslatorListener {
        fun onDownloadSuccess()

        fun onTranslated(text: String)

        fun onDownloadFailed()

        fun onDownloadCancelled()

        fun onError2()
    }

    companion object {
        @JvmStatic
        fun instance(context: Context, credentials: Int, listener: TranslatorListener?) =
            ITranslator(context, credentials, listener)
    }
}
