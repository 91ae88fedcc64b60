// Stand-in for ML Kit on-device translation (com.google.mlkit:translate, not served). It hands the
// text on to Debian's apertium (package apertium plus an apertium-<src>-<tgt> pair): a pair that
// `apertium -l` lists (named by ISO 639-3 codes, e.g. eng-spa) counts as a downloaded model, any
// other pair fails its download.
package com.google.mlkit.nl.translate

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions
import java.util.Locale
import java.util.concurrent.TimeUnit

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""
        fun setSourceLanguage(code: String) = apply { source = code }
        fun setTargetLanguage(code: String) = apply { target = code }
        fun build() = TranslatorOptions(source, target)
    }
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = Translator(options)
}

class Translator internal constructor(private val options: TranslatorOptions) {
    private val pair get() = "${iso3(options.sourceLanguage)}-${iso3(options.targetLanguage)}"

    private fun iso3(code: String) = runCatching { Locale(code).isO3Language }.getOrDefault(code)

    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void> = Tasks.call {
        if (pair !in Apertium.pairs()) throw IllegalStateException("no translation model for $pair")
        null
    }

    fun translate(text: String): Task<String> = Tasks.call { Apertium.run(pair, text) }
}

internal object Apertium {
    private fun exec(input: String?, vararg args: String): String {
        val process = ProcessBuilder("apertium", *args).redirectErrorStream(false).start()
        process.outputStream.use { out -> input?.let { out.write(it.toByteArray()) } }
        val output = process.inputStream.bufferedReader().readText()
        if (!process.waitFor(60, TimeUnit.SECONDS) || process.exitValue() != 0) {
            throw IllegalStateException("apertium ${args.joinToString(" ")} failed")
        }
        return output
    }

    fun pairs(): Set<String> = try {
        exec(null, "-l").lines().map { it.trim() }.filter { it.isNotEmpty() }.toSet()
    } catch (e: java.io.IOException) {
        emptySet()
    }

    /** Translates with unknown words left as they are (-u drops apertium's marks). */
    fun run(pair: String, text: String): String = exec(text, "-u", pair).trim()
}
