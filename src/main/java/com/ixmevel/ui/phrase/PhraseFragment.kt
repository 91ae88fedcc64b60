/*
 * Shows a category's language phrases either as a snapping card pager or as a plain list, with
 * native and target language pickers, search, navigation to a filter screen, and add-to-box
 * actions. The WordViewModel LiveData observers registered in onViewCreated fill the categories,
 * phrases and language fields. updateLanguageUi then pushes those fields into the category and
 * phrase adapters once categories and a language are present. User actions such as category taps,
 * language picks, swap, flips and search text go back to the view model or re-filter the phrase
 * adapter. cardType decides which of the two phrase views is visible, and both share one
 * PhraseAdapter. The binding is valid only between onCreateView and onDestroyView.
 */
package com.ixmevel.ui.phrase

import ui.phrases.CategoryAdapter
import ui.phrases.PhraseAdapter
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.galnedex.db.category.model.WordCategory
import com.galnedex.db.common.data.LanguagePhrase
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixmevel.repo.PageReminderModel
import com.ixmevel.ui.BaseFragment
import core.CoreColors
import dialogs.LanguageDialog
import dialogs.PhraseDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import layoutbinding.FragmentMainBinding
import app.learning.model.KnownStatus
import app.learning.model.Language
import app.learning.model.ReviewBox
import phraselib.MenuIds
import flashcard.FlashcardConfig as PhraseConfig
import phraselib.StringIds
import phraselib.ViewIds
import app.share.SuccessDialog
import app.share.SuccessType
import utils.ActivityUtils
import ui.words.WordViewModel
import java.util.Locale

