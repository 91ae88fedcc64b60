/*
 * Shows phrases as image rows in a RecyclerView, each titled with its meaning in the current
 * language code. Tapping the left image hands the phrase to the owner's delete callback. Tapping
 * the right image speaks the meaning through SpeechManager. Replacing the list or the language
 * code redraws every row.
 */
package phrase.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageSettings
import app.ui.binding4.ImageRowBinding
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.SpeechManager
import resources.DrawableIds

class PhraseAdapter(
    private val context: Context,
    private val onDeleteClickedListener: (LanguagePhrase) -> Unit
) : RecyclerView.Adapter<PhraseAdapter.PhraseViewHolder>() {

    /**
     * Starts from the app-wide language setting; setLangCode replaces it, and rows read it each
     * time they bind.
     */
    private var langCode: String = LanguageSettings.instance.languageCode
    private var phrases: List<LanguagePhrase> = emptyList()

    fun setPhrases(newList: List<LanguagePhrase>) {
        phrases = newList
        notifyDataSetChanged()
    }
    override fun getItemCount(): Int {
        return phrases.size
    }

    override fun onBindViewHolder(holder: PhraseViewHolder, position: Int) {
        val phrase = phrases[position]
        holder.bind(phrase)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhraseViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = ImageRowBinding.inflate(inflater, parent, false)
        return PhraseViewHolder(binding)
    }


    inner class PhraseViewHolder(private val binding: ImageRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private fun notifyDelete(phrase: LanguagePhrase) {
            onDeleteClickedListener(phrase)
        }

        private fun speakMeaning(phrase: LanguagePhrase) {
            // When the phrase has no meaning for this language, an empty string is spoken instead
            // of skipping the call.
            SpeechManager.speak(context, phrase.meanings[langCode] ?: "", langCode)
        }

        fun bind(item: LanguagePhrase) {
            val isSupported = SpeechManager.isLanguageSupported(langCode)
            // The speaker icon reflects whether the current language can be spoken
            binding.rightImage.setImageResource(if (isSupported) DrawableIds.speakerOn else DrawableIds.speakerOff)
            binding.title.text = item.meanings[langCode] ?: ""

            // Listeners are set again on every bind, so a recycled row acts on the item it now
            // shows.
            binding.leftImage.setOnClickListener {
                notifyDelete(item)
            }


            binding.rightImage.setOnClickListener {
                speakMeaning(item)
            }
        }
    }

    fun setLangCode(langCode: String) {
        this.langCode = langCode
        notifyDataSetChanged()
    }
}
