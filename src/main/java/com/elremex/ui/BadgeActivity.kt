/*
 * Shows badges split into a strike tab and a progress tab. An optional BadgeConfigure arrives
 * under the "badge_configure" extra, and a native ad is shown only when it is present. onCreate
 * loads the stored badge types off the main thread. Only after they reach the adapter are the
 * category observer and tab listeners wired, so every filter pass runs against an adapter that
 * already holds them. Tab clicks go through the view model, and its selected category drives
 * applyFilter.
 */
package com.elremex.ui

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.badge.BadgeCategory
import app.badge.BadgeModel
import app.badge.BadgeRepoHelper
import com.elremex.BadgeDetailDialog
import com.elremex.BadgeDrawables
import com.elremex.adapter.BadgeAdapter
import com.elremex.databinding.ActivityBadgeBinding
import com.elremex.model.BadgeConfigure
import com.elremex.viewmodel.BadgeViewModel
import com.galnedex.db.badge.BadgeTypeModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BadgeActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBadgeBinding
    private lateinit var badgeViewModel: BadgeViewModel
    private lateinit var badgeAdapter: BadgeAdapter
    /**
     * Null when the activity was started without a configuration or the extra could not be read as
     * BadgeConfigure; in that case no ad is shown.
     */
    private var badgeConfigure: BadgeConfigure? = null

    companion object {
        /**
         * The key written here must match the one read in onCreate; a null configuration reads
         * back as null there.
         */
        fun start(context: Context, badgeConfigure: BadgeConfigure?) {
            val intent = Intent(context, BadgeActivity::class.java)
            intent.putExtra("badge_configure", badgeConfigure)
            context.startActivity(intent)
        }
    }

    private fun bindObservers() {

        // Both lists are built once per call, so the observer only swaps between fixed lists
        // instead of filtering on every change.
        val strikeBadgeList: List<BadgeModel> =
            BadgeModel.entries.filter { it.category == BadgeCategory.STRIKE }

        val progressBadgeList: List<BadgeModel> =
            BadgeModel.entries.filter { it.category == BadgeCategory.PROGRESS }

        badgeViewModel.selectedCategory.observe(this) {
            applyFilter(strikeBadgeList, progressBadgeList, it)

        }

        binding.btnStrike.setOnClickListener { onStrikeClicked(it) }
        binding.btnProgress.setOnClickListener { onProgressClicked(it) }

    }

    /**
     * Resource id 0 clears the other button's background. A category other than STRIKE or PROGRESS
     * leaves both the list and the buttons unchanged.
     */
    private fun applyFilter(
        strikeBadgeList: List<BadgeModel>,
        progressBadgeList: List<BadgeModel>,
        badgeCategory: BadgeCategory
    ) {
        if (badgeCategory == BadgeCategory.STRIKE) {
            badgeAdapter.setBadges(strikeBadgeList)
            binding.btnStrike.setBackgroundResource(BadgeDrawables.selected)
            binding.btnProgress.setBackgroundResource(0)
        } else if (badgeCategory == BadgeCategory.PROGRESS) {
            badgeAdapter.setBadges(progressBadgeList)
            binding.btnProgress.setBackgroundResource(BadgeDrawables.selected)
            binding.btnStrike.setBackgroundResource(0)
        }
    }

    /**
     * Clicks only update the view model; the UI changes when its observer fires.
     */
    private fun onStrikeClicked(it: View?) {
        badgeViewModel.selectCategory(BadgeCategory.STRIKE)
    }

    private fun onProgressClicked(it: View?) {
        badgeViewModel.selectCategory(BadgeCategory.PROGRESS)
    }

    private fun showBadgeDetail(badge: BadgeTypeModel) {
        BadgeDetailDialog(this, badge).show()
    }

    private fun onBackClicked(view: View?) {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From API 33 the typed lookup is used; older levels use a safe cast, so a value of
        // another type yields null rather than an exception.
        this.badgeConfigure = intent?.run {
            if (Build.VERSION.SDK_INT >= 33)
                getSerializableExtra(
                    "badge_configure",
                    BadgeConfigure::class.java
                )
            else
                @Suppress("DEPRECATION")
                getSerializableExtra(
                    "badge_configure"
                ) as? BadgeConfigure
        }
        binding = ActivityBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        badgeConfigure?.showNativeAd(this, binding.bottom)
        badgeViewModel = ViewModelProvider(this)[BadgeViewModel::class.java]
        badgeAdapter = BadgeAdapter { showBadgeDetail(it) }
        binding.rvBadges.adapter = badgeAdapter

        // Load stored badges in the background, then bind the observers on the main thread
        lifecycleScope.launch(Dispatchers.IO) {
            val list = BadgeRepoHelper.getInstance(this@BadgeActivity).getBadgeTypes()
            // Views and the adapter are touched only on the main thread; the coroutine is tied to
            // lifecycleScope, so it is dropped if the activity is destroyed first.
            withContext(Dispatchers.Main) {
                badgeAdapter.setBadgeTypes(list)
                bindObservers()
            }
        }

        binding.btnBack.setOnClickListener { onBackClicked(it) }
    }

}