class PhraseFragment : BaseFragment(), View.OnClickListener, CategoryAdapter.CategoryListener,
    PhraseAdapter.FlipListener {

    /**
     * Set in onCreateView and cleared in onDestroyView so the fragment does not keep the destroyed
     * view hierarchy.
     */
    private var _binding: FragmentMainBinding? = null
    /**
     * Records which language button opened the update dialog; applyCountry treats any value other
     * than the target button id as the native side.
     */
    private var selectedLanguageButtonId: Int = 0

    /**
     * Throws if read outside the view lifecycle, for example from a coroutine that resumes after
     * onDestroyView.
     */
    private val binding: FragmentMainBinding
        get() = _binding!!

    private val viewModel by viewModels<WordViewModel>()

    /**
     * Built on first use because it needs requireContext and the activity's header and footer
     * containers, which exist only once the fragment is attached.
     */
    private val languageDialog by lazy { createLanguageDialog() }

    private lateinit var categoryAdapter: CategoryAdapter
    private lateinit var phraseAdapter: PhraseAdapter

    private var nativeLanguage: Language? = null
    private var targetLanguage: Language? = null
    /**
     * Full, unfiltered data from the observers; filterPhrases always searches this phrases list,
     * so each query starts over from every phrase.
     */
    private var categories: List<WordCategory> = mutableListOf()
    private var phrases: List<LanguagePhrase> = mutableListOf()

    private val phraseDialog by lazy { createPhraseDialog() }

    /**
     * Acts only when the saved model's mode matches this screen and a native language is known.
     * The 100 ms delay gives the adapters time to take the new data before scrolling, and the view
     * lifecycle scope cancels the scroll if the view is destroyed first.
     */
    private fun restorePageReminder(pageReminderModel: PageReminderModel?) {
        if (pageReminderModel != null && pageReminderModel.mode == mode && nativeLanguage != null) {
            categoryAdapter.selectedPosition = pageReminderModel.categoryPosition
            updateLanguageUi(nativeLanguage)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                binding.topRecyclerView.scrollToPosition(pageReminderModel.categoryPosition)
                binding.cardPager.scrollToPosition(pageReminderModel.phrasePosition)
            }
        }
    }

    /**
     * Same restore as restorePageReminder, driven by the phrasesLive observer instead of
     * learningLive.
     */
    private fun restorePageReminderCopy(pageReminderModel: PageReminderModel?) {
        if (pageReminderModel != null && pageReminderModel.mode == mode && nativeLanguage != null) {
            categoryAdapter.selectedPosition = pageReminderModel.categoryPosition
            updateLanguageUi(nativeLanguage)
            viewLifecycleOwner.lifecycleScope.launch {
                delay(100)
                binding.topRecyclerView.scrollToPosition(pageReminderModel.categoryPosition)
                binding.cardPager.scrollToPosition(pageReminderModel.phrasePosition)
            }
        }
    }

    /**
     * Returns early, leaving the progress bar showing, until categories exist and a language is
     * given. The category adapter gets the passed language's code, while the phrase adapter always
     * gets the native and target fields.
     */
    private fun updateLanguageUi(language: Language?) {
        if (categories.isEmpty() || language == null) return
        categoryAdapter.setCategories(categories, language.code)
        phraseAdapter.setPhrases(phrases, nativeLanguage?.code, targetLanguage?.code)
        // The learn button is only active while an unboxed, unknown phrase remains
        phrases.find { it.boxType == ReviewBox.UnBoxed_Words && it.knownStatus == KnownStatus.UNKNOWN }
            ?.let { binding.btnLearn.alpha = 1f; binding.btnLearn.isEnabled = true }
            ?: run { binding.btnLearn.alpha = 0.7f; binding.btnLearn.isEnabled = false }
        // Hidden only after both adapters have the data, so the spinner covers the loading gap.
        binding.mProgress.visibility = View.GONE
    }

    private fun createLanguageDialog(): LanguageDialog {
        return LanguageDialog(requireContext()).apply {
            attachContainers(
                requireActivity().findViewById<LinearLayout>(ViewIds.headerContainer),
                requireActivity().findViewById<LinearLayout>(ViewIds.footerContainer)
            )
        }
    }

    /**
     * A null language is ignored, so the previous native language and header stay in place.
     */
    private fun applyNativeLanguage(lang: Language?) {
        lang?.let {
            nativeLanguage = lang
            updateLanguageUi(nativeLanguage)
            binding.includedBinding.nativeFlag.setImageResource(Language.hintResIdOf(it))
            binding.includedBinding.nativeName.text = getString(Language.nameResIdOf(it))
        }
    }

    /**
     * Added with the fragment as lifecycle owner, so the dispatcher enables it only while the
     * fragment is at least STARTED. In card mode it first hands the selected category index and
     * the last visible card index to the view model; which call is made, and with which mode tag,
     * depends on mode.
     */
    private fun registerBackCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (cardType) {
                    // The cast requires cardPager to use a LinearLayoutManager.
                    val layoutManager = binding.cardPager.layoutManager as LinearLayoutManager
                    val lastIndex = layoutManager.findLastVisibleItemPosition()
                    val categoryIndex = categoryAdapter.selectedPosition
                    if (mode == "phrase")
                        viewModel.loadWordsPage(categoryIndex, lastIndex, "phrase")
                    else
                        viewModel.loadPhrasesPage(categoryIndex, lastIndex, "word")
                }
                // Pops on every back press, so this callback fully replaces the default back
                // handling.
                findNavController().popBackStack()
            }
        })
    }

    /**
     * Case-insensitive substring match using Locale.ROOT, so lowercasing does not change with the
     * device locale. A phrase matches if its text or its meaning in the native or target language
     * contains the query; a missing meaning counts as no match through the == true check. For
     * example, "Hel" becomes "hel" and matches "Hello". An empty query matches every phrase,
     * because contains("") is true.
     */
    private fun filterPhrases(query: String) {
        val locale: Locale = Locale.ROOT
        val lowerQuery = query.lowercase(locale)
        val items: MutableList<LanguagePhrase> = mutableListOf()
        for (i in phrases.indices) {
            val phrase = phrases[i]
            val mainWord = phrase.phrase.lowercase(locale).contains(lowerQuery)
            val nativeWord = phrase.meanings[nativeLanguage?.code]?.lowercase(locale)?.contains(lowerQuery) == true
            val destinationWord = phrase.meanings[targetLanguage?.code]?.lowercase(locale)?.contains(lowerQuery) == true
            if (mainWord || nativeWord || destinationWord) items.add(phrase)
        }
        // Only the adapter gets the filtered list; the phrases field is left whole.
        phraseAdapter.setPhrases(items, nativeLanguage?.code, targetLanguage?.code)
    }

    private fun createPhraseDialog(): PhraseDialog {
        return PhraseDialog(requireContext(), coreConfigure)
    }

    /**
     * A swipe does not dismiss the row. It scrolls the row's content sideways by up to 50 dp to
     * reveal what lies behind it, which is 100 px at a density of 2.0.
     */
    private fun attachSwipeToDelete() {
        val swipeDistanceInDp = 50
        val swipeDistanceInPx = (swipeDistanceInDp * resources.displayMetrics.density).toInt()
        val touchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
            // Per-gesture state carried between onChildDraw calls: the scroll at gesture start,
            // and the scroll and dX captured at release.
            private var startScrollX: Int = 0
            private var releaseScrollX: Int = 0
            private var releaseDx: Float = 0.0f
            private var pendingRelease: Boolean = false
            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // No drag directions are set, so onMove is never reached through a drag.
                return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder
            ): Boolean {
                return true
            }


            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
            // Returning Int.MAX_VALUE for both the escape velocity and the threshold means a swipe
            // never counts as finished. onSwiped never runs, and ItemTouchHelper animates dX back
            // to 0 on release.
            override fun getSwipeEscapeVelocity(dX: Float): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return Int.MAX_VALUE.toFloat()
            }

            override fun onChildDraw(
                c: Canvas,
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                dX: Float,
                dY: Float,
                actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                    // A dX of 0 marks a new gesture; capturing the current scroll lets an already
                    // opened row continue from its offset.
                    if (dX == 0f) {
                        startScrollX = viewHolder.itemView.scrollX
                        pendingRelease = true
                    }
                    if (isCurrentlyActive) {
                        // A left drag (negative dX) adds to the scroll, clamped to 0..max. With
                        // start 0 and max 100, dX -30 gives 30, dX -150 gives 100, and dX +20
                        // gives 0.
                        var swipeAmount = startScrollX + (-dX).toInt()
                        if (swipeAmount > swipeDistanceInPx)
                            swipeAmount = swipeDistanceInPx
                        else if (swipeAmount < 0) swipeAmount = 0
                        viewHolder.itemView.scrollTo(swipeAmount, 0)
                    } else {
                        // On the first frame after release, the scroll and dX are captured once.
                        // The scroll then shrinks in proportion as ItemTouchHelper moves dX toward
                        // 0: released at scroll 60 with dX -60, a later dX of -30 gives 30.
                        if (pendingRelease) {
                            pendingRelease = false
                            releaseScrollX = viewHolder.itemView.scrollX
                            releaseDx = dX
                        }
                        // A row opened to the full reveal width is left open instead of being
                        // scaled back.
                        if (viewHolder.itemView.scrollX < swipeDistanceInPx) {
                            val correctedScrollX: Int = (releaseScrollX * dX / releaseDx).toInt()
                            viewHolder.itemView.scrollTo(correctedScrollX, 0)
                        }
                    }
                }
            }
        })
        touchHelper.attachToRecyclerView(binding.rvPhrases)

    }

    /**
     * Tied to viewLifecycleOwner at RESUMED, so the menu items are added on resume and removed
     * when the view drops below that state.
     */
    private fun setupMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.phraseMenu, menu)
                val searchItem: MenuItem = menu.findItem(ViewIds.menuSearch)
                val searchView = searchItem.actionView as SearchView
                // search_src_text is the edit text inside AppCompat's SearchView; its colour is
                // set directly because SearchView exposes no text colour setter.
                val searchEditText = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
                searchEditText.setTextColor(
                    ContextCompat.getColor(requireContext(), CoreColors.searchText)
                )
                searchView.queryHint = getString(StringIds.searchHint)
                // Search is shown only in "phrase" mode.
                searchView.visibility = if (mode == "phrase") View.VISIBLE else View.GONE
                searchView.setOnQueryTextListener(object :
                    SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String?): Boolean = false
                    // Every text change re-filters right away; returning false leaves the
                    // SearchView's default handling in place.
                    override fun onQueryTextChange(newText: String?): Boolean {
                        filterPhrases(newText.toString())
                        return false
                    }
                })
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    ViewIds.menuFilter -> {
                        // Falls back to "en" and "es" when the languages have not loaded yet.
                        val native = nativeLanguage?.code ?: "en"
                        val target = targetLanguage?.code ?: "es"
                        runWhenConfigured { navigateToFilter(native, target) }
                        return false
                    }
                }
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun navigateToFilter(srcLng: String, targetLng: String) {
        // The bundle carries the view model's mode under "mode" and this fragment's mode under
        // "wordType".
        navigateToDestination(
            ViewIds.phraseDestination,
            ViewIds.filterDestination,
            bundleOf(
                "mode" to viewModel.getMode(),
                "srcLng" to srcLng,
                "targetLng" to targetLng,
                "configure" to configure,
                "wordType" to mode
            )
        )
    }

    /**
     * The progress bar stays up until the phrasesByCategory observer delivers data. The pager
     * returns to the first card for the new category.
     */
    private fun showCategoryPhrases(category: WordCategory) {
        binding.mProgress.visibility = View.VISIBLE
        viewModel.setCategory(category)
        binding.cardPager.smoothScrollToPosition(0)
    }

    private fun onCountrySelected(country: Language) =
        runWhenConfigured { applyCountry(country) }

    /**
     * Only updates the fields and asks the view model to sync; the header flags and names change
     * only in applyNativeLanguage and applyTargetLanguage.
     */
    private fun applyCountry(country: Language) {
        if (selectedLanguageButtonId == ViewIds.targetLanguageButton)
            targetLanguage = country
        else
            nativeLanguage = country
        viewModel.syncRecords(nativeLanguage, targetLanguage)
        binding.mProgress.visibility = View.VISIBLE
    }

    /**
     * Swaps by passing the two languages to syncRecords in reverse order; the fields themselves
     * are not exchanged here.
     */
    private fun swapLanguages() {
        viewModel.syncRecords(targetLanguage, nativeLanguage)
        binding.mProgress.visibility = View.VISIBLE
    }

    override fun onCategorySelected(category: WordCategory) =
        runWhenConfigured { showCategoryPhrases(category) }

    override fun onClick(v: View) {
        when (v.id) {
            // Both language buttons open the same dialog and differ only in the update type. The
            // button id is stored so that applyCountry, reached from the dialog's choice callback,
            // knows which side to change.
            ViewIds.targetLanguageButton, ViewIds.nativeLanguageButton -> {
                activity?.let {
                    val type = if (v.id == ViewIds.nativeLanguageButton)
                        LanguageUpdateDialog.LanguageUpdateType.NATIVE
                    else
                        LanguageUpdateDialog.LanguageUpdateType.TARGET
                    val dialog = LanguageUpdateDialog(
                        requireActivity()
                    )
                    dialog.showDialog(
                        { language ->
                            onCountrySelected(language)
                        },
                        type
                    )
                }
                selectedLanguageButtonId = v.id
            }

            ViewIds.swapLanguagesButton -> runWhenConfigured { swapLanguages() }
        }
    }

    /**
     * The flip is run through runWhenConfigured.
     */
    override fun onFlip(phrase: LanguagePhrase, runnable: Runnable) =
        runWhenConfigured(runnable)

    /**
     * The analytics event and the view model's addToBox are passed as the action to
     * phraseDialog.showAndRun.
     */
    private fun onItemAddedToBox(phrase: LanguagePhrase) {
        phraseDialog.showAndRun {
            logAddToBox(phrase)
        }
    }

    private fun logAddToBox(phrase: LanguagePhrase) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("${mode}_add_to_box_clicked", null)
        viewModel.addToBox(phrase)
    }

    /**
     * Acts only when visible is false. In card mode it shows the tutorial overlay. After 2.5 s it
     * shows the language dialog in list mode, hides the overlay if the fragment is still alive and
     * laid out, and turns on auto sync.
     */
    private fun showTutorialHint(visible: Boolean) {
        if (visible) return
        binding.tutorial.visibility = if (!visible && cardType) View.VISIBLE else View.GONE
        lifecycleScope.launch {
            delay(2500L)
            if (!cardType) languageDialog.show()
            if (!ActivityUtils.isFragmentAlive(this@PhraseFragment)) return@launch
            if (binding.tutorial.isLaidOut) {
                binding.tutorial.visibility = View.GONE
            }
            viewModel.setAutoSync(true)
        }
    }

    private fun showLevelCompleted(levelChanged: Boolean) {
        if (levelChanged) {
            SuccessDialog(
                requireContext(), SuccessType.LEVEL_COMPLETED
            ).show()
        }
    }

    /**
     * Does nothing if the view model has no current category. Otherwise it logs an event and hands
     * the category and mode to PhraseConfig's learnListener, if one is set.
     */
    private fun onLearnClicked(view: View) {
        val category = viewModel.categoryLive.value ?: return
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("${mode}_learn_clicked_category:$category", null)
        lifecycleScope.launch { PhraseConfig.learnListener?.onCategorySelected(category, mode) }
    }

    /**
     * A null or empty list is ignored. Otherwise the list is stored and its first category is
     * selected in the view model.
     */
    private fun applyCategories(categories: List<WordCategory>?) {
        if (!categories.isNullOrEmpty()) {
            this.categories = categories
            viewModel.setCategory(categories.first())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        if (mode == "phrase")
            activity?.setTitle(StringIds.phrasesTitle)
        else activity?.setTitle(StringIds.wordsTitle)

        // The mode is set and saved before any observer is registered below.
        viewModel.setMode(mode)
        viewModel.saveMode()

        binding.btnLearn.setOnClickListener { onLearnClicked(it) }
        // cardType decides the layout: card mode shows only the snapping pager, while list mode
        // shows the divided list, the learn button and swipe-to-reveal.
        binding.btnLearn.visibility = if (cardType) View.GONE else View.VISIBLE
        binding.rvPhrases.visibility = if (cardType) View.GONE else View.VISIBLE
        binding.cardPager.visibility = if (cardType) View.VISIBLE else View.GONE

        categoryAdapter = CategoryAdapter(this)
        phraseAdapter = PhraseAdapter(
            cardType, this@PhraseFragment, ::onItemAddedToBox
        )
        // The same PhraseAdapter instance is also set on rvPhrases below; only one of the two
        // views is visible.
        binding.cardPager.adapter = phraseAdapter
        PagerSnapHelper().attachToRecyclerView(binding.cardPager)
        // The divider follows rvPhrases' layout manager orientation, and the cast requires it to
        // be a LinearLayoutManager.
        val divider = binding.rvPhrases.run {
            DividerItemDecoration(
                context,
                (layoutManager as LinearLayoutManager).orientation
            )
        }
        binding.rvPhrases.addItemDecoration(divider)
        binding.mProgress.visibility = View.VISIBLE

        viewModel.prefsLive.observe(viewLifecycleOwner) { categories ->
            this.applyCategories(categories)
        }

        viewModel.phrasesByCategory.observe(viewLifecycleOwner) { phrases ->
            if (!phrases.isNullOrEmpty()) {
                this.phrases = phrases
                this.updateLanguageUi(nativeLanguage)
            } else {
                binding.mProgress.visibility = View.GONE
            }
        }

        viewModel.wordsLive.observe(viewLifecycleOwner) { language ->
            this.applyNativeLanguage(language)
        }

        viewModel.favoritesLive.observe(viewLifecycleOwner) { language ->
            this.applyTargetLanguage(language)
        }

        binding.topRecyclerView.adapter = categoryAdapter
        binding.includedBinding.nativeLanguageButton.setOnClickListener(this)
        binding.includedBinding.targetLanguageButton.setOnClickListener(this)
        binding.includedBinding.swapLanguagesButton.setOnClickListener(this)

        binding.rvPhrases.adapter = phraseAdapter
        phraseAdapter.setFavListener(object : PhraseAdapter.FavoriteListener {
            override fun onFavoriteClick(words: LanguagePhrase) {
                viewModel.toggleFavorite(words)
            }
        })

        viewModel.learningLive.observe(viewLifecycleOwner) { pageReminderModel ->
            this.restorePageReminder(pageReminderModel)
        }

        viewModel.phrasesLive.observe(viewLifecycleOwner) { pageReminderModel ->
            this.restorePageReminderCopy(pageReminderModel)
        }

        viewModel.countLive.observe(viewLifecycleOwner) { visible ->
            this.showTutorialHint(visible)
        }

        // Swipe-to-reveal is attached only in list mode.
        if (!cardType) attachSwipeToDelete()
        setupMenu()

        viewModel.levelCompleted.observe(viewLifecycleOwner) { levelChanged ->
            this.showLevelCompleted(levelChanged)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Unlike applyNativeLanguage, this needs a non-null language: the !! throws if a null is
     * emitted.
     */
    private fun applyTargetLanguage(language: Language?) {
        targetLanguage = language
        updateLanguageUi(nativeLanguage)
        binding.includedBinding.targetFlag.setImageResource(Language.hintResIdOf(language!!))
        binding.includedBinding.targetName.text = getString(Language.nameResIdOf(language))
    }

    /**
     * Registered in onCreate, so there is one callback per fragment instance, not one per view
     * recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerBackCallback()
    }

}
