/*
 * Shows a stack of phrase flashcards that the user steps through by tapping the title and
 * subtitle, since swiping is turned off, and keeps a progress bar and an "n / total" counter in
 * step with the adapter. The adapter and the card stack layout manager are stored in
 * FlashcardsViewModel and built only once, so they outlive view recreation; onViewCreated attaches
 * them, starts observing the phrases flow and then asks the view model to load phrases. An icon
 * added to the activity's shared toolbar opens the words screen; it is hidden on pause and removed
 * on destroy. The adapter is given onSubscribeClicked, which offers a rewarded ad or the paywall
 * and reports the outcome through the adapter's callback.
 */
package uk.co.peldaria.audiobook.ebooks.ui.flashcards

import app.flashcard.FlashcardAdapter
import ads.BannerHelper
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DefaultItemAnimator
import app.share.SuccessDialog
import app.share.SuccessType
import com.google.firebase.analytics.FirebaseAnalytics
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom
import app.ui.binding4.CardStackBinding2 as CardStackBinding
import extensions.NavHelper
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.language.LanguageSettings
import core.LoadingDialog
import app.learning.model.Language
import resources.DrawableIds
import resources.Ids
import resources.LayoutIds
import resources.StringIds
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import uk.co.peldaria.audiobook.ebooks.utils.RewardListener
import uk.co.peldaria.audiobook.ebooks.utils.RewardedAds
import uk.co.peldaria.audiobook.ebooks.utils.RewardedDialog
import viewmodel.FlashcardsViewModel
import viewmodel.PremiumViewModel

class FlashcardsFragment : BaseFragment<CardStackBinding>(LayoutIds.fragment_flashcards) {

    private val viewModel: FlashcardsViewModel by viewModels()
    private val premiumViewModel: PremiumViewModel by navArgs()

    /**
     * Kept so the same view can be shown, hidden and finally removed from the activity's toolbar,
     * which this fragment does not own.
     */
    private var closeIcon: ImageView? = null


