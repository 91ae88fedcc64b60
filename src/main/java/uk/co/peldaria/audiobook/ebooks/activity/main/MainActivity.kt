/*
 * Hosts the app's home screen: a navigation drawer and a Navigation graph rooted at nav_home, plus
 * the ad objects and the feature-module launches reached from it. onCreate wires the toolbar, nav
 * controller and drawer, builds the ads, then on first creation starts the tutorial or quiz. When
 * onboarding ends, possibly after a subscription dialog, runAfterTutor requests consent, and the
 * consent callback switches on native loading and resume ads and performs any notification-driven
 * redirect. Drawer taps go through redirect, which may show a rate dialog and an interstitial
 * before redirectAfterAd navigates within the graph or starts a module activity with a freshly
 * built config. The class also implements the ModuleAds host interfaces, whose overrides at the
 * end serve interstitials, natives and the top banner to module screens.
 */
package uk.co.peldaria.audiobook.ebooks.activity.main

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.util.Consumer
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController

import com.talritra.BookReaderActivity
import com.talritra.BookReaderConfig
import com.telmedex.EnglishIdiomsActivity
import com.telmedex.EnglishIdiomsConfig
import com.exit.ExitDialog
import com.github.lanvotor.tutorial.ZaltetorBaseTutorialDialog
import com.github.lanvotor.tutorial.TutorialPages
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.drataro.HangManMainActivity
import com.drataro.HangmanConfig
import com.ixmevel.PhraseActivity
import com.ixmevel.PhraseConfig
import com.rate.RateDialog
import com.rallelix.SpeechConfig
import com.rallelix.SpeechMainActivity
import com.alvolor.TranslateActivity
import com.alvolor.TranslateConfig
import com.alvolor.lock_screen.LSActivity
import com.alvolor.lock_screen.model.TranslateFeatures
import com.tutorial.HTutorialDialog

import adconfig.IntersConfig
import adconfig.NativeBannerConfig
import adconfig.ResumeConfig

import adcore.AdRemoteConfig

import ads.IntersAd
import ads.ResumeAd

import adtype.AdType

import banner.NativeBannerAd

import consent.ConsentManager

import helper.AdPositionHelper
import helper.PrefsProvider

import java.util.concurrent.TimeUnit

import module.ModuleAdConfig
import module.ModuleAds
import module.ModuleNativeConfig

import resume.ResumeAdLoader

import rewarded.RewardedAd

import share.ShareHelper

import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.databinding.ActivityMainBinding
import uk.co.peldaria.audiobook.ebooks.model.Menu
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import uk.co.peldaria.audiobook.ebooks.ui.home.HomeFragmentDirections
import uk.co.peldaria.audiobook.ebooks.ui.quiz.QuizDialog
import uk.co.peldaria.audiobook.ebooks.ui.subsdialog.SubsDialog

