/*
 * Lists saved favorite phrases, where the source and target text can each be tapped to be spoken
 * aloud and a button reports the tapped phrase. Each ViewHolder owns its own TextToSpeech engine.
 * The adapter records every bound holder so it can shut all engines down when detached, and a
 * released holder builds a fresh engine on its next bind. Languages in UnsupportedLanguages get an
 * inactive speaker icon and a toast instead of speech.
 */
package com.ixmevel.adapter

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmevel.R
import com.ixmevel.databinding.PhItemPhraseBinding
import com.ixmevel.model.Favorite
import java.util.Locale
import language.UnsupportedLanguages

class FavoriteAdapter : ListAdapter<Favorite, FavoriteAdapter.ViewHolder>(favoriteDiffCallback) {

    private var favListener: FavoriteClickListener? = null

    /**
     * A set, so a holder bound many times is stored once. It is emptied after the engines are
     * released.
     */
    private val holders = mutableSetOf<ViewHolder>()

    fun setFavListener(favListener: FavoriteClickListener) {
        this.favListener = favListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            PhItemPhraseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    interface FavoriteClickListener {
        fun onFavoriteClicked(favorite: Favorite)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val favorite = getItem(position)

        holder.bindFav(favorite, favListener)
        holders.add(holder)

        // Chosen per side: the source icon sits at the start of src and the target icon at the end
        // of trgt.
        val rTextSrc = if (UnsupportedLanguages.languages().contains(favorite.srcLng)) {
            R.drawable.ic_sound_inactive
        } else {
            R.drawable.ic_sound
        }
        val rTextTrgt = if (UnsupportedLanguages.languages().contains(favorite.targetLng)) {
            R.drawable.ic_sound_inactive
        } else {
            R.drawable.ic_sound
        }

        holder.binding.src.setCompoundDrawablesWithIntrinsicBounds(rTextSrc, 0, 0, 0)
        holder.binding.trgt.setCompoundDrawablesWithIntrinsicBounds(0, 0, rTextTrgt, 0)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Release only marks each holder. Its bindFav recreates the engine if the RecyclerView is
        // attached again.
        holders.forEach { it.release() }
        holders.clear()
    }

    inner class ViewHolder(val binding: PhItemPhraseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Created with no init listener, so nothing reports when the engine becomes ready.
         */
        private var tts: TextToSpeech = TextToSpeech(
            itemView.context,
            null
        )

        private var released = false

        fun release() {
            tts.shutdown()
            released = true
        }

        private fun bind(src: String, target: String) {
            binding.src.setOnClickListener { speak(it, src) }
            binding.trgt.setOnClickListener { speak(it, target) }
        }

        /**
         * The text comes from whichever view was tapped: src gives the source text, anything else
         * gives the target. lng is that side's language code, used as a language-only Locale.
         */
        private fun speak(view: View, lng: String) {
            val txt = if (view.id == R.id.src) {
                binding.src.text
            } else {
                binding.trgt.text
            }.toString()
            Log.d("PHRASE_", "lng supported : ${tts.isLanguageAvailable(Locale(lng, "")) == 0} ")
            if (UnsupportedLanguages.languages().contains(lng)) {
                Toast.makeText(view.context, R.string.ph_error_speaking, Toast.LENGTH_SHORT).show()
            } else {
                tts.language = Locale(lng, "")
                // QUEUE_FLUSH drops any speech still playing from this holder's engine.
                tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null, null)
            }
        }

        fun bindFav(phrase: Favorite, favListener: FavoriteClickListener?) {
            if (released) {
                tts = TextToSpeech(itemView.context, null)
                released = false
            }
            binding.src.text = phrase.src
            binding.trgt.text = phrase.target
            // Every row in this list shows the active favorite icon.
            binding.btnAddFav.setImageResource(R.drawable.ph_fav_active)
            bind(phrase.srcLng, phrase.targetLng)
            binding.btnAddFav.setOnClickListener {
                favListener?.onFavoriteClicked(phrase)
            }
        }
    }
}
