/*
 * Shows one row for each Language entry, with an image and name, and reports the tapped language
 * to the caller's callback. The selected row is tracked by its index, starting at the position of
 * LanguageSettings.currentLanguage(). A click stores the new index, calls the callback, and then
 * redraws every row. Each row's background and right icon reflect whether its position matches
 * that index.
 */
package app.settings

import app.language.LanguageSettings
import app.learning.model.Language

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.res.DrawableIds

import app.ui.binding4.ImageRowAltBinding

class LanguageAdapter(private val onLanguageSelected: (Language) -> Unit) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private val languages: List<Language> = Language.entries
    /**
     * If the current language is not among the entries, indexOf gives -1, so no row is highlighted
     * until the first click.
     */
    private var selectedIndex = languages.indexOf(LanguageSettings.currentLanguage())

    private fun onLanguageClick(
        holder: LanguageViewHolder,
        language: Language,
        view: View
    ) {
        // The position is read from the holder at click time, not captured during binding, so it
        // stays right after recycling.
        selectedIndex = holder.absoluteAdapterPosition
        onLanguageSelected(language)
        // A full refresh is needed so the previously highlighted row is rebound and loses its
        // highlight.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[holder.absoluteAdapterPosition]
        // Selection is decided by position, so it depends on entries keeping their order.
        val isSelected = holder.absoluteAdapterPosition == selectedIndex

        holder.binding.leftImage.setImageResource(language.hintResId)
        holder.binding.title.setText(language.name)

        holder.binding.container.setBackgroundResource(if (isSelected) DrawableIds.itemSelected else DrawableIds.itemUnselected)
        holder.binding.rightImage.setBackgroundResource(if (isSelected) DrawableIds.iconSelected else DrawableIds.iconUnselected)

        holder.binding.container.setOnClickListener { view -> onLanguageClick(holder, language, view) }
    }

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LanguageViewHolder {
        val binding =
            ImageRowAltBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LanguageViewHolder(binding)
    }

    inner class LanguageViewHolder(val binding: ImageRowAltBinding) : RecyclerView.ViewHolder(binding.root)
}
