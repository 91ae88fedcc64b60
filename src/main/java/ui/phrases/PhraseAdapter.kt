/*
 * Lists LanguagePhrase items in one of two layouts, fixed by flipMode: plain rows that show source
 * and target meanings together, or flip cards that show one side at a time. setPhrases sets both
 * languages and the list, turns every card to its source side and redraws. Each bind runs the
 * holder's own bind, then bindPhrase adds the speaker icons and the favorite click. Tapping text
 * speaks it through SpeechManager. The favorite icon goes to the FavoriteListener given by
 * setFavListener, and the flip button goes through FlipListener.
 */
package ui.phrases

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.learning.model.ReviewBox
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.SpeechManager
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import layoutbinding.ImageButtonsBinding
import layoutbinding.ProgressBinding
import resources.DrawableIds
import resources.ViewIds

/**
 * boxClickListener is only invoked for phrases whose boxType is still UnBoxed_Words.
 */
class PhraseAdapter(
    private val flipMode: Boolean = false,
    private val flipListener: FlipListener? = null,
    private val boxClickListener: ((LanguagePhrase) -> Unit)? = null
) : RecyclerView.Adapter<PhraseAdapter.BaseHolder>() {

    private var srcLng: String? = null
    private var trgLng: String? = null
    private var favListener: FavoriteListener? = null
    private var items = ArrayList<LanguagePhrase>()

    // Per-phrase flag: true while the card shows the target-language side
    private var favoriteMap: Map<LanguagePhrase, Boolean> = emptyMap()

    /**
     * Every layout used must contain a favoriteButton view, because it is looked up once when the
     * holder is created.
     */
    abstract class BaseHolder(v: View) : RecyclerView.ViewHolder(v) {
        val icon: AppCompatImageView = v.findViewById(ViewIds.favoriteButton)

        abstract fun bind(phrase: LanguagePhrase, src: String?, trg: String?)

        // A non-empty s wins over t, e.g. s="" and t="hola" speaks "hola"; when the chosen text is
        // null nothing is spoken.
        protected fun speak(v: View, s: String? = null, t: String? = null, lng: String) {
            val textToSpeak = if (!s.isNullOrEmpty()) s else t
            textToSpeak?.let {
                SpeechManager.speak(v.context, textToSpeak, lng)
            }
        }
    }

    inner class PlainViewHolder(val binding: ProgressBinding) : BaseHolder(binding.root) {
        override fun bind(phrase: LanguagePhrase, src: String?, trg: String?) {
            binding.apply {
                // Each progress view stays visible while its meaning is missing or empty and hides
                // once the text is there.
                titleText.text = phrase.meanings[src]
                srcProgress.visibility =
                    if (titleText.text?.isNotEmpty() == true) View.GONE else View.VISIBLE

                subtitleText.text = phrase.meanings[trg]
                trgtProgress.visibility =
                    if (subtitleText.text?.isNotEmpty() == true) View.GONE else View.VISIBLE

                // src and trg must be non-null here, so setPhrases must have been given both
                // languages.
                bindClicks(phrase, src!!, trg!!)
                imageView.setImageResource(
                    if (phrase.isFav) DrawableIds.favoriteFilled
                    else DrawableIds.favoriteOutline

                )
            }
        }

        private fun bindClicks(phrase: LanguagePhrase, src: String, trg: String) {
            binding.titleText.setOnClickListener {
                speak(it, binding.titleText.text.toString(), lng = src)
            }
            binding.subtitleText.setOnClickListener {
                speak(it, t = binding.subtitleText.text.toString(), lng = trg)
            }

            // Phrases already in a review box are drawn at half opacity, and the click handler
            // below ignores them.
            if (phrase.boxType != ReviewBox.UnBoxed_Words) {
                binding.iconImage.alpha = 0.5f
            } else {
                binding.iconImage.alpha = 1f
            }

            binding.iconImage.setOnClickListener {
                if (phrase.boxType != ReviewBox.UnBoxed_Words) return@setOnClickListener
                boxClickListener?.invoke(phrase)
            }
        }
    }

    inner class FlipViewHolder(
        val binding: ImageButtonsBinding,
        private val flipListener: FlipListener?
    ) : BaseHolder(binding.root) {
        override fun bind(
            phrase: LanguagePhrase,
            src: String?,
            trg: String?
        ) {
            binding.apply {
                titleText.text = phrase.meanings[src]
                // The speaker icon follows the language of the side currently shown.
                val lng = if (favoriteMap[phrase] == true) trg else src

                backImage.setImageResource(
                    if (SpeechManager.isLanguageSupported(lng)) DrawableIds.flipSpeakerActive
                    else DrawableIds.speakerInactive
                )

                // The flag is toggled first, so the Runnable reads the new side when it swaps the
                // text; with no flipListener the flag changes but the text stays until the next
                // bind.
                actionButton.setOnClickListener {
                    val flipped = favoriteMap[phrase] ?: false
                    (favoriteMap as HashMap<LanguagePhrase, Boolean>)[phrase] = !flipped
                    flipListener?.onFlip(phrase) {
                        YoYo.with(Techniques.FlipInY)
                            .duration(300)
                            .playOn(this@FlipViewHolder.itemView)
                        titleText.text = phrase.meanings[
                                if (favoriteMap[phrase] == true) trg else src]
                    }
                }

                backImage.setOnClickListener {
                    // Speaks whichever side the flag says is showing, in that side's language.
                    val text = if (favoriteMap[phrase] == true) phrase.meanings[trg]
                    else phrase.meanings[src]
                    val speakLng = if (favoriteMap[phrase] == true) trg else src
                    speak(it, text, lng = speakLng.toString())

                }

                closeImage.setImageResource(
                    if (!phrase.isFav) DrawableIds.flipFavoriteOutline
                    else DrawableIds.flipFavoriteFilled
                )
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * Runs after holder.bind, so in flip mode the backImage drawable set here replaces the one
     * chosen in FlipViewHolder.bind.
     */
    fun bindPhrase(holder: BaseHolder, position: Int) {
        val phrase = items[position]
        holder.bind(phrase, srcLng, trgLng)

        val srcFlag =
            if (SpeechManager.isLanguageSupported(srcLng)) DrawableIds.speakerActive else DrawableIds.speakerInactive
        val trgFlag =
            if (SpeechManager.isLanguageSupported(trgLng)) DrawableIds.speakerActive else DrawableIds.speakerInactive

        holder.icon.setOnClickListener { dispatchFavorite(phrase) }

        // These casts depend on onCreateViewHolder choosing the holder class from the same
        // flipMode.
        if (!flipMode) {
            (holder as PlainViewHolder).binding.apply {
                titleText.setCompoundDrawablesWithIntrinsicBounds(srcFlag, 0, 0, 0)
                subtitleText.setCompoundDrawablesWithIntrinsicBounds(0, 0, trgFlag, 0)
            }
        } else {
            (holder as FlipViewHolder).binding.apply {
                backImage.setImageResource(if (favoriteMap[phrase] == true) trgFlag else srcFlag)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (flipMode) {
            FlipViewHolder(
                ImageButtonsBinding.inflate(inflater, parent, false),
                flipListener
            )
        } else {
            PlainViewHolder(ProgressBinding.inflate(inflater, parent, false))
        }
    }

    fun setPhrases(list: List<LanguagePhrase>, srcLng: String?, trgLng: String?) {
        this.srcLng = srcLng
        this.trgLng = trgLng
        this.items = list as ArrayList<LanguagePhrase>
        // Every card starts on its source side. Flags are keyed by phrase equality, so equal
        // phrases share one flag.
        this.favoriteMap = this.items.associateWith { false }
        notifyDataSetChanged()
    }

    /**
     * The listener is read at click time, so it may be set after setPhrases; clicks before that do
     * nothing.
     */
    fun setFavListener(favListener: FavoriteListener) {
        this.favListener = favListener
    }

    private fun dispatchFavorite(phrase: LanguagePhrase) {
        favListener?.onFavoriteClick(phrase)
    }

    interface FavoriteListener {
        fun onFavoriteClick(phrase: LanguagePhrase)
    }

    interface FlipListener {
        /**
         * onDone performs the animation and the text swap, so an implementation that never runs it
         * leaves the card's text unchanged.
         */
        fun onFlip(phrase: LanguagePhrase, onDone: Runnable)
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        bindPhrase(holder, position)
    }

}
