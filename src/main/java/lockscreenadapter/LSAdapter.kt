/*
 * A ListAdapter of data-bound lock-screen pages that diffs each submitted list with Diff, keyed by
 * word text. Whether meanings are shown lives in PrefStore and is shared by all rows. Each bind
 * reads that setting, and the translate button flips it and redraws only the tapped row.
 */
package lockscreenadapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alvolor.R
import com.alvolor.databinding.TrItemLsBinding
import com.galnedex.util.SpeechManager
import model.LsItemModel
import prefs.PrefStore

/** The lock screen's word pages: each speaks its word and shows or hides its meaning. */
class LSAdapter(private val activity: Activity) : ListAdapter<LsItemModel, LSAdapter.ViewHolder>(Diff) {
    private val pref = PrefStore.from(activity)

    class ViewHolder(val binding: TrItemLsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(TrItemLsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        val word = getItem(position)
        binding.model = word
        // Applies the model now rather than on the next frame, so a recycled row never shows the
        // previous word.
        binding.executePendingBindings()
        showMeaning(binding)
        binding.btnSpeak.setOnClickListener { SpeechManager.speak(activity, word.text, "en") }
        binding.showTranslate.setOnClickListener {
            // The setting is global, but only this row is redrawn; other visible rows keep their
            // old state until they are rebound.
            pref.toggleMeaning()
            showMeaning(binding)
        }
    }

    private fun showMeaning(binding: TrItemLsBinding) {
        val visibility = pref.meaningVisibility()
        binding.meaning.visibility = visibility
        binding.showTranslate.setImageResource(
            if (visibility == View.VISIBLE) R.drawable.tr_ic_translate_active_result
            else R.drawable.tr_ic_translate_passive_result
        )
    }

    private object Diff : DiffUtil.ItemCallback<LsItemModel>() {
        /**
         * Two entries with equal text count as the same item.
         */
        override fun areItemsTheSame(old: LsItemModel, new: LsItemModel) = old.text == new.text
        override fun areContentsTheSame(old: LsItemModel, new: LsItemModel) = old == new
    }
}
