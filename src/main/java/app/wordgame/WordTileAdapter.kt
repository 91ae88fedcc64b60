/*
 * Shows quiz questions as word tiles in a RecyclerView, revealing at most six at a time, in
 * shuffled order, from the full list in allItems. A tile click asks onItemClicked whether the
 * answer is right, then colours the tile as selected or wrong and records the outcome so a rebind
 * keeps the colour. Removing an item refills the six-tile window from the remaining list, and
 * onGameCompletedListener fires once the full list is empty. Each tile shows the question's
 * meaning in sourceLang, and changing that language rebinds every tile.
 */
package app.wordgame

import app.util.ViewUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.galnotor.GalnoTorQuestion
import app.language.LanguageSettings
import app.learning.model.Language
import app.resources.TileBackgrounds
import app.databinding.WordItemBinding

class WordTileAdapter(
    private val context: Context,
    private val onItemClicked: (GalnoTorQuestion) -> Boolean,
    private val onGameCompletedListener: () -> Unit
) : RecyclerView.Adapter<WordTileAdapter.WordTileViewHolder>() {
    /**
     * Holds the full list for the level; visibleItems is a window onto at most its first six
     * entries.
     */
    private val allItems = ArrayList<GalnoTorQuestion>()
    private var visibleItems = ArrayList<GalnoTorQuestion>()
    /**
     * Records the click outcome of each tile; bind uses these lists to pick the background, and
     * updateTileState uses them to ignore further clicks on correct tiles.
     */
    private val correctItems = ArrayList<GalnoTorQuestion>()
    private val wrongItems = ArrayList<GalnoTorQuestion>()
    private var sourceLang: Language = LanguageSettings.getDefaultLanguage()

    val visibleCount get() = visibleItems.size

    fun updateSourceLang(srcLang: Language) {
        sourceLang = srcLang
        notifyDataSetChanged()
    }

    fun setItems(newList: List<GalnoTorQuestion>) {
        // Appends copies to whatever allItems already holds; clearItems is the method that empties
        // it.
        newList.forEach { allItems.add(it.copy()) }
        visibleItems = ArrayList()
        // At most the first six items are shown at a time
        allItems.forEachIndexed { index, item -> if (index < 6) visibleItems.add(item.copy()) }
        // Only the window is shuffled, so the tile order changes while list order still decides
        // which six are shown.
        visibleItems.shuffle()
        notifyDataSetChanged()
        // A level without questions ends at once instead of waiting for a tile to leave.
        if (allItems.isEmpty()) onGameCompletedListener()
    }

    fun clearItems() {
        allItems.clear()
        correctItems.clear()
        wrongItems.clear()
        visibleItems.clear()
        notifyDataSetChanged()
    }

    fun removeItem(item: GalnoTorQuestion) {
        // Removes the first element equal to item, so the match depends on GalnoTorQuestion's
        // equals rather than on the exact instance.
        allItems.remove(item)
        visibleItems.clear()
        // Example: with eight items, removing one of the six shown brings the seventh original
        // item into the window, and the new six are reshuffled.
        allItems.forEachIndexed { index, item -> if (index < 6) visibleItems.add(item) }
        visibleItems.shuffle()
        notifyDataSetChanged()
        if (allItems.isEmpty()) onGameCompletedListener()
    }

    override fun getItemCount() = visibleItems.size

    fun bindItem(holder: WordTileViewHolder, position: Int) {
        val item = visibleItems[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordTileViewHolder {
        val binding = WordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WordTileViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WordTileViewHolder, position: Int) {
        bindItem(holder, position)
    }

    inner class WordTileViewHolder(private val binding: WordItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GalnoTorQuestion) {
            // Text is looked up by sourceLang.code in meaningMap; a missing key yields null, which
            // leaves the tile blank.
            binding.tvContent.text = item.meaningMap[sourceLang.code]
            // correctItems is checked first, so a tile answered wrong and then right shows as
            // selected.
            if (correctItems.contains(item)) binding.tvContent.setBackgroundResource(TileBackgrounds.SELECTED)
            else if (wrongItems.contains(item)) binding.tvContent.setBackgroundResource(TileBackgrounds.WRONG)
            else binding.tvContent.setBackgroundResource(TileBackgrounds.DEFAULT)
            ViewUtils.setDebouncedClick(binding.tvContent) { updateTileState(item) }
        }

        private fun updateTileState(item: GalnoTorQuestion) {
            // Only correct tiles ignore clicks; a wrong tile can be tried again, and each wrong
            // try adds it to wrongItems once more.
            if (correctItems.contains(item)) return

            // A true result from onItemClicked means the answer was correct; the background is set
            // here directly, so the tile changes without a rebind.
            if (onItemClicked(item)) {
                binding.tvContent.setBackgroundResource(TileBackgrounds.SELECTED)
                correctItems.add(item)
            } else {
                binding.tvContent.setBackgroundResource(TileBackgrounds.WRONG)
                wrongItems.add(item)
            }
        }
    }
}
