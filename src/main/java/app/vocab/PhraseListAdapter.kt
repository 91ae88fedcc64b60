/*
 * Supplies list rows for a replaceable list of phrases, showing each phrase's text in a meaning
 * language and in a description language, plus its description. Each of the three setters replaces
 * the list or one language code and calls notifyDataSetChanged, so visible rows are rebuilt with
 * the new value. getView reads the current codes on every call. Tapping a row's speaker icon
 * speaks that phrase's meaning text in the meaning language through SpeechManager, and the icon
 * shows whether that language is supported.
 */
package app.vocab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.language.LanguageSettings
import app.ui.binding4.CardItemBinding
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.SpeechManager

class PhraseListAdapter(private val context: Context) : BaseAdapter() {
    private var phrases: List<LanguagePhrase> = arrayListOf()
    /**
     * Both codes start from LanguageSettings until setMeaningLang or setDescriptionLang replaces
     * them.
     */
    private var meaningLang: String = LanguageSettings.alternateLanguage.code
    private var descriptionLang: String = LanguageSettings.defaultLanguage.code

    fun getPhraseCount() = phrases.size
    val lastIndex get() = phrases.lastIndex
    
    fun setPhrases(newList: List<LanguagePhrase>) {
        phrases = newList
        notifyDataSetChanged()
    }
    
    fun setDescriptionLang(langCode: String) {
        descriptionLang = langCode
        notifyDataSetChanged() 
    }
    
    fun setMeaningLang(langCode: String) {
        meaningLang = langCode
        notifyDataSetChanged()
    }

    override fun getCount() =  phrases.count()

    override fun getItem(position: Int) = phrases[position]

    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val item = getItem(position)
        // A new binding is inflated on every call; convertView is ignored.
        val binding = CardItemBinding.inflate(LayoutInflater.from(context), parent, false)

        binding.imageView.setImageResource(if (SpeechManager.isLanguageSupported(meaningLang)) app.designsystem.DrawableIds.speakerOn else app.designsystem.DrawableIds.speakerOff)
        // A phrase with no entry for the language code shows an empty string instead of stale
        // text.
        binding.textView.text = item.meanings[meaningLang] ?: ""
        binding.textView22.text = item.meanings[descriptionLang] ?: ""
        binding.textView4.text = item.description[descriptionLang] ?: ""
        
        binding.imageView.setOnClickListener {
            // The listener captures this row's item, so the spoken text belongs to the tapped row.
            SpeechManager.speak(context, item.meanings[meaningLang] ?: "", meaningLang)
        }

        return binding.root
    }
}
