/*
 * Binds language phrases as flip cards, each with a front (layoutStart) and a back (layoutEnd) and
 * a nested ExampleAdapter showing one example sentence. The full list is kept in phrases, and a
 * rotated copy is kept in displayedPhrases, which is what gets bound. The navigation methods
 * rotate that copy so the current phrase sits at index 0, and they report button visibility and
 * position through callbacks. Once the unlock callback reports success, flippedPhrases and
 * currentPhrase make a card show its back and its examples unblurred. The two animators are shared
 * by all cards and retargeted on each flip, and chained listeners hide the face that turned away.
 */
package app.flashcard

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import callback.NavigationCallback
import callback.PositionCallback
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.util.SpeechManager
import com.galnedex.util.capitalizeWords
import com.galnedex.util.highlightText
import app.ui.binding4.ListScreenBinding
import app.language.LanguageSettings
import app.learning.model.PartOfSpeech
import update.config.PremiumManager
import res.AnimatorResources
import res.DrawableIds
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures

/**
 * onUnlockClickedListener receives a function that the caller invokes with the unlock result; that
 * function returns the phrase's index in phrases when unlocked and null otherwise.
 */
class FlashcardAdapter(
    private val context: Context,
    private val onUnlockClickedListener: ((Boolean) -> Int?) -> Unit,
    private val onFlipCardClickListener: () -> Unit = { }
) : RecyclerView.Adapter<FlashcardAdapter.CardViewHolder>() {

    private var phrases: List<LanguagePhrase> = emptyList()
    // True when subscriptions are disabled or the user is premium; bind then hides textView17 and
    // textView18, and ExampleAdapter draws the examples unblurred.
    private var premiumLocked = !AppFeatures.isSubscriptionEnabled(context) || PremiumManager.getInstance(context).isPremium
    private var examplesLanguage: String = LanguageSettings.alternateLanguage().code
    private var meaningsLanguage: String = LanguageSettings.defaultLanguage().code
    // Set when textView17 is clicked; the next bind of that phrase shows its back and resets this
    // field to null, so it affects only one bind.
    private var currentPhrase: LanguagePhrase? = null
    // A copy of phrases in rotated order; it always holds the same elements as phrases, and index
    // 0 is the card treated as current.
    private var displayedPhrases: ArrayList<LanguagePhrase> = arrayListOf()
    private var flippedPhrases = arrayListOf<LanguagePhrase>()
    // Loaded once and shared by every card; flipCard retargets them to the tapped card's views
    // before starting them.
    var frontToBackAnimator =
        AnimatorInflater.loadAnimator(context, AnimatorResources.FRONT_CARD_SECOND_HALF) as AnimatorSet
        private set
    var backToFrontAnimator =
        AnimatorInflater.loadAnimator(context, AnimatorResources.BACK_CARD_FIRST_HALF) as AnimatorSet
        private set

    inner class CardViewHolder(private val binding: ListScreenBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: LanguagePhrase) {
            // Always exactly one entry, which is an empty string when no example exists for
            // examplesLanguage.
            val examples = listOf(item.examples.getOrElse(examplesLanguage) { "" })
            val exampleAdapter = ExampleAdapter(context, examples, premiumLocked)
            exampleAdapter.apply {
                if (flippedPhrases.contains(item)) setBlurred(true)
                binding.textView17.setOnClickListener {
                    // Looked up in the full phrases list at click time, not in displayedPhrases;
                    // the result is -1 if the phrase is no longer there.
                    val position = phrases.indexOf(item)
                    currentPhrase = item
                    // On success the row hides its unlock views, is remembered as flipped,
                    // un-blurs its examples and returns its index to the caller; otherwise it
                    // returns null.
                    onUnlockClickedListener { unlocked ->
                        if (unlocked) {
                            binding.textView17.visibility = View.GONE
                            binding.textView18.visibility = View.GONE
                            flippedPhrases.add(item)
                            setBlurred(true)
                            position
                        } else {
                            null
                        }
                    }
                }
            }
            binding.textView10.setText(item.partOfSpeech.nameResId)
            binding.imageView12.setOnClickListener {
                SpeechManager.speak(context, item.meanings.getOrElse(examplesLanguage) { "" }, examplesLanguage)
            }
            // Both the spoken text and textView13 use the meaning in examplesLanguage, while
            // textView14 and textView15 use meaningsLanguage.
            binding.textView13.text = item.meanings.getOrElse(examplesLanguage) { "" }.capitalizeWords()
            binding.textView14.text = item.description.getOrElse(meaningsLanguage) { "" }
            val pronounciation = item.pronounciation.getOrElse(examplesLanguage) { "" }
            // For example, a meaning of "cat" and a pronunciation of "kat" give "cat /kat/", with
            // "cat" highlighted.
            if (pronounciation.isNotEmpty()) {
                binding.textView15.highlightText(
                    "${item.meanings.getOrElse(meaningsLanguage) { "" }} /$pronounciation/",
                    item.meanings.getOrElse(meaningsLanguage) { "" }
                )
            } else {
                // A missing key gives null here, which leaves the TextView empty.
                binding.textView15.text = item.meanings[meaningsLanguage]
            }
            binding.imageView12.setImageResource(if (SpeechManager.isLanguageSupported(examplesLanguage)) DrawableIds.VOLUME_ENABLED else DrawableIds.VOLUME_DISABLED)
            if (premiumLocked || flippedPhrases.contains(item)) {
                binding.textView17.visibility = View.GONE
                binding.textView18.visibility = View.GONE
            } else {
                binding.textView17.visibility = View.VISIBLE
                binding.textView18.visibility = View.VISIBLE
            }

            // Show the back side for the phrase just unlocked or already flipped, the front otherwise
            if (item != currentPhrase && !flippedPhrases.contains(item)) {
                binding.layoutEnd.alpha = 0f
                binding.layoutStart.alpha = 1f
                binding.layoutStart.visibility = View.VISIBLE
                binding.layoutEnd.visibility = View.GONE
                binding.layoutEnd.rotationY = 0f
                binding.layoutStart.rotationY = 0f
            } else {
                binding.layoutEnd.alpha = 1f
                binding.layoutStart.alpha = 0f
                binding.layoutStart.visibility = View.GONE
                binding.layoutEnd.visibility = View.VISIBLE
                binding.layoutEnd.rotationY = 1f
                binding.layoutStart.rotationY = 1f
                // Cleared so that rebinding this phrase later shows the front again, unless it was
                // added to flippedPhrases.
                currentPhrase = null
            }
            // The camera distance scales with screen density; at density 2 it is 16000, which
            // keeps the rotationY flip from looking distorted up close.
            val scale = context.resources.displayMetrics.density * 8000
            binding.layoutEnd.cameraDistance = scale
            binding.layoutStart.cameraDistance = scale
            // Both views flip the card, but only imageView11 also notifies
            // onFlipCardClickListener.
            binding.cardView.setOnClickListener { flipCard(binding) }
            binding.imageView11.setOnClickListener {
                flipCard(binding)
                onFlipCardClickListener()
            }

            binding.rvSpellList.adapter = exampleAdapter

        }
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind(displayedPhrases[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder {
        val binding = ListScreenBinding.inflate(LayoutInflater.from(context), parent, false)
        return CardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return displayedPhrases.size
    }

    // Equals getItemCount, because displayedPhrases always holds the same elements in rotated
    // order.
    fun getPhraseCount(): Int {
        return phrases.size
    }

    // Returns the listener attached to the animator that finishes the flip
    fun flipCard(binding: ListScreenBinding): Animator.AnimatorListener {
        val listener: Animator.AnimatorListener
        // bind sets layoutEnd's alpha to 0 when the front is showing, so this branch turns the
        // card from front to back and the other branch turns it back.
        if (binding.layoutEnd.alpha == 0f) {
            binding.layoutEnd.visibility = View.VISIBLE
            frontToBackAnimator.setTarget(binding.layoutStart)
            backToFrontAnimator.setTarget(binding.layoutEnd)
            frontToBackAnimator.start()
            backToFrontAnimator.start()
            // FlipBackListener waits for the animator to repeat, then adds HideFrontListener,
            // which hides layoutStart at the end and removes all of backToFrontAnimator's
            // listeners, including this one.
            listener = FlipBackListener(binding, this)
            backToFrontAnimator.addListener(listener)
        } else {
            binding.layoutStart.visibility = View.VISIBLE
            frontToBackAnimator.setTarget(binding.layoutEnd)
            backToFrontAnimator.setTarget(binding.layoutStart)
            frontToBackAnimator.start()
            backToFrontAnimator.start()
            listener = FlipFrontListener(binding, this)
            frontToBackAnimator.addListener(listener)
        }
        return listener
    }

    // When the animation ends, hides the back face and clears every listener on
    // frontToBackAnimator, so listeners from earlier flips do not pile up.
    class HideBackListener(
        private val binding: ListScreenBinding,
        private val adapter: FlashcardAdapter
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            binding.layoutEnd.visibility = View.GONE
            adapter.frontToBackAnimator.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    // When the animation ends, hides the front face and clears every listener on
    // backToFrontAnimator.
    class HideFrontListener(
        private val binding: ListScreenBinding,
        private val adapter: FlashcardAdapter
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            binding.layoutStart.visibility = View.GONE
            adapter.backToFrontAnimator.removeAllListeners()
        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {

        }
    }

    // Adds HideBackListener only from onAnimationRepeat, so the back face is hidden only if the
    // animator repeats.
    class FlipFrontListener(
        private val binding: ListScreenBinding,
        private val adapter: FlashcardAdapter
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {
            animation.addListener(HideBackListener(binding, adapter))
        }
    }

    class FlipBackListener(
        private val binding: ListScreenBinding,
        private val adapter: FlashcardAdapter
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationRepeat(animation: Animator) {
            animation.addListener(HideFrontListener(binding, adapter))
        }
    }

    // phrases keeps the given reference, while displayedPhrases gets its own copy, so rotations
    // never change newList; the display order resets to newList's order.
    fun setPhrases(newList: List<LanguagePhrase>) {
        phrases = newList
        displayedPhrases = ArrayList(newList)
        notifyDataSetChanged()
    }

    fun setPremiumLocked(premiumLocked: Boolean) {
        this.premiumLocked = premiumLocked
        notifyDataSetChanged()
    }

    // The callback fires before the rotation. For example, with phrases [A,B,C] displayed as
    // [A,B,C], it reports isLastItem false and position 1, and the display becomes [B,C,A]. With
    // an empty list, null equals null, so the result is true and position 0.
    fun moveToNext(isLastItemAndPosition: NavigationCallback) {
        val currentItem = displayedPhrases.firstOrNull()
        val isLastItem = currentItem == phrases.lastOrNull()
        val position = phrases.indexOfFirst { it == currentItem } + 1
        isLastItemAndPosition.invoke(isLastItem, position)
        currentItem?.let {
            displayedPhrases.removeAt(0)
            displayedPhrases.add(it)
        }
        notifyDataSetChanged()
    }

    // Takes the last displayed phrase, which becomes the current one. For example, [B,C,A] reports
    // prev hidden (A is first) and index 0, then becomes [A,B,C]; an empty list reports false and
    // -1.
    fun moveToPrevious(isPrevVisibleAndPosition: NavigationCallback) {
        val currentItem = displayedPhrases.lastOrNull()
        val isFirstItem = currentItem == phrases.firstOrNull()
        isPrevVisibleAndPosition.invoke(!isFirstItem, phrases.indexOfFirst { it == currentItem })
        currentItem?.let {
            displayedPhrases.removeAt(displayedPhrases.size - 1)
            displayedPhrases.add(0, it)
        }
        notifyDataSetChanged()
    }

    // Positions out of range are ignored, with no callback. For example, [A,B,C,D] with position 2
    // rotates twice to [C,D,A,B] and reports prev and next as both visible. With equal duplicates,
    // indexOf finds the first match, so fewer rotations may happen.
    fun rotateToPhrase(position: Int, onPositionChanged: PositionCallback) {
        if (position >= 0 && position < phrases.size) {
            val currentItem = phrases[position]

            displayedPhrases.clear()
            displayedPhrases.addAll(phrases)
            val indexOfCurrentItem = displayedPhrases.indexOf(currentItem)

            // Rotate the list so the selected phrase comes first
            for (i in 0 until indexOfCurrentItem) {
                val item = displayedPhrases[0]
                displayedPhrases.removeAt(0)
                displayedPhrases.add(item)
            }
            // last() and first() cannot throw here, because the range check guarantees phrases is
            // not empty.
            val isLastItem = currentItem == phrases.last()
            val isPrevVisible = currentItem != phrases.first()
            val nextButtonVisible = !isLastItem
            onPositionChanged.invoke(isPrevVisible, nextButtonVisible, position)
            notifyDataSetChanged()
        }
    }

    // Also chooses the language of the description shown in textView14.
    fun setMeaningsLanguage(langCode: String) {
        meaningsLanguage = langCode
        notifyDataSetChanged()
    }

    // Also chooses the language for the examples, the speech, the pronunciation, textView13, and
    // the speaker icon's enabled state.
    fun setExamplesLanguage(langCode: String) {
        examplesLanguage = langCode
        notifyDataSetChanged()
    }
}
