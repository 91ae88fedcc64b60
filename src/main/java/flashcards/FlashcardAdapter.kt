/*
 * Shows phrases in a RecyclerView, one row per phrase, titled with the phrase's meaning under the
 * current language code. submitList and setLanguage each replace their state and redraw every row,
 * and a row reads both again each time it is bound. In each row the left image speaks that title
 * in the current language, and the right image hands the phrase to onDelete.
 */
package flashcards

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.language.LanguageSettings
import app.ui.binding4.ImageRowBinding
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.SpeechManager

/**
 * The flashcard word list: one row per learning item in the chosen language, with a speaker and a
 * delete button; delete reports the item to onDelete.
 */
class FlashcardAdapter(
    private val context: Context,
    private val onDelete: (LanguagePhrase) -> Unit
) : RecyclerView.Adapter<FlashcardAdapter.WordViewHolder>() {

    private var items: List<LanguagePhrase> = emptyList()
    /**
     * Starts at the alternate language's code and is the key looked up in each phrase's meanings
     * map.
     */
    private var language: String = LanguageSettings.alternateLanguage().code

    fun submitList(list: List<LanguagePhrase>) {
        items = list
        notifyDataSetChanged()
    }

    fun setLanguage(code: String) {
        language = code
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        WordViewHolder(ImageRowBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) = holder.bind(items[position])

    inner class WordViewHolder(private val binding: ImageRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguagePhrase) {
            // A phrase with no meaning for this code shows a blank title.
            val text = item.meanings[language] ?: ""
            binding.title.text = text
            binding.leftImage.setOnClickListener { SpeechManager.speak(context, text, language) }
            binding.rightImage.setOnClickListener { onDelete(item) }
        }
    }
}
