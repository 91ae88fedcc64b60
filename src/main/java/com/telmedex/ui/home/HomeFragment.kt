/*
 * Shows a list of idioms from IdiomsViewModel with a letter strip, a search box, a favourites
 * toggle and a swipe gesture on rows. Each state from the view model's flow is submitted to the
 * adapter and also copied into the idioms field. Letter clicks and search text then filter that
 * local copy without going back to the view model. Back presses and the title reset a non-ALL
 * filter to ALL before the activity is closed. Swiping a row scrolls its view sideways by a capped
 * amount and never removes the row.
 */
package com.telmedex.ui.home

import android.graphics.Canvas
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.idioms.IdiomAdapter
import app.idioms.LettersAdapter
import app.idioms.binding.FragmentListBinding
import app.share.SuccessType as BadgeType
import app.share.SuccessDialog
import com.galnedex.db.idioms.Idioms
import com.telmedex.EnglishIdiomsActivity
import com.telmedex.R
import com.telmedex.alert.edit.EditDialog
import com.telmedex.ui.BaseFragment
import com.google.firebase.analytics.FirebaseAnalytics
import core.AdManager
import core.LoadingDialog
import idioms.ui.IdiomsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import filter.CategoryFilter as IdiomFilter

class HomeFragment : BaseFragment(), IdiomAdapter.IdiomActionListener,
    LettersAdapter.OnLetterClickListener, TextWatcher, EditDialog.DismissListener {

    private val viewModel: IdiomsViewModel by viewModels()
    /**
     * Built on first use and tied to the activity's topLayout and bottomLayout views, so it can
     * only be created while the fragment is attached.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext()).apply {
        setViews(
            requireActivity().findViewById<LinearLayout>(R.id.topLayout),
            requireActivity().findViewById<LinearLayout>(R.id.bottomLayout)
        )
    } }



    private lateinit var adapter: IdiomAdapter
    /**
     * Last list received from the view model. Letter and search filters read this copy, which is
     * why the "ALL" letter can restore the list without asking the view model.
     */
    private val idioms = arrayListOf<Idioms>()
    private var _binding: FragmentListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws.
     */
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

       // uiState.first selects the list: FAVORITES shows third (the favourites), any other filter
       // shows second (all idioms of the level).
       viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer state arrives, so the adapter
            // and the cached copy always follow the latest state.
            viewModel.observeIdioms().collectLatest { uiState ->
                val idioms = if (uiState.first == IdiomFilter.FAVORITES) {
                    uiState.third
                } else {
                    uiState.second
                }
                Log.d("TAG3", "onCreateView: idioms.size:${idioms.size}")
                adapter.submitList(idioms)
                // The qualifier is needed because the local val idioms shadows the field; clearing
                // first keeps the cache an exact copy of this state.
                this@HomeFragment.idioms.clear()
                this@HomeFragment.idioms.addAll(idioms)
            }
        }

        this._binding = FragmentListBinding.inflate(inflater, container, false)
        // Setting a lifecycle owner lets the layout's data-binding expressions observe the view
        // model's LiveData.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // The callback is enabled while this view is started, so the system back gesture goes
        // through onNavigationClick.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigationClick()
            }
        })

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adds from the list rows are routed to onItemAddedToBoxListener through the adapter
        // returned here.
        this.adapter =
            setupIdiomList(binding.recyclerPrimary, ::onItemAddedToBoxListener)
        // The divider takes its orientation from the list's layout manager; the cast throws if
        // that manager is not a LinearLayoutManager.
        val itemDecoration = DividerItemDecoration(
            binding.recyclerPrimary.context,
            (binding.recyclerPrimary.layoutManager as LinearLayoutManager).orientation
        )


        viewModel.allSelected.observe(viewLifecycleOwner) {
             binding.imageFilter.isVisible = it
        }

        binding.recyclerPrimary.addItemDecoration(itemDecoration)

        this.adapter.setItemClickListener(this)

        // Letter taps come back to onLetterClick.
        setupLetterList(binding.recyclerSecondary).setListener(this)

        binding.imageBack.setOnClickListener {
            val editDialog = EditDialog.newInstance()
            activity?.apply {
                postToActivity {
                    editDialog.show(supportFragmentManager, editDialog.tag)
                }
            }
        }

        // The favourites button (shown only with ALL) switches the list to the favourites.
        binding.imageFilter.setOnClickListener {
            postToActivity {
                viewModel.setFilter()
            }
        }

        binding.searchEdit.addTextChangedListener(this)

        binding.imageSort.setOnClickListener {
            // The sort button only reveals the bottom panel; tapping the title hides it again and
            // resets the filter.
            binding.layoutBottom.isVisible = true
        }
        binding.titleText.setOnClickListener {
            binding.layoutBottom.isVisible = false
            viewModel.setFilter(IdiomFilter.ALL)
        }
        val itemTouchHelperCallback = object : ItemTouchHelper.Callback() {
            // Cap on sideways scroll, 50 dp in pixels; at density 3 this is 150 px. This state
            // lives in the single callback, so it is shared by whichever row is being swiped.
            private var mMaxScroll = (50 * resources.displayMetrics.density).toInt()
            private var mStartScrollX = 0
            private var mPrevDX = 0f
            private var mPrevScrollX = 0
            private var mScrollBeginning = false

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }

            override fun getMovementFlags(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                // The drag flags are ACTION_STATE_IDLE, which is 0, so rows cannot be dragged;
                // only left and right swipes are tracked.
                return makeMovementFlags(ItemTouchHelper.ACTION_STATE_IDLE, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT)
            }

            // With this value a fling never counts as a swipe, so the row is never dismissed and
            // onChildDraw is the only visible effect.
            override fun getSwipeEscapeVelocity(defaultValue: Float): Float {
                return Int.MAX_VALUE.toFloat() // Prevent RecyclerView swipe from executing
            }

            override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float {
                return Int.MAX_VALUE.toFloat() // Prevent RecyclerView swipe from executing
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
                    // dX of 0 marks the start of a gesture; the current scroll is saved so a row
                    // that is already open continues from its offset.
                    if (dX == 0f) {
                        mStartScrollX = viewHolder.itemView.scrollX
                        mScrollBeginning = true
                    }
                    if (isCurrentlyActive) {
                        // A left swipe has negative dX, so the scroll grows. The result is kept
                        // within 0 to mMaxScroll: from 0 with dX -200 at density 3 this gives 200,
                        // capped to 150.
                        var scrollOffset = mStartScrollX + (-dX).toInt()
                        if (scrollOffset > mMaxScroll) {
                            scrollOffset = mMaxScroll
                        } else if (scrollOffset < 0) {
                            scrollOffset = 0
                        }
                        viewHolder.itemView.scrollTo(scrollOffset, 0)
                    } else {
                        // After release, ItemTouchHelper animates dX back toward 0. The first
                        // frame stores the scroll and dX, and later frames scale the scroll by dX
                        // / mPrevDX: with 120 and -120 stored, dX -60 gives 60, and 0 closes the
                        // row.
                        if (mScrollBeginning) {
                            mScrollBeginning = false
                            mPrevScrollX = viewHolder.itemView.scrollX
                            mPrevDX = dX
                        }
                        // A row scrolled to the full cap is left open.
                        if (viewHolder.itemView.scrollX < mMaxScroll) {
                            viewHolder.itemView.scrollTo(
                                (mPrevScrollX * dX / mPrevDX).toInt(),
                                0
                            )
                        }
                    }
                }
            }

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // Never reached for drags, because the movement flags allow none.
                return true
            }
        }

        val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
        itemTouchHelper.attachToRecyclerView(binding.recyclerPrimary)

