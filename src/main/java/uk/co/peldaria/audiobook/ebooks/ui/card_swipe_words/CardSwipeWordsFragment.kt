/*
 * Shows a category's phrases as a swipeable card stack and files each swiped phrase through
 * PhraseLearnViewModel. Swiping right puts the phrase in daily review as learning, and swiping
 * left marks it known; both save the phrase and log an analytics event. Each phrase-list emission
 * from the view model resets the progress bar and title, then refills the adapter with a shuffled
 * list unless the view model is loading. When the stack runs out, the fragment refreshes the
 * phrases and passes navigation to SwipeHelper or LegacySwipeHelper. onViewCreated builds the
 * legacy helper and the stack listener before it starts observing.
 */
package uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.Ids
import res.LayoutIds
import common.ListShuffle
import core.LoadingDialog
import app.language.LanguageSettings
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.ReviewBox
import app.learning.model.ReviewBox.Companion.boxName
import nav.NavHelper
import app.share.SuccessType
import app.share.SuccessDialog
import helpers.LegacySwipeHelper
import swipe.SwipeDirection
import helpers.SwipeHelper
import app.ui.binding4.SwipeStackBinding2 as CardSwipeWordsBinding
import app.vocab.CardSwipeWordsFragmentArgs
import app.vocab.PhraseListAdapter
import app.vocab.PhraseLearnViewModel
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.ui.card_swipe_words.swipe_stack_component.SwipeStack

class CardSwipeWordsFragment : BaseFragment<CardSwipeWordsBinding>(LayoutIds.fragmentCardSwipeWords) {
    private val viewModel: PhraseLearnViewModel by viewModels()
    /**
     * Lazy, so the context is first read in setupSwipeStack during onViewCreated, when
     * requireContext can succeed.
     */
    private val adapter: PhraseListAdapter by lazy { PhraseListAdapter(requireContext()) }
    private val languageSettings: LanguageSettings by lazy { object : LanguageSettings(requireContext()) {} }
    /**
     * Built only the first time the stack empties while the learning list is empty; it is then
     * attached to the activity's banner and native containers.
     */
    private val swipeHelper: SwipeHelper by lazy {
        SwipeHelper(requireActivity()).apply {
            attach(
                bannerContainer = requireActivity().findViewById(Ids.bannerContainer),
                nativeContainer = requireActivity().findViewById(Ids.nativeContainer)
            )
        }
    }

    /**
     * First created and shown in onStackEmpty, using the same two activity containers as the swipe
     * helpers.
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(requireContext()).apply {
            setViews(
                requireActivity().findViewById(Ids.bannerContainer),
                requireActivity().findViewById(Ids.nativeContainer)
            )
        }
    }

    private val args: CardSwipeWordsFragmentArgs by navArgs()
    /**
     * A null category argument becomes an empty string before it reaches setCategory.
     */
    private val category: String get() = args.category ?: ""
    private val argsLanguage: String? get() = args.wordType
    /**
     * Stays null until onViewCreated, which sets it before the listener is installed, so
     * onStackEmpty normally finds it.
     */
    private var legacyHelper: LegacySwipeHelper? = null

