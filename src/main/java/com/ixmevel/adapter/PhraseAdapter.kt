/*
 * Binds a list of Phrase objects into RecyclerView rows, either as plain two-sided rows or as flip
 * cards, depending on isCardType, which is fixed at construction. setData stores the list and the
 * source and target language codes. onBindViewHolder passes these to each holder's bindPhrase and
 * also uses them to choose active or inactive sound icons from SpeechLanguages' unsupported list.
 * Clicking a favorite button builds a Favorite from the phrase's texts in both languages and hands
 * it to the FavoriteListener. Card holders track which face is showing in phrase.isBack, and every
 * holder speaks text through the shared speak helper.
 */
package com.ixmevel.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import b1.b_2
import b1.c_2
import com.galnedex.util.TextToSpeechHelper
import com.ixmevel.R
import com.ixmevel.databinding.PhItemCardBinding
import com.ixmevel.databinding.PhItemPhraseBinding
import com.ixmevel.model.Favorite
import com.ixmevel.model.Phrase
import speech.SpeechLanguages

/**
 * Adapter for phrases. There are two holder types:
 * 1. ViewHolder: Default type.
 * 2. CardViewHolder: Card type, used when isCardType is set.
 */
class PhraseAdapter(private val isCardType: Boolean = false,
                    private val cardListener: TranslateClickListener? = null) : RecyclerView.Adapter<PhraseAdapter.BaseViewHolder>() {

    /**
     * Language codes used as keys into phrase.phraseMap and checked against the unsupported speech
     * languages; the favorite click requires both to be non-null.
     */
    private var srcLng: String? = null
    private var targetLng: String? = null

    private var phraseList = ArrayList<Phrase>()

    private var favListener: FavoriteListener? = null

    fun setData(
        list: List<Phrase>,
        srcLng: String?,
        targetLng: String?
    ) {
        this.srcLng = srcLng
        this.targetLng = targetLng
        // Keeps the caller's list object itself rather than a copy, then rebinds every row.
        this.phraseList = list as ArrayList<Phrase>
        notifyDataSetChanged()
    }

    fun setFavListener(favListener: FavoriteListener){
        this.favListener = favListener
    }

    override fun getItemCount() = this.phraseList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val li = LayoutInflater.from(parent.context)
        return if (isCardType) {
            // Only card holders receive the translate listener; plain rows never use it.
            CardViewHolder(PhItemCardBinding.inflate(li, parent, false), this.cardListener)
        } else {
            ViewHolder(PhItemPhraseBinding.inflate(li, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, i: Int) {
        val phrase = phraseList[i]
        holder.bindPhrase(phrase, srcLng, targetLng)
        val unsupportedLanguages = SpeechLanguages.unsupportedLanguages()
        // Drawable ids chosen per language: if only targetLng is in the unsupported list, only the
        // target icon shows as inactive.
        val src = if (unsupportedLanguages.contains(this.srcLng)) R.drawable.ic_sound_inactive else R.drawable.ic_sound
        val trg = if (unsupportedLanguages.contains(this.targetLng)) R.drawable.ic_sound_inactive else R.drawable.ic_sound
        //FAVORITE Click
        holder.favBtn.setOnClickListener {
            // Texts are read from phraseMap at click time; a missing key becomes the string "null"
            // through toString.
            val src = phrase.phraseMap[srcLng].toString()
            val trgt = phrase.phraseMap[targetLng].toString()
            val favModel = Favorite(src, trgt, this.srcLng!!, this.targetLng!!)
            this.favListener?.onFavorite(favModel) //Add as favorite
        }
        // This cast always matches, because the same isCardType flag chose the holder class in
        // onCreateViewHolder.
        if (!isCardType) {
            holder as ViewHolder
            // Source sound icon goes on the left of its text, target icon on the right.
            holder.binding.src.setCompoundDrawablesWithIntrinsicBounds(src, 0, 0, 0)
            holder.binding.trgt.setCompoundDrawablesWithIntrinsicBounds(0, 0, trg, 0)
        } else {
            holder as CardViewHolder
            // A card shows a single icon for the face currently up: the source icon unless the
            // card is flipped.
            holder.binding.btnSound.setImageResource(if (!phrase.isBack) src else trg)
        }
    }

    fun interface FavoriteListener {
        fun onFavorite(favModel: Favorite)
    }

    abstract class BaseViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * Both item layouts must contain a view with id btnAddFav, or this lookup finds nothing.
         */
        val favBtn: AppCompatImageView = v.findViewById(R.id.btnAddFav)
        abstract fun bindPhrase(
            phrase: Phrase,
            sLng: String?,
            tLng: String?
        )

        //Speaks the text, or shows an error for languages text-to-speech doesn't support
        protected fun speak(v: View, src: String? = null, trg: String? = null, lng: String) {
            // Prefers src when it is non-empty, otherwise falls back to trg; for example, src ""
            // and trg null speaks nothing.
            val text = src.takeIf { !it.isNullOrEmpty() } ?: trg
            // The language check comes first, so an unsupported language shows the error toast
            // even when the text is empty.
            if (SpeechLanguages.unsupportedLanguages().contains(lng)) {
                Toast.makeText(v.context, R.string.ph_error_speaking, Toast.LENGTH_SHORT).show()
            } else {
                if (text != null)
                    TextToSpeechHelper.speak(v.context, text, lng)
            }
        }

    }

    /**
     * Main type of Holder for phrases
     */
    inner class ViewHolder(val binding: PhItemPhraseBinding) : BaseViewHolder(binding.root) {

        /**
         * Speaks the source or target text when it is clicked.
         */
        private fun bind(sLng: String, tLng: String) {
            // Reads the TextView at click time, so it speaks whatever text is currently displayed.
            binding.src.setOnClickListener { v ->
                val textSrc = binding.src.text
                speak(v, textSrc.toString(), null, sLng)
            }
            binding.trgt.setOnClickListener { v ->
                val textSrc = binding.trgt.text
                speak(v, null, textSrc.toString(), tLng)
            }
        }

        override fun bindPhrase(
            phrase: Phrase,
            sLng: String?,
            tLng: String?
        ) {
            binding.src.text = phrase.phraseMap[sLng]
            binding.trgt.text = phrase.phraseMap[tLng]
            bind(sLng!!, tLng!!)
            val src = phrase.phraseMap[sLng]
            // The phrase counts as a favorite when any entry in phrase.favorites has src equal to
            // its source-language text; a null favorites list means not a favorite.
            val findFavorite = phrase.favorites?.firstOrNull { favorite -> favorite.src == src }
            binding.btnAddFav.setImageResource(
                if (findFavorite == null) R.drawable.ic_favorite_inactive
                else R.drawable.ic_favorite
            )
        }
    }

    /**
     * Card type of Holder, used when the adapter is created with isCardType.
     */
    inner class CardViewHolder(val binding: PhItemCardBinding, private val listener : TranslateClickListener?) :
        BaseViewHolder(binding.root) {

        override fun bindPhrase(
            phrase: Phrase,
            sLng: String?,
            tLng: String?
        ) {

            // isBack is stored on the Phrase itself, so a rebound card keeps the face it was
            // flipped to.
            binding.src.text = if (phrase.isBack) phrase.phraseMap[tLng] else phrase.phraseMap[sLng]

            binding.btnTranslate.setOnClickListener {
                // The card flips only when the listener runs the Runnable it was given; with a
                // null listener, the button does nothing.
                listener?.onTranslateClick(phrase) {
                    phrase.isBack = !phrase.isBack
                    c_2.c(b_2.FlipInY).l(400L).m(itemView)
                    binding.src.text = if (phrase.isBack) phrase.phraseMap[tLng] else phrase.phraseMap[sLng]
                }
            }

            binding.btnSound.setOnClickListener {
                val src = if (phrase.isBack) phrase.phraseMap[tLng] else phrase.phraseMap[sLng]
                // Both the spoken language and the text follow the same face: target when isBack,
                // source otherwise.
                val lang = (if (!phrase.isBack) sLng else tLng).toString()
                speak(it, src, null, lang)
            }

            // The favorite lookup always uses the source text, whichever face is showing.
            val findFavorite =
                phrase.favorites?.firstOrNull { favorite -> favorite.src == phrase.phraseMap[sLng] }

            binding.btnAddFav.setImageResource(
                if (findFavorite == null) R.drawable.ic_favorite_card
                else R.drawable.ic_favorited_card
            )
        }

    }

    fun interface TranslateClickListener {
        /**
         * Implementations decide whether, and when, to call onTranslated to flip the card.
         */
        fun onTranslateClick(phrase : Phrase, onTranslated: Runnable)
    }

}
