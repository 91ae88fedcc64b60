/*
 * Shows every Language entry as a single-choice row with a flag, name and check badge.
 * selectedIndex tracks the checked row: selectLanguage and a tap on a row's card both set it and
 * redraw all rows, and getSelectedItem maps it back to a Language, or null for -1.
 * selectedLanguage is tracked separately: that entry's card is disabled and dimmed to half
 * opacity, so it cannot be tapped.
 */
package language.picker

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.Language
import i5.ItemLanguageUpdateBinding as ItemLanguageBinding
import res.BadgeIds

class LanguageListAdapter(private val context: Context) :
    RecyclerView.Adapter<LanguageListAdapter.LanguageViewHolder>() {

    private var selectedLanguage: Language? = null
    private val languages = Language.entries
    /**
     * -1 means no row is checked; indexOf also returns -1 when the language is not among the
     * entries.
     */
    private var selectedIndex = -1
    
    override fun getItemCount() = languages.count()
    
    fun setSelectedLanguage(lng: Language) {
        selectedLanguage = lng
    }
    
    fun getSelectedItem(): Language? {
        return if (selectedIndex == -1) null
        else languages.getOrNull(selectedIndex)
    }
    
    fun selectLanguage(initLanguage: Language) {
        selectedIndex = languages.indexOf(initLanguage)
        notifyDataSetChanged()
    }
    
    inner class LanguageViewHolder(
        private val binding: ItemLanguageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // this is for single selection
            binding.itemCard.setOnClickListener {
                selectedIndex = absoluteAdapterPosition
                notifyDataSetChanged()
            }
        }

        fun bind(item: Language) {
            binding.flagIcon.setImageResource(item.hintResId)
            binding.nameText.text = item.name
            // This compares against selectedLanguage, not selectedIndex, so while selectedLanguage
            // is null every card stays enabled.
            binding.itemCard.isEnabled = item != selectedLanguage
            binding.itemCard.alpha = if (item != selectedLanguage) 1f else 0.5f
            
            // this is for single selection
            binding.checkIcon.setImageResource(
                if (selectedIndex == absoluteAdapterPosition)
                    BadgeIds.selected else BadgeIds.unselected)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val binding = ItemLanguageBinding.inflate(
            LayoutInflater.from(context), parent, false)
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(languages[position])
    }
}