// Uses the fragment's scope rather than the view's, showing the loading dialog for a fixed 2
// seconds.
lifecycleScope.launch {
    loadingDialog.show()
    delay(2000)
    loadingDialog.dismiss()
}

        viewModel.levelCompleted.observe(viewLifecycleOwner) {
            // Every true emission opens a new success dialog.
            if (it) {
                SuccessDialog(requireContext(), BadgeType.LEVEL_COMPLETED).show()

            }
        }
    }

    override fun onDismiss(idiom: Idioms?) {
        postToActivity {
        }
    }


    override fun onIdiomFavoriteToggled(idiom: Idioms) {
        viewModel.saveIdioms(idiom)
    }

    override fun onNavigationClick() {

        // From favourites, the first back press returns to ALL and only the next one closes the
        // activity.
        if (viewModel.categoryFilter.value == IdiomFilter.ALL) {
            super.closeActivity()
        } else {
            viewModel.setFilter(IdiomFilter.ALL)
        }
    }

    override fun onIdiomClicked(idioms: Idioms) {
        postToActivity {
            navigateTo(R.id.detailFragment, idioms)
        }
    }


    override fun onLetterClick(string: String) {
        // Any other letter goes through filterIdioms, which matches the letter anywhere in the
        // text, not only at its start: "B" also keeps "hit the books".
        if (string == "ALL") {
            adapter.submitList(idioms)
        } else {
            filterIdioms(string)
        }
    }

    private fun onItemAddedToBoxListener(idioms: Idioms) {
          // The analytics event and addIdiom run inside the postTo block handed to withAd, so when
          // they run is decided by AdManager.
          adManager.withAd(postTo = {
              FirebaseAnalytics.getInstance(requireContext())
                  .logEvent("idiom_add_to_box_clicked", null)

              viewModel.addIdiom(idioms)
          })
    }

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
    }

    override fun afterTextChanged(p0: Editable?) {
        // Runs after every edit. An empty box matches every non-empty idiom, because contains("")
        // is true. Search and letter filters each replace the whole adapter list, so whichever ran
        // last is what is shown.
        filterIdioms(p0.toString())
    }

    /**
     * Filters idioms based on the given query string.
     * It keeps the non-empty idioms whose text contains the query, ignoring case.
     */
    private fun filterIdioms(query: String) {
        val filteredIdioms =
            idioms.filter { it.idiom.isNotEmpty() }
                .filter {
                    it.idiom.contains(
                        query,
                        ignoreCase = true
                    )
                }
        adapter.submitList(filteredIdioms)
    }


    /**
     * Created on first use; the cast requires the host activity to be EnglishIdiomsActivity.
     */
    private val adManager: AdManager by lazy {
        AdManager(
            requireContext(),
            (activity as EnglishIdiomsActivity).getCoreConfigure()
        )
    }

}