    /**
     * Built on first use, which is the show() call in onViewCreated, so the fragment is attached
     * and requireContext/requireActivity do not throw.
     */
    private val loadingDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setViews(
                requireActivity().findViewById(Ids.ad_container),
                requireActivity().findViewById(Ids.ad_container_secondary)
            )
        }
    }

    /**
     * Anonymous subclass; only its targetFlow and sourceFlow are used, in observeFlows.
     */
    private val levelDialog by lazy {
        object : LanguageSettings(requireContext()) {}
    }

    /**
     * Built only when a card with meanings is reached in onCardSwiped; the cast throws if the host
     * is not MainActivity.
     */
    private val bannerHelper by lazy {
        val fragmentActivity = requireActivity()
        val activity = getActivity() as MainActivity
        val config = activity.createCoreConfig()
        BannerHelper(fragmentActivity, config).apply {
            attach(
                requireActivity().findViewById(Ids.ad_container),
                requireActivity().findViewById(Ids.ad_container_secondary)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays up until the first phrases emission in observeFlows dismisses it.
        loadingDialog.show()

        // Reused after view recreation so the adapter keeps its phrases and position; only the
        // first view creates one.
        if (viewModel.getAdapter() == null) {
            viewModel.setAdapter(FlashcardAdapter(requireContext(), ::onSubscribeClicked))
        }

        bindClickListeners()
        observeFlows()

        // The card stack is attached and observers are registered before loadPhrases asks for
        // data.
        setupCardStack()

        viewModel.loadPhrases()

        addCloseIcon()

        if (premiumViewModel.shouldShowPaywall()) {
            (activity as? MainActivity)?.showPaywall(
                activity as MainActivity,
                "after_card_swipe_app_open",
                null
            )
        }

        // Bound to viewLifecycleOwner, so the observer is dropped with the view and re-added on
        // the next onViewCreated.
        viewModel.levelCompleted.observe(viewLifecycleOwner) {
            showLevelCompleted(it)
        }
    }

    private fun addCloseIcon() {
        closeIcon = ImageView(requireContext()).apply {
            layoutParams = Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT,
                Toolbar.LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.END
                // 20dp end margin converted to pixels, e.g. 40 px at a density of 2.0.
                setMargins(0, 0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        resources.displayMetrics
                    ).toInt(), 0)
            }
            setImageResource(DrawableIds.ic_words)
            setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("flashcards_words_clicked", null)
                NavHelper.findNavController(this@FlashcardsFragment)?.navigate(
                    FlashcardsFragmentDirections.toWords()
                )
            }
        }

        // If the host is not MainActivity or has no app bar, the icon is built but never shown.
        val toolbar = (activity as? MainActivity)?.appBar?.toolbar
        toolbar?.addView(closeIcon)
    }

    override fun onDestroyView() {
        // The view model's layout manager leaves this card stack, so the next view can take it.
        binding.cardStack.layoutManager = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The icon lives in the activity's toolbar, so it has to be removed there once the
        // fragment goes away.
        val toolbar = (activity as? MainActivity)?.appBar?.toolbar
        toolbar?.removeView(closeIcon)
        super.onDestroy()
    }
    override fun onPause() {
        super.onPause()
        // Hidden whenever this fragment is not resumed, because the toolbar is shared with other
        // screens.
        closeIcon?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        closeIcon?.visibility = View.VISIBLE
    }

    private fun bindClickListeners() {
        // The title moves forward and the subtitle moves back; cards cannot be swiped.
        binding.titleText.setOnClickListener { onNextClicked(it) }
        binding.subtitleText.setOnClickListener { onPrevClicked(it) }
    }


    private fun onPrevClicked(view: View) {
        // The callback's flag decides, in updateProgress, whether the back target stays visible.
        viewModel.getAdapter()?.moveToPrevious { hasExamples, index ->
            updateProgress(hasExamples, index)
        }

    }


    private fun onNextClicked(view: View) {
        // Shown before moving, so a back target exists once the user has left the first card.
        binding.subtitleText.visibility = View.VISIBLE
        viewModel.getAdapter()?.moveToNext { hasExamples,index ->
            onCardSwiped(hasExamples,index)
        }
    }

    private fun onCardSwiped(hasMeanings:Boolean,index:Int){
        // With meanings the result dialog is shown, offering the word test or home, and the
        // counter is left unchanged.
        if (hasMeanings) {
            bannerHelper.showResult(::navigateToWordTest, ::navigateToHome)
        } else {
            // The index is zero-based and shown one-based, e.g. index 4 of 20 reads "5 / 20 ".
            binding.progressBar.progress=index+1
            binding.detailText.text="${index + 1} / ${viewModel.getAdapter()?.getPhraseCount()} "
        }


        // Runs in both branches and saves every tenth card: index 9 gives 10 and saves, index 10
        // does not.
        if((index+1)%10==0){
            viewModel.saveProgress()
        }
    }

    private fun updateProgress(hasMeanings:Boolean,index:Int){
        binding.progressBar.progress=index+1
        binding.detailText.text="${index + 1} / ${viewModel.getAdapter()?.getPhraseCount()} "
        // The subtitle, which moves back, is shown only when the callback's flag is true.
        binding.subtitleText.visibility = if (hasMeanings) View.VISIBLE else View.GONE
    }

    private fun observeFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is resumed; collectLatest drops a list that is still
            // being handled when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.phrases
                    .collectLatest { phrases ->
                        loadingDialog.dismiss()
                        viewModel.getAdapter()?.setPhrases(phrases)
                        // Each emission resets the counter to the first card, e.g. 30 phrases give
                        // max 30 and "1 / 30 ".
                        binding.progressBar.max=phrases.size
                        binding.progressBar.progress=1
                        binding.detailText.text="1 / ${phrases.size} "
                    }
            }
        }


        // The target language sets the adapter's examples language and the source language sets
        // its meanings language.
        NavHelper.observe(this, levelDialog.targetFlow.asLiveData()) {
            markWordKnown(it)
        }

        NavHelper.observe(this, levelDialog.sourceFlow.asLiveData()) {
            markWordUnknown(it)
        }
    }

    private fun markWordKnown(language: Language) {
        viewModel.getAdapter()?.setExamplesLanguage(language.code)
    }

    private fun markWordUnknown(language: Language) {
        viewModel.getAdapter()?.setMeaningsLanguage(language.code)
    }


    private fun setupCardStack() {
        // Only the first view creates and configures the manager; later views reuse it as already
        // set up.
        if (viewModel.getLayoutManager() == null) {
            viewModel.setLayoutManager(
                CardStackLayoutManager(requireContext(), object : CardStackListener {
                    override fun onCardSwiped(direction: Direction?) = Unit
                    override fun onCardAppeared(view: View?, position: Int) = Unit
                    override fun onCardRewound() = Unit
                    override fun onCardDragging(direction: Direction?, ratio: Float) = Unit
                    override fun onCardDisappeared(view: View?, position: Int) = Unit
                    override fun onCardCanceled() = Unit
                })
            )

            // Three cards are visible, stacked from the top, with a 12 translation step and a 0.88
            // scale step between them.
            viewModel.getLayoutManager()?.setVisibleCount(3)
            viewModel.getLayoutManager()?.setTranslationInterval(12f)
            viewModel.getLayoutManager()?.setScaleInterval(0.88f)
            viewModel.getLayoutManager()?.setStackFrom(StackFrom.Top)
            viewModel.getLayoutManager()?.apply {
                // Scrolling is off in both directions, so the stack cannot be swiped by hand.
                setCanScrollHorizontal(false)
                setCanScrollVertical(false)
            }
        }
        // Attached again on every view because onDestroyView clears the layout manager.
        binding.cardStack.apply {
            itemAnimator = DefaultItemAnimator()
            adapter = viewModel.getAdapter()
            layoutManager = viewModel.getLayoutManager()
        }
    }


    private fun showLevelCompleted(isCompleted:Boolean){
        // A false value is ignored, so no dialog appears.
        if(isCompleted){
            SuccessDialog(requireContext(), SuccessType.LEVEL_COMPLETED).show()
        }
    }

    private fun navigateToHome() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("flashcards_result_dialog_to_home", null)
        // Posted to the main looper so navigation runs after the current callback, such as the
        // result dialog's, has returned.
        Handler(Looper.getMainLooper()).post {
            NavHelper.findNavController(this)?.navigate(FlashcardsFragmentDirections.toHome())
        }
    }

    private fun navigateToWordTest() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("flashcards_result_dialog_to_word_test", null)
        Handler(Looper.getMainLooper()).post {
            NavHelper.findNavController(this)?.navigate(FlashcardsFragmentDirections.toWordTest() )
        }
    }



    /**
     * onResult takes true for unlocked and may return a phrase index; a host other than
     * MainActivity returns without calling it.
     */
    private fun onSubscribeClicked(onResult: (Boolean) -> Int?) {

        val activity = activity as? MainActivity ?: return

        // Only free users with rewarded ads enabled see the dialog; everyone else falls through to
        // onResult(true).
        if (AppFeatures.isRewardedEnabled(activity) && !AppFeatures.isPremium(activity)) {
            RewardedDialog.show(
                activity,
                object : RewardListener {

                    // Watch Ad
                    override fun onWatch() {

                        // The ad outcome goes to onResult; a non-null index means the adapter
                        // should jump to that phrase.
                        RewardedAds.showRewardedAd { success ->
                            val index = onResult(success)
                            if (index != null) {
                                // The rotation runs only while the fragment is at least resumed.
                                lifecycleScope.launch {
                                    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                                        // The callback supplies both visibility flags and the new
                                        // index, which shadows the outer one.
                                        viewModel.getAdapter()?.rotateToPhrase(index) { hasExamples, hasMeanings, index ->
                                            updateCounters(hasExamples, hasMeanings, index)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Get Pro
                    override fun onGetPro() {
                        // Returns without opening the paywall if the fragment is no longer
                        // attached.
                        val appCompatActivity = this@FlashcardsFragment.activity as? AppCompatActivity ?: return
                        val mainActivity = this@FlashcardsFragment.activity as? MainActivity

                        mainActivity?.showPaywall(
                            appCompatActivity,
                            "word_test_rewarded"
                        ) {
                            // A free user stays locked; the adapter and onResult take true for
                            // unlocked.
                            val isFreeUser = AppFeatures.isFreeUser(appCompatActivity)
                            viewModel.getAdapter()?.setPremiumLocked(!isFreeUser)

                            onResult(!isFreeUser)
                        }
                    }
                },
                StringIds.rewarded_message
            ) {
                // The dialog's trailing action opens the same paywall flow as onGetPro.
                val appCompatActivity = this@FlashcardsFragment.activity as? AppCompatActivity ?: return@show
                val mainActivity = this@FlashcardsFragment.activity as? MainActivity

                mainActivity?.showPaywall(
                    appCompatActivity,
                    "word_test_rewarded"
                ) {
                    val isFreeUser = AppFeatures.isFreeUser(appCompatActivity)
                    viewModel.getAdapter()?.setPremiumLocked(!isFreeUser)

                    onResult(!isFreeUser)
                }
            }
            // Returning here keeps onResult(true) from running while the dialog is still open; the
            // answer comes later from the dialog.
            return
        }

        onResult(true)
    }



    /**
     * Used after rotateToPhrase: the subtitle follows hasExamples and the title follows
     * hasMeanings, so either navigation target can be hidden.
     */
    private fun updateCounters(hasExamples: Boolean, hasMeanings: Boolean, index: Int) {
        binding.progressBar.progress=index+1
        binding.detailText.text="${index + 1} / ${viewModel.getAdapter()?.getPhraseCount()} "
        binding.subtitleText.visibility = if (hasExamples) View.VISIBLE else View.GONE
        binding.titleText.visibility = if(hasMeanings) View.VISIBLE else View.GONE
    }
}
