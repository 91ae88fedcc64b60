/*
 * Shows the reading screen: a ViewPager2 of pages for the book named in the navigation arguments,
 * header buttons that navigate or toggle search, and a tutorial overlay. The activity-scoped
 * ReaderViewModel moves the pager through pageStateLiveData. Each page change goes back to it
 * through loadPage and is saved through bookViewModel.saveBookInfo. A search started in onCreate
 * feeds searchResults, and the first history it delivers restores the last read position.
 * onViewCreated sets up listeners, then the pager, then the observers.
 */
package com.talritra.ui.book

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import bookreader.AnimationIds
import app.bookreader.LayoutIdRefs
import app.bookreader.NavGraphIds
import app.bookreader.Strings
import app.reader2.BookFragmentArgs
import app.reader2.ReaderViewModel
import app.ui.adapter.PageFragmentAdapter
import databinding.BookBinding
import com.talritra.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.activity.onboarding.OnboardingActivity.PageTransformer
import kotlin.jvm.internal.Ref
import utils.ActivityUtils

class BookFragment : BaseFragment<BookBinding>(LayoutIdRefs.fragmentBook) {
    /**
     * Shared with every PageFragment of the same activity, so page states and messages set here
     * reach all pages.
     */
    private val activityViewModel: ReaderViewModel by activityViewModels()
    private val args: BookFragmentArgs by navArgs()
    /**
     * Last position reported by onPageSelected; it is shown as the page number while the state is
     * an end or error one.
     */
    private var pageIndex = 0
    /**
     * Becomes true once the first history is handed to restoreFromHistory, and stays true for this
     * fragment instance.
     */
    private var restored = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists; the searchResults observer added in onViewCreated still
        // gets the latest value, because LiveData delivers it to a new active observer.
        bookViewModel.submitSearch(args.title, args.author)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupPager()
        observeViewModel()
    }


    private fun bindListeners() {
        binding.header.btnSearch.setOnClickListener(::toggleSearchBar)
        binding.imageNext.setOnClickListener(::goToNextPage)
        binding.imagePrevious.setOnClickListener(::goToPreviousPage)
        binding.header.btnBookmark.setOnClickListener(::onBookmarkClicked)
        binding.header.btnInfo.setOnClickListener(::onInfoClicked)
        binding.header.btnNote.setOnClickListener(::onNoteClicked)

        // Mutable holder, so both tutorial listeners read and change the same step.
        val tutorialStep = Ref.IntRef()
        tutorialStep.element = AnimationIds.START
        binding.btnTutorialNext.setOnClickListener {
            // At rotation 0 with START, a tap turns to 90 and shows the second hint. At 90 with
            // START, it moves to END, turns back to 0 and shows the third hint. Any other case,
            // such as END after the third hint, preloads pages and hides the overlay.
            if (binding.animationTutorial.rotation == 0f && tutorialStep.element == AnimationIds.START) {
                binding.animationTutorial.animate().rotation(90f).start()
                showHint(tutorialStep.element, Strings.scrollHintSecond)
            } else if (binding.animationTutorial.rotation == 90f && tutorialStep.element == AnimationIds.START) {
                tutorialStep.element = AnimationIds.END
                binding.animationTutorial.animate().rotation(0f).start()
                showHint(tutorialStep.element, Strings.scrollHintThird)
            } else {
                activityViewModel.preloadPages()
                binding.scrollTutorial.isVisible = false
            }
        }
        binding.btnTutorialReplay.setOnClickListener {
            // Replay resets the step but not the rotation, so the next tap's branch depends on
            // where the last rotation ended.
            binding.scrollTutorial.isVisible = true
            tutorialStep.element = AnimationIds.START
            showHint(tutorialStep.element, Strings.scrollHintFirst)
        }
    }

    private fun onInfoClicked(view: View) {
        // Runs through bookActivity's runWhenConfigured; when bookActivity is null the tap does
        // nothing.
        bookActivity?.runWhenConfigured {
            navigateInActivity(
                NavGraphIds.navHost,
                BookFragmentDirections.toHistoryDialog(args.title, args.author)
            )
        }
    }

    private fun onNoteClicked(view: View) {
        navigateInActivity(
            NavGraphIds.navHost,
            BookFragmentDirections.getBackAction()
        )
    }

    private fun toggleSearchBar(view: View) {
        toggleSearch()
        // Each tap flips both the search layout and the search button.
        binding.header.laySearch.isVisible = !binding.header.laySearch.isVisible
        binding.header.btnSearch.isVisible = !binding.header.btnSearch.isVisible
    }

    private fun goToNextPage(view: View) {
        val currentItem = binding.viewPager.currentItem
        // ViewPager2 clamps the target to the adapter's range, so a tap on the last page leaves
        // the pager where it is; false jumps without smooth scrolling.
        binding.viewPager.setCurrentItem(currentItem + 1, false)
    }

    private fun goToPreviousPage(view: View) {
        val currentItem = binding.viewPager.currentItem
        // On page 0 the target -1 is clamped to 0, and onPageSelected hides this button there.
        binding.viewPager.setCurrentItem(currentItem - 1, false)
    }

    private fun onBookmarkClicked(view: View) {
        bookActivity?.runWhenConfigured {
            navigateInActivity(
                NavGraphIds.navHost,
                BookFragmentDirections.getHomeAction()
            )
        }
    }

    private fun observeViewModel() {
        bookViewModel.searchResults.observe(viewLifecycleOwner) { history ->
            // Only the first stored history opens the book at its last page. Later ones come from
            // this screen's own saves and may carry an older page, which would turn the pager back.
            if (history != null && !restored) {
                restored = true
                activityViewModel.restoreFromHistory(history)
            }
        }
        bookViewModel.query.observe(viewLifecycleOwner) { query ->
            if (ActivityUtils.isFragmentAlive(this)) {
                activityViewModel.showMessage(query)
            }
        }
        activityViewModel.pageStateLiveData.observe(viewLifecycleOwner) {
            // Swiping is off in the -1 and -2 states, but the arrow buttons can still move the
            // pager.
            binding.viewPager.isUserInputEnabled = it.first != -1 && it.first != -2
            // An end or error state keeps the pager where it is.
            if (it.first >= 0) binding.viewPager.setCurrentItem(it.first)
            // Example: state 4 shows 5; state -2 gives page -1, so the text falls back to
            // pageIndex+1, which is 8 when the last selected position was 7.
            val page = it.first +1
            binding.textPageNumber.text =  if(page==-2 || page == -1) (pageIndex+1).toString() else page.toString()
        }
        activityViewModel.settingsLiveData.observe(viewLifecycleOwner) {
            binding.scrollTutorial.isVisible = it
        }
    }

    private fun setupPager() {
        binding.viewPager.adapter = PageFragmentAdapter(this@BookFragment, args.title, args.author)
        binding.viewPager.setPageTransformer(PageTransformer())

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Fires for swipes, arrow taps and states from the view model alike; the page is
                // loaded and saved as the reading position.
                activityViewModel.loadPage(position)
                bookViewModel.saveBookInfo(args.title, args.author, position)
                // Only the previous arrow is hidden, and only on the first page.
                binding.imagePrevious.isVisible = !(position == 0)
                pageIndex = position
            }
        })
    }

    private fun showHint(animationRes: Int, stringRes: Int) {
        // animationRes receives an AnimationIds step value.
        binding.animationTutorial.setAnimation(animationRes)
        binding.animationTutorial.playAnimation()
        binding.textTutorial.setText(stringRes)
    }
}
