package com.github.lanvotor.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.github.lanvotor.R
import com.github.lanvotor.inters.InterstitialHelper

/**
 * Pager of onboarding pages. The content view holds a ViewPager2 with the id onboardingPager;
 * each goNextPage moves one page on, and the last one shows the interstitial (when wanted) and
 * then opens [nextActivity]. Back moves one page back.
 */
abstract class BaseOnboardingActivity : AppCompatActivity() {

    private val viewModel: OnboardingViewModel by viewModels()
    private lateinit var pager: ViewPager2
    private lateinit var pages: List<BaseOnboardingFragment<*>>
    private var interstitial: InterstitialHelper? = null
    private var finished = false

    abstract fun createFragments(): List<BaseOnboardingFragment<*>>
    abstract fun nextActivity(): Class<*>
    abstract fun createInterstitial(): InterstitialHelper

    /** The content view; it must hold the pager. */
    abstract fun contentView(): View?

    open fun showInterstitial(): Boolean = false
    open fun pageTransformer(): ViewPager2.PageTransformer? = null

    /** Called for each selected page; the page logs the event by default. */
    open fun onPageSelected(position: Int, state: PageEvent) {
        pages.getOrNull(position)?.logPageEvent(position, state)
    }

    fun viewPager(): ViewPager2 = pager
    fun onboardingViewModel(): OnboardingViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentView())
        pager = findViewById<ViewPager2>(R.id.onboardingPager)
        pages = createFragments()
        if (showInterstitial()) {
            interstitial = createInterstitial().also { it.load() }
        }
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = pages.size
            override fun createFragment(position: Int): Fragment = pages[position]
        }
        pageTransformer()?.let { pager.setPageTransformer(it) }
        // Back steps one page back; on the first page the callback is off and back leaves.
        val back = onBackPressedDispatcher.addCallback(this, false) { pager.currentItem -= 1 }
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                back.isEnabled = position > 0
                this@BaseOnboardingActivity.onPageSelected(
                    position, PageEvent.PageSelected(position, interstitial?.hasResponse() == true)
                )
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pages.getOrNull(position)
                    ?.logPageEvent(position, PageEvent.PageScrolled(position, positionOffset, positionOffsetPixels))
            }

            override fun onPageScrollStateChanged(state: Int) {
                pages.getOrNull(pager.currentItem)
                    ?.logPageEvent(pager.currentItem, PageEvent.PageStateChanged(state))
            }
        })
    }

    /**
     * Moves to the next page [delay] ms after the tap, keeping [button] disabled meanwhile. On the
     * last page it leaves the onboarding instead.
     */
    fun goNextPage(button: View, delay: Long = 0L, enable: Boolean = true) {
        if (!enable) return
        button.isEnabled = false
        button.postDelayed({
            button.isEnabled = true
            val next = pager.currentItem + 1
            if (next < pages.size) pager.currentItem = next else finishOnboarding()
        }, delay)
    }

    private fun finishOnboarding() {
        val ad = interstitial
        if (ad == null) openNextActivity() else ad.show(this) { openNextActivity() }
    }

    private fun openNextActivity() {
        if (finished || isFinishing) return
        finished = true
        startActivity(Intent(this, nextActivity()))
        finish()
    }
}