    private fun observeStates() {
        // Target-language changes set the adapter's meaning language, and source-language changes
        // set its description language.
        NavHelper.observe(this, languageSettings.targetFlow.asLiveData(), ::applyMeaningLanguage)
        NavHelper.observe(this, languageSettings.sourceFlow.asLiveData(), ::applyDescriptionLanguage)

        // Collection stops whenever the view leaves RESUMED and restarts on return, and
        // collectLatest drops a rebuild that is still running when a newer list arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Rebuilds the progress and the card stack whenever the phrase list is emitted
                viewModel.phraseFlow.collectLatest {
                    // The count starts at card one, so a 20-phrase list gives max 20 and the title
                    // "1 / 20 ".
                    binding.progressBar.max = viewModel.phraseList.size
                    binding.progressBar.progress = 1
                    binding.title.text = "${1} / ${viewModel.phraseList.size} "
                    // While loading, the adapter is emptied so no stale cards show; otherwise the
                    // stack is reset before the new shuffled phrases go in.
                    if (viewModel.isLoading()) {
                        adapter.setPhrases(emptyList())
                    } else {
                        binding.swipeStack.reset()
                        adapter.setPhrases(ListShuffle.shuffle(viewModel.phraseList))
                    }
                }
            }
        }
    }

    private fun applyMeaningLanguage(language: Language) {
        adapter.setMeaningLang(language.code)
    }

    private fun applyDescriptionLanguage(language: Language) {
        adapter.setDescriptionLang(language.code)
    }

    private fun setupSwipeStack() {
        binding.swipeStack.setAdapter(adapter)
        binding.swipeStack.setListener(object : SwipeStack.Listener {
            override fun onSwipedRight(position: Int) {
                // Positions are zero-based and the next card is position + 1, so it shows as
                // position + 2: swiping card 0 of 10 gives "2 / 10". The last card is skipped so
                // the count never passes the total.
                if (position != adapter.lastIndex) {
                    binding.progressBar.progress = position + 2
                    binding.title.text = "${position + 2} / ${adapter.getPhraseCount()}"
                }
                // The adapter's item is changed in place and then saved; its analytics event name
                // comes from the Every_Day box and is logged in the callback passed to
                // updateWordStatus.
                val wordModel = adapter.getItem(position)
                wordModel.boxType = ReviewBox.Every_Day
                wordModel.knownStatus = KnownStatus.LEARNING
                viewModel.insertPhrase(wordModel)
                viewModel.updateWordStatus(SwipeDirection.Right) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent(ReviewBox.Every_Day.boxName(), null)
                }
            }

            override fun onSwipedLeft(position: Int) {
                if (position != adapter.lastIndex) {
                    binding.progressBar.progress = position + 2
                    binding.title.text = "${position + 2} / ${adapter.getPhraseCount()}"
                }
                val wordModel = adapter.getItem(position)
                // Known phrases go to UnBoxed_Words and log the fixed "box_known" event.
                wordModel.boxType = ReviewBox.UnBoxed_Words
                wordModel.knownStatus = KnownStatus.KNOWN
                viewModel.insertPhrase(wordModel)
                viewModel.updateWordStatus(SwipeDirection.Left) {
                    FirebaseAnalytics.getInstance(requireContext()).logEvent("box_known", null)
                }
            }

            override fun onStackEmpty() {
                loadingDialog.show()
                // navigateToFlashcards passes showPremium only while isLoading is true, so this
                // flag decides which flashcards route a helper callback takes.
                viewModel.setLoading(true)
                viewModel.refreshPhrases {
                    loadingDialog.dismiss()
                    // An empty learning list sends control to SwipeHelper with three outcomes;
                    // otherwise the legacy helper is used, and nothing happens if it is still
                    // null.
                    if (viewModel.isLearningListEmpty()) {
                        swipeHelper.onStackFinished(
                            onRemoveAdsSuccess = ::navigateToFlashcards,
                            onDialogDismissed = ::navigateToHome,
                            onLearningIncomplete = ::navigateToHome
                        )
                    } else {
                        legacyHelper?.onStackFinished(
                            onSurveyDismiss = ::navigateToFlashcards,
                            onDialogueDismiss = ::navigateToHome
                        )
                    }
                }
            }
        }
        )
    }

    fun navigateToFlashcards() {
        // The same flashcards destination is used in both branches; only the loading branch passes
        // the showPremium argument.
        if (viewModel.isLoading()) {
            NavHelper.navController(this)?.navigate(CardSwipeWordsDestinations.Factory.toFlashcards(args.showPremium))
        } else {
            NavHelper.navController(this)?.navigate(CardSwipeWordsDestinations.Factory.toFlashcards())
        }
    }

    /**
     * This navigates to the factory's premium destination and is the callback for dismissed
     * dialogs and incomplete learning.
     */
    fun navigateToHome() {
        // The premium action leads back to Home.
        NavHelper.navController(this)
            ?.navigate(CardSwipeWordsDestinations.Factory.toPremium())
    }

    private fun showLevelCompleted(show: Boolean) {
        // A false value is ignored, so the dialog is only ever opened, never closed, from here.
        if (show) {
            SuccessDialog(requireContext(), SuccessType.LEVEL_COMPLETED).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses are handled by the callback that the host MainActivity supplies.
        requireActivity().onBackPressedDispatcher.addCallback((activity as MainActivity).getBackPressedCallback())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // coreConfig is null when the host is not MainActivity.
        legacyHelper = LegacySwipeHelper(activity = requireActivity(), coreConfig = (activity as? MainActivity)?.createCoreConfig())
        legacyHelper!!.attach(
            bannerContainer = requireActivity().findViewById(Ids.bannerContainer),
            nativeContainer = requireActivity().findViewById(Ids.nativeContainer)
        )

        setupSwipeStack()
        observeStates()

        // The category is set only when the view model has no lists, so a recreated view keeps the
        // lists the view model already holds instead of reloading them.
        if (viewModel.isAllListsEmpty()) {
            viewModel.setCategory(category, argsLanguage)
        }
        // Observed with the view's lifecycle, so the success dialog is only shown while the view
        // exists.
        viewModel.levelCompleted.observe(viewLifecycleOwner) { show ->
            showLevelCompleted(show)
        }
    }
}