class MainActivity : AppCompatActivity(),
    ModuleAds.BannerHost, NavController.OnDestinationChangedListener,
    NavigationView.OnNavigationItemSelectedListener,
    ModuleAds.NativeHost, ModuleAds.IntersHost, ModuleAds.PopupHost {

    /**
     * Set by redirectAfterAd to true only for the words-card or phrases-card ids.
     */
    private var isCardType = false

    /**
     * Chooses which native loadNative shows: the one named "tutorial" while false, the list native
     * once true. It is set in runAfterTutor, so it stays false while the tutorial, the quiz or the
     * app-open subscription dialog is showing.
     */
    private var tutorialClosed = false
    private lateinit var mainViewModel: MainViewModel
    private lateinit var navController: NavController
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding

    /**
     * Created in configureAds; callers use ?. so a null ad object simply skips the ad.
     */
    private var nativeBanner: NativeBannerAd? = null
    private var mInters: IntersAd? = null
    private var rewarded: RewardedAd? = null

    /**
     * resumeAd and mInters are both handed to resumeAdLoader, which is switched on by
     * setEnabled(true) only in the consent callback.
     */
    private var resumeAd: ResumeAd? = null
    private var resumeAdLoader: ResumeAdLoader? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model outlives activity recreation; showConsent sets its native-loading flag.
        mainViewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.appBar.toolbar)

        // The cast assumes the layout's container is a NavHostFragment. The controller must exist
        // before the action-bar and drawer setup below.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment
        navController = navHostFragment.navController

        // nav_home is the only top-level destination, so only there does the toolbar icon open the
        // drawer. The fallback returns false, which makes navigateUp report failure so
        // onSupportNavigateUp falls back to super.
        appBarConfiguration = AppBarConfiguration.Builder(
            R.id.nav_home
        )
            .setOpenableLayout(binding.drawerLayout)
            .setFallbackOnNavigateUpListener {
                false
            }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)
        setupActionBarWithNavController(navController, appBarConfiguration)
        // Lets onDestinationChanged swap the home-as-up icon on every destination change.
        navController.addOnDestinationChangedListener(this)

        // The ads must exist before configureTutor, because the end of onboarding reaches
        // showConsent, which uses resumeAdLoader and, through redirect, mInters.
        configureAds()

        val navigationView: NavigationView = binding.navView
        navigationView.setupWithNavController(navController)
        // A null tint keeps the drawer menu icons in their own colours.
        binding.navView.itemIconTintList = null
        // This replaces the listener installed by setupWithNavController, so drawer taps go
        // through onNavigationItemSelected and redirect instead of navigating the graph directly.
        navigationView.setNavigationItemSelectedListener(this)

        configureTutor(savedInstanceState)
    }

    private fun configureAds() {
        nativeBanner =
            NativeBannerConfig.Builder(this)
                .setKeys("native_banner_enabled", "admost_app_id", "admost_native_banner_id")
                .setType(AdType.NATIVE_BANNER)
                .setAutoLoad(true)
                .setSettings(MyApp.adSettings())
                .setName("main_native_banner")
                .build()

        // The timeout provider returns 15 seconds converted to milliseconds, that is 15000.
        mInters = IntersConfig.Builder(this).setName("main_inters")
            .setKeys("inters_enabled", "admost_app_id", "admost_inters_id")
            .setTimeoutProvider { TimeUnit.SECONDS.toMillis(15) }
            .setAutoLoad(true)
            .setSettings(MyApp.adSettings())
            .build()

        resumeAd = ResumeConfig.Builder(this)
            .setKeys("on_resume_enabled", "admost_app_id", "admost_on_resume_id")
            .setName("on_resume")
            .setSettings(MyApp.adSettings())
            .build()

        resumeAdLoader = ResumeAdLoader.create(this, resumeAd, mInters)

        resumeAdLoader?.let {
            it.setActivities(
                MainActivity::class.java,
                EnglishIdiomsActivity::class.java,
                LSActivity::class.java,
                TranslateActivity::class.java,
                PhraseActivity::class.java,
                SpeechMainActivity::class.java,
                HangManMainActivity::class.java,
                BookReaderActivity::class.java,
            )
            // This is the same key displayInters passes to showWithFrequency, so the two share one
            // frequency setting.
            it.setFrequencyKey("main_inters_freq")
        }

    }

    /**
     * Each module launch builds a new config: a ModuleAdConfig holding the module's interstitial,
     * top-banner and bottom-banner keys, this activity passed twice (it implements the ModuleAds
     * host interfaces), and a native key. configureHangman takes no native config.
     */
    private fun configureEnglishIdiom(): EnglishIdiomsConfig {
        return EnglishIdiomsConfig(
            this,
            ModuleAdConfig(
                "telmedex_inters_enabled",
                "telmedex_top_banner_enabled",
                "telmedex_bottom_banner_enabled"
            ),
            this,
            ModuleNativeConfig("telmedex_native_enabled")
        )
    }

    private fun configureTranslate(): TranslateConfig {
        return TranslateConfig(
            this,
            ModuleAdConfig(
                "translate_inters_enabled",
                "translate_top_banner_enabled",
                "translate_bottom_banner_enabled"
            ),
            this,
            ModuleNativeConfig("translate_native_enabled")
        )
    }

    private fun configureSpeech(): SpeechConfig {
        return SpeechConfig(
            this,
            ModuleAdConfig(
                "conversation_inters_enabled",
                "conversation_top_banner_enabled",
                "conversation_bottom_banner_enabled"
            ),
            this,
            ModuleNativeConfig("conversation_native_enabled")
        )
    }

    private fun configureHangman(): HangmanConfig {
        return HangmanConfig(
            this,
            ModuleAdConfig(
                "hangman_inters_enabled",
                "hangman_top_banner_enabled",
                "hangman_bottom_banner_enabled"
            ),
            this
        )
    }

    private fun configurePhrase(): PhraseConfig {
        return PhraseConfig(
            this,
            ModuleAdConfig(
                "phrase_inters_enabled",
                "phrase_top_banner_enabled",
                "phrase_bottom_banner_enabled"
            ),
            this,
            ModuleNativeConfig("phrase_native_enabled")
        )
    }

    /**
     * Back first closes an open drawer. On home it leaves through the exit dialog, shown after the
     * subscription dialog when the placement is "exit". On any other destination it pops normally.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        } else if (navController.currentDestination?.id == R.id.nav_home) {
            AdPositionHelper.getSubsPlacement(this).let { placement ->
                if (placement == "exit") SubsDialog.show(
                    this,
                    "exit"
                ) { showExitDialog() } else showExitDialog()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * runnable marks the end of onboarding. With the "app_open" placement the subscription dialog
     * is shown first, and its TutorFinishedCallback calls runAfterTutor; otherwise runAfterTutor
     * runs at once.
     */
    private fun configureTutor(savedInstanceState: Bundle?) {
        val runnable = Runnable {
            if (AdPositionHelper.getSubsPlacement(this) == "app_open") {
                SubsDialog.show(this, "app_open", TutorFinishedCallback(this))
            } else {
                runAfterTutor()
            }
        }
        val items = listOf(
            TutorialPages.Page(
                R.drawable.ic_1,
                R.string.tutor_title_1,
                R.string.tutor_text_1
            ),
            TutorialPages.Page(
                R.drawable.ic_2,
                R.string.tutor_title_2,
                R.string.tutor_text_2
            ),
            TutorialPages.Page(
                R.drawable.ic_3,
                R.string.tutor_title_3,
                R.string.tutor_text_3
            )
        )
        val tutor = HTutorialDialog.Builder(
            this, HTutorialDialog.Config(items, this, this).apply {
                colorRes = R.color.main
                type = ZaltetorBaseTutorialDialog.Type.FULL_SCREEN
            },
            runnable,
        )
        val isPremiumUser = PrefsProvider.getInstance(this).isPremium()
        val shouldShowTutor = AdPositionHelper.isQuizEnabled(this)

        // Onboarding runs only on first creation; after recreation from a saved state neither the
        // tutorial nor the quiz is shown again.
        if (savedInstanceState == null) {
            when {
                // Premium users, and every user when the quiz flag is off, get the tutorial;
                // everyone else gets the quiz. Both end in the same runnable.
                isPremiumUser || !shouldShowTutor -> tutor.show()
                else -> QuizDialog.show(this, runnable)
            }
        }
    }

    /**
     * Rate and share ids always skip the rate and interstitial step. For other ids with
     * shouldShowInters true, the rate dialog comes first and RateListener decides whether an
     * interstitial runs before redirectAfterAd. For example, a drawer tap on nav_share goes
     * straight to ShareHelper.shareApp.
     */
    fun redirect(id: Int, shouldShowInters: Boolean, type: String? = null) {
        if (!shouldShowInters || id == R.id.nav_rate || id == R.id.nav_share) {
            redirectAfterAd(id, type)
        } else {
            showRateAndInters { redirectAfterAd(id, type) }
        }
    }

    private fun redirectAfterAd(id: Int, type: String? = null) {
        isCardType = id == SubMenu.wordsCardId() || id == SubMenu.phrasesCardId()

        // An event is logged only when a source type is given and the id has an entry in
        // MyApp.redirectEventNames. The event name is the type followed by that entry, for example
        // "hamburger" plus the mapped name for a drawer tap.
        type?.let {
            val v = MyApp.redirectEventNames()[id]
            if (v != null) {
                Firebase.analytics.logEvent(it + v, null)
                Log.d("****", "redirect event: $type$v")
            }
        }

        // The drawer is closed before the module activity starts or the graph navigates.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
            binding.drawerLayout.closeDrawer(GravityCompat.START)

        // An id matching no branch does nothing further here.
        when (id) {
            // Graph actions go through navigate, which drops them unless home is the current
            // destination.
            R.id.nav_learn_language -> navigate(
                HomeFragmentDirections
                    .actionHomeToSubMenu(Menu.LEARN_LANGUAGE, getString(R.string.card_title_learn))
            )
            R.id.nav_hang_man -> openHangman()
            R.id.nav_e_book -> openBookReader()
            R.id.nav_translate -> navigate(
                HomeFragmentDirections
                    .actionHomeToSubMenu(Menu.TRANSLATE, getString(R.string.card_title_translate))
            )
            R.id.nav_rate -> RateDialog().show(this, true)
            R.id.nav_share -> ShareHelper.shareApp(
                this,
                getString(R.string.app_name)
            )
            R.id.nav_spaced_repetition -> navigate(HomeFragmentDirections.actionHomeToSpacedRepetition())
            // Plain and card ids open the same phrase list; only the card variant passes isDesc as
            // true.
            SubMenu.wordsId(), SubMenu.wordsCardId() -> redirectToPhrase("allWords", id == SubMenu.wordsCardId())
            SubMenu.phrasesId(), SubMenu.phrasesCardId() -> redirectToPhrase("allPhrases", id == SubMenu.phrasesCardId())
            SubMenu.idiomsId() -> redirectToEnglishIdioms()
            SubMenu.textTranslateId() -> redirectToTranslateText()
            SubMenu.conversationId() -> redirectToConversation()
            SubMenu.cameraTranslateId() -> redirectToTranslateImage()
            SubMenu.wordLockScreenId() -> redirectToTranslateLS()
            SubMenu.easyTranslationId() -> redirectToTranslateFloating()
        }
    }

    private fun redirectToPhrase(value: String, isDesc: Boolean) {
        PhraseActivity.start(this, configurePhrase(), value, isDesc)
    }

    private fun redirectToEnglishIdioms() {
        EnglishIdiomsActivity.start(this, configureEnglishIdiom())
    }

    private fun redirectToTranslateText() {
        TranslateActivity.startFeature(this, configureTranslate(), TranslateFeatures.TEXT)
    }

    private fun redirectToConversation() {
        SpeechMainActivity.start(this, configureSpeech())
    }

    private fun redirectToTranslateLS() {
        TranslateActivity.startFeature(
            this,
            configureTranslate(),
            TranslateFeatures.WORD_LOCK_SCREEN
        )
    }

    private fun redirectToTranslateFloating() {
        TranslateActivity.startFeature(this, configureTranslate(), TranslateFeatures.EASY_TRANSLATION)
    }

    private fun redirectToTranslateImage() {
        TranslateActivity.startFeature(this, configureTranslate(), TranslateFeatures.CAMERA)
    }

    private fun openHangman() {
        HangManMainActivity.start(this, configureHangman())
    }

    /**
     * Unlike the other modules, the book reader gets only the context and ad keys, with no host or
     * native config.
     */
    private fun openBookReader() {
        BookReaderActivity.start(
            this, BookReaderConfig(
                this,
                ModuleAdConfig(
                    "book_reader_inters_enabled",
                    "book_reader_banner_enabled",
                    "book_reader_banner_enabled"
                )
            )
        )
    }

    /**
     * At nav_home this opens the drawer through appBarConfiguration, and elsewhere it pops the
     * graph. super runs only when navigateUp returns false.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || super.onSupportNavigateUp()
    }


    /**
     * Called when onboarding ends, either directly or through TutorFinishedCallback.
     * tutorialClosed is set after requestConsent returns, which may be before the consent callback
     * runs.
     */
    internal fun runAfterTutor() {
        showConsent()
        tutorialClosed = true
    }

    private fun showConsent() {
        // A notification can carry a destination id in this extra, defaulting to -1. After
        // consent, that id is redirected to without an interstitial.
        val staticCustomNotificationBtnId = intent.getIntExtra("static_notif_btn_id", -1)
        ConsentManager.requestConsent(this) {
            mainViewModel.setLoadNative(true)
            resumeAdLoader?.setEnabled(true)
            redirect(staticCustomNotificationBtnId, false)
        }
    }

    private fun showExitDialog() {
        ExitDialog.Builder(this)
            .setConfig(ExitDialog.Config(this).apply { setColor(R.color.main) })
            .show()
    }

    private fun showPopupResult(onResult: Consumer<Boolean>?, userRewarded: Boolean) {
        onResult?.accept(userRewarded)
    }

    /**
     * Shows the rate dialog under the "app_rate" key. Its listener runs the runnable directly on a
     * positive rating and otherwise routes it through displayInters.
     */
    private fun showRateAndInters(runnable: Runnable? = null) {
        RateDialog().setRateListener(RateListener(runnable, this@MainActivity))
            .show(
                this,
                "app_rate",
                5,
                4
            )
    }

    /**
     * HomeFragmentDirections actions are defined from nav_home, so requests made from any other
     * destination are dropped rather than passed to the controller.
     */
    private fun navigate(navDirection: NavDirections) {
        navController.currentDestination?.let {
            if (it.id == R.id.nav_home) navController.navigate(
                navDirection
            )
        }
    }

    /**
     * Returning false leaves the tapped item unselected in the drawer. redirect handles the tap
     * with an interstitial and the "hamburger" event prefix.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        redirect(item.itemId, true, "hamburger")
        return false
    }

    /**
     * The remote flag menu_click_inters_enabled gates every interstitial here. The onResume path
     * calls show directly, while other callers use showWithFrequency with the shared
     * main_inters_freq key. With a null mInters the Elvis branch still runs the runnable, so the
     * navigation happens without an ad.
     */
    internal fun displayInters(runnable: Runnable?, type: String? = null, onResume: Boolean = false) {
        if (AdRemoteConfig.getInstance(this).getBoolean("menu_click_inters_enabled")) {
            if (onResume) mInters?.show(runnable, type)
                ?: runnable?.run()
            else mInters?.showWithFrequency("main_inters_freq", runnable, type)
                ?: runnable?.run()
        } else {
            runnable?.run()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Shows the hamburger icon on the top-level home destination and a back arrow everywhere
        // else.
        val icon = if (destination.id == R.id.nav_home) R.drawable.ic_round_menu_24 else
            R.drawable.ic_back

        supportActionBar?.setHomeAsUpIndicator(icon)
    }

    /**
     * type is not used; every request gets MyApp's list native.
     */
    override fun showListNative(activity: Activity, container: LinearLayout, type: Int) {
        MyApp.listNative(activity).show(activity, container)
    }

    override fun showPopup(activity: Activity, onResult: Consumer<Boolean>?) {
        var userRewarded = false
    }

    /**
     * Module screens route their interstitial requests through displayInters, so the same remote
     * flag and frequency key apply to them.
     */
    override fun showModuleAd(runnable: Runnable?, type: String?, onResume: Boolean) {
        displayInters(runnable, type, onResume)
    }

    /**
     * Before onboarding ends, the "tutorial" native is used, and nothing is shown if MyApp returns
     * none. Afterwards the list native is used.
     */
    override fun loadNative(activity: Activity, container: LinearLayout) {
        if (!tutorialClosed) MyApp.nativeByName(activity, "tutorial")
            ?.show(activity, container)
        else MyApp.listNative(activity).show(activity, container)
    }

    /**
     * The top slot gets the native banner that configureAds builds with auto-load; nothing is
     * shown while it is null.
     */
    override fun loadTop(activity: Activity, container: LinearLayout) {
        nativeBanner?.show(activity, container)
    }

    override fun loadBottom(activity: Activity, container: LinearLayout) {}


}
