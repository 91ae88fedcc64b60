/*
 * Hosts the navigation graph and side drawer, and turns menu choices into either a fragment
 * navigation or the launch of a separate feature activity. Those choices come from drawer taps,
 * notification buttons, tutorial and first-info dialog buttons, and redirects returned by the chat
 * screen. On a fresh start, onCreate wires the toolbar, NavController and drawer, then runs a
 * startup chain: resume-ad setup, interstitial loading, the startup paywall or ad, and then either
 * the bubble tutorial or the first-info dialog. Most menu navigation passes through
 * showMenuInterstitial, which reads remote flags to decide whether to show an interstitial, then
 * possibly a paywall, before running the follow-up action. System back presses and the toolbar
 * home button share handleBackNavigation, while a WorkManager observer shows or hides a connection
 * dialog as the data download progresses.
 */
package uk.co.peldaria.audiobook.ebooks.activity

import achievements.BadgeAdapter
import achievements.BadgeChecker
import app.ads.AdController
import app.ads.AdEnableKeys
import app.ads.NativeAdKeys
import callback.BooleanCallback
import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.util.Consumer
import androidx.core.view.GravityCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import androidx.work.WorkInfo
import badge.BadgeDialog
import banner.AdContainer
import cards.CardsFragmentDirections
import chat.ChatConfig
import com.elremex.ui.BadgeActivity
import com.talritra.BookReaderActivity
import com.chat.ChatActivity
import com.galnedex.db.badge.BadgeTypeModel
import com.galnedex.dialogs.BaseDialog
import com.galnedex.dialogs.connection.ConnectionDialog
import com.telmedex.EnglishIdiomsActivity
import com.rennovel.GalnoTorActivity
import com.github.lanvotor.exit.BaseExitDialog
import com.github.lanvotor.inters.InterstitialAds
import com.google.android.material.navigation.NavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.drataro.HangManMainActivity
import com.paywall_loading.PaywallLoadingDialog
import com.rate.RateDialog
import com.rallelix.SpeechMainActivity
import com.alvolor.TranslateActivity
import com.alvolor.lock_screen.model.TranslateFeatures
import com.galnedex.util.ITranslator
import com.valtetia.ValteTiaActivity
import core.CoreConfig
import app.ui.binding4.AppBarMainBinding
import uk.co.peldaria.audiobook.ebooks.databinding.ActivityMainBinding
import download.DownloadState
import exit.ExitDialogConfig
import galnotor.GalnoTorConfig
import flashcard.FlashcardConfig
import hangman.HangmanConfig
import helpers.PermissionHelper
import helpers.ShareHelper
import idioms.IdiomsConfig
import firstinfo.DismissListener
import inters.InterstitialLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.notification.DailyNotificationScheduler
import paywall.PaywallManager
import update.config.PremiumManager
import rating.RateListener
import reader.BookReaderConfig
import remote.RemoteDataSource
import ads.resume.ResumeAdLoader
import speech.SpeechConfig
import startup.StartupInitializer
import data.sync.DataSyncRepository
import translation.TranslateFeature
import uk.co.peldaria.audiobook.ebooks.MyApp
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.model.Menu
import uk.co.peldaria.audiobook.ebooks.model.SubMenu
import uk.co.peldaria.audiobook.ebooks.ui.bubble.BubbleTutorialFragment
import uk.co.peldaria.audiobook.ebooks.ui.exit.CustomExitDialog
import uk.co.peldaria.audiobook.ebooks.ui.home.HomeFragmentDirections
import uk.co.peldaria.audiobook.ebooks.ui.info.FirstInfoDialog
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import uk.co.peldaria.audiobook.ebooks.utils.QuizPreferences
import uk.co.peldaria.audiobook.ebooks.utils.RewardListener
import uk.co.peldaria.audiobook.ebooks.utils.RewardedAds
import uk.co.peldaria.audiobook.ebooks.utils.RewardedDialog
import wordgame.WordHuntConfig

/**
 * Acts as the ad host that feature modules call back into, as the NavController destination
 * listener that updates the toolbar, and as the drawer item listener.
 */
class MainActivity : AppCompatActivity(), AdController.AdHandler, NavController.OnDestinationChangedListener, NavigationView.OnNavigationItemSelectedListener,
AdController.BannerAdListener,
    AdController.NativeAdListener {

    /**
     * Inflated in onCreate; touching it before then throws because it is lateinit.
     */
    private lateinit var binding: ActivityMainBinding

    /**
     * Assigned in onCreate from the NavHostFragment. Callbacks that read it, such as
     * categoryListener and the back callback, must not fire before that.
     */
    private lateinit var navController: NavController

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. It is handed to ChatActivity in openChat.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK result with this extra redirects. For example, "HANGMAN" launches
            // the hangman activity, while a missing extra or an unlisted value does nothing.
            result.data?.getStringExtra("REDIRECT_MENU_KEY")?.let {
                Log.d("MainActivityLog", "menuName:$it: ")
                when (it) {
                    "flashcards" -> openFlashcards()
                    "WORD_GAME" -> openValteTia()
                    "RENNOVEL" -> openGalnoTor()
                    "HANGMAN" -> openHangman()
                }

            }
        }
    }


    /**
     * Recomputed on each openMenuItem call: true only when the item is the word-card or
     * phrase-card sub-menu id.
     */
    private var isCardType = false

    /**
     * Built in initInterstitials, which runs only when savedInstanceState is null. While it is
     * null, showMenuInterstitial just runs the follow-up action.
     */
    private var interstitials: InterstitialAds? = null

    /**
     * Lazy, so the preferences instance is fetched on first use rather than at construction, when
     * the activity context is not ready yet.
     */
    private val appSettings by lazy {
        QuizPreferences.getInstance(this)
    }


    /**
     * Created on first access. Attaching it reads binding, so the first use must come after
     * setContentView in onCreate. It is used only by the back handling on the sub-menu screen.
     */
    private val adContainer by lazy {
        AdContainer(this).also {
            it.attach(binding.appBar.content.bottomLayout, binding.appBar.content.footerLayout)
        }
    }


    /**
     * Public so other code can reach it. It supplies the WorkInfo LiveData observed in onCreate
     * and the startDownload call used by connectionListener.
     */
    val billingManager by lazy {
        DataSyncRepository.getInstance(this)
    }


    /**
     * Enabled from construction (true), so every system back press goes to handleBackNavigation
     * instead of the default finish. getBackPressedCallback exposes it so others can toggle it.
     */
    private val backPressedCallback =
        object : OnBackPressedCallback(true) {

            override fun handleOnBackPressed() {
                handleBackNavigation()
            }
        }

    private fun popBackStack() {
        navController.popBackStack()
    }

    /**
     * Restarts the download once the connection dialog reports connectivity. The work runs on the
     * IO dispatcher inside lifecycleScope, so it is cancelled when the activity is destroyed.
     */
    private val connectionListener = object : ConnectionDialog.ConnectionListener {
        override fun onConnected() {
            lifecycleScope.launch(Dispatchers.IO) {
                billingManager.startDownload()
            }
        }
    }

    /**
     * Registered with FlashcardConfig in onCreate. It navigates only while the categories screen
     * is current, so a callback arriving from any other screen is ignored instead of pushing the
     * words screen onto an unrelated stack.
     */
    private val categoryListener = object : FlashcardConfig.CategoryListener {
        override fun onCategorySelected(category: String, wordType: String) {
            if (navController.currentDestination?.id == R.id.categoriesFragment) {
                navController.navigate(
                    R.id.wordsFragment, bundleOf("category" to category, "wordType" to wordType)
                )
            }
        }
    }

    /**
     * Three remote-config key names (inters, top and bottom) shared by every feature config built
     * here, so all modules read the same switches.
     */
    private val moduleConfig = AdEnableKeys(
        "module_inters_enabled",
        "module_top_enabled",
        "module_bottom_enabled"
    )


    override fun showNative(act: Activity, layout: LinearLayout) {
    }

    override fun showTop(act: Activity, layout: LinearLayout) {
    }

    override fun showBottom(act: Activity, layout: LinearLayout) {
    }

    override fun showBanner(act: Activity, booleanCallback: BooleanCallback?) {
    }


    /**
     * Order matters: the binding must be set as content before anything reads binding, and
     * navController must exist before the drawer is tied to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = ActivityMainBinding.inflate(
            layoutInflater
        )


        setContentView(
            binding.root
        )

        // These ad and startup initialisers run on every creation, including after a configuration
        // change, unlike the block guarded by savedInstanceState below.
        RewardedAds.loadRewardedAd(this)
        AppFeatures.getAdManager(this)
        StartupInitializer.init(this)
        FlashcardConfig.setCategoryListener(categoryListener)


        setSupportActionBar(binding.appBar.toolbar)


        // Bound to this activity's lifecycle, so updates stop when it is destroyed. Each change in
        // the download work list is passed to handleConnectionState.
        billingManager.getWorkInfos().observe(this) { handleConnectionState(it) }


        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)


        // Throws ClassCastException if nav_host_fragment is not a NavHostFragment.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController



        // NavController calls a newly added listener at once for the current destination, so the
        // toolbar is set up immediately and again on every later navigation.
        navController.addOnDestinationChangedListener(this)



        // setupWithNavController installs its own item listener. Replacing it afterwards sends
        // drawer taps through onNavigationItemSelected and onMenuItemClicked instead of direct
        // NavigationUI navigation. Clearing the tint keeps each icon's own colours.
        binding.navView.let {
            NavigationUI.setupWithNavController(it, navController)
            it.itemIconTintList = null
            it.setNavigationItemSelectedListener(
                this
            )
        }





        // Runs only on a fresh creation, so rotation or other recreation does not re-show startup
        // ads, paywalls or dialogs.
        if (savedInstanceState == null) {

            startSession()
            initInterstitials()
            // Both branches of showAppOpenAd end in showStartupDialogs, so the tutorial or info
            // dialog follows the startup paywall, if one is shown.
            showAppOpenAd()
            // Starts the dictionary download from the bundled raw resource.
            ITranslator.create(this, R.raw.dictionary).downloadDictionaries()
            initRepos()
            observeStrikeBadges()

            // A second resume loader whose fallback shows the "onresume" paywall, switched on by
            // the PAYWALL_CASE_ENABLED_ON_RESUME flag. Its exclusion list leaves out MainActivity
            // and BookReaderActivity, which startSession's list includes.
            val resumeLoader = ResumeAdLoader.create(this, fallbackAction = { showPaywall(this, "onresume", null) })
            resumeLoader.setOnResumeEnabled(PremiumManager.getInstance(this).getBoolean("PAYWALL_CASE_ENABLED_ON_RESUME"))
            resumeLoader.setExcludedActivities(
                BadgeActivity::class.java,
                ChatActivity::class.java,
                EnglishIdiomsActivity::class.java,
                GalnoTorActivity::class.java,
                HangManMainActivity::class.java,
                TranslateActivity::class.java,
                SpeechMainActivity::class.java,
                ValteTiaActivity::class.java
            )


        }


        // Added without a lifecycle owner, so the callback stays registered for the activity's
        // whole life.
        onBackPressedDispatcher.addCallback(backPressedCallback)




    }


    /**
     * Only the first badge in the returned list gets a dialog, and an empty list shows nothing.
     * The dialog is posted to the main dispatcher via lifecycleScope, so it is dropped if the
     * activity is already destroyed.
     */
    private fun observeStrikeBadges() {
        BadgeChecker.checkStrikeBadges(this) { list: List<BadgeTypeModel> ->
            if (list.isNotEmpty()) {
                Log.d("MainActivityLog", "configStrikeBadge: list.first().name:${list.first().name}")
                lifecycleScope.launch(Dispatchers.Main) {
                    BadgeDialog(
                        this@MainActivity,
                        list.first(),
                        null,
                        null
                    ) {

                    }.show()
                }

            }

        }

    }

    /**
     * Fallback for the resume loader created in startSession. It shows the "onresume" paywall when
     * either the enabled or the forced flag is set, with no close action.
     */
    private fun onResumeRedirect() {
        AppFeatures.let {
            if (it.isResumePaywallEnabled(this) || it.isResumePaywallForced(this)) {
                showPaywall(this, "onresume")
            }
        }
    }


    /**
     * The remote startup type picks the flow. "app_open" shows that paywall and opens the startup
     * dialogs when it closes; any other value goes straight to the dialogs. Both paths pass loadAd
     * as false.
     */
    private fun showAppOpenAd() {
        when(AppFeatures.getStartupAdType(this)) {
            "app_open" -> {
                showPaywall(this,"app_open") {
                    showStartupDialogs()
                }
            }
            else -> {
                showStartupDialogs(loadAd = false)
            }
        }
    }


    /**
     * Re-hides the status and navigation bars on every resume, so immersive mode returns after
     * another screen or a dialog is closed.
     */
    override fun onResume() {
        super.onResume()


        WindowInsetsControllerCompat(
            window, window.decorView
        ).also {
            it.hide(WindowInsetsCompat.Type.systemBars())

        }


    }

    /**
     * -1 is the default meaning no notification button id. For example, a launch with a real id
     * opens that menu item without the rate dialog and skips both tutorial paths. When loadAd is
     * true, both early paths are skipped and the bubble tutorial is always shown.
     */
    fun showStartupDialogs(loadAd: Boolean = false) {

        val staticNotificationBtnId = intent.getIntExtra("static_notif_btn_id", -1)
        if(staticNotificationBtnId != -1 && !loadAd) {
            onMenuItemClicked(staticNotificationBtnId, false, null)
            return
        }

        if(!appSettings.isTutorialPending() && !loadAd) {
            showFirstInfoDialog()
        } else {
            bubbleTutorial1()
        }

    }


    /**
     * The dismiss button and the current destination pick the next step. CARD_SWIPE on home opens
     * card-swipe words with its flag set to true. CARD_SWIPE on the card-swipe screen navigates
     * there again. HOME on the card-swipe screen pops back and shows the info dialog. Every path
     * marks the tutorial as shown so it does not repeat.
     */
    private fun bubbleTutorial1() {
        BubbleTutorialFragment.show(this, object : BaseDialog.OnDismissListener<BubbleTutorialFragment.DismissAction> {

            override fun onDismissed(btn: BubbleTutorialFragment.DismissAction) {
                val currentId = navController.currentDestination?.id
                if (btn == BubbleTutorialFragment.DismissAction.CARD_SWIPE && currentId == R.id.homeFragment) {
                    navController.navigate(
                        HomeFragmentDirections.actionToCardSwipeWords(null, null, true)
                    )
                    appSettings.setTutorialShown()
                    return
                }
                if (btn == BubbleTutorialFragment.DismissAction.CARD_SWIPE && currentId == R.id.cardSwipeFragment) {
                    navController.navigate(
                        CardsFragmentDirections.actionToCardSwipe(null, null)
                    )
                    appSettings.setTutorialShown()
                    return
                }
                if (btn == BubbleTutorialFragment.DismissAction.HOME && currentId == R.id.cardSwipeFragment) {
                    navController.popBackStack()
                    showFirstInfoDialog()
                    appSettings.setTutorialShown()
                    return
                }
                // Checked before setTutorialShown below, so isTutorialPending still reports the
                // state from before this dismissal. A HOME or SKIP press therefore shows the info
                // dialog only the first time.
                if ((btn == BubbleTutorialFragment.DismissAction.HOME || btn == BubbleTutorialFragment.DismissAction.SKIP) &&
                    appSettings.isTutorialPending()
                ) {
                    showFirstInfoDialog()
                }
                appSettings.setTutorialShown()
            }
        }

        )

    }


    /**
     * Built once per fresh start. The "main_inters" placement and both remote keys decide whether
     * and which interstitial loads.
     */
    private fun initInterstitials() {
        interstitials = InterstitialLoader.Builder(this)
            .setPlacement("main_inters")
            .setRemoteKeys("inters_enabled", "inters_id")
            .setAdConfig(MyApp.adConfig(this))
            .build()
    }

    /**
     * Each emitted notification time reschedules the daily notification. collectLatest cancels a
     * scheduling call still in progress when a newer value arrives, and collection stops with
     * lifecycleScope.
     */
    fun initRepos() {

        lifecycleScope.launch {

            RemoteDataSource(this@MainActivity).observeNotificationTime()
                .collectLatest {
                    DailyNotificationScheduler.schedule(this@MainActivity, it)
                }
        }

    }


    /**
     * Entry point for feature modules through AdController. It forwards the bypass flag, so a
     * module can skip the frequency cap.
     */
    override fun showInterstitial(runnable: Runnable?, placement: String?, allowByPass: Boolean) {
        showMenuInterstitial(runnable, placement, allowByPass)
    }


    /**
     * On the home screen, the toolbar home icon opens the drawer and returns early. On any other
     * screen it falls through to the same back handling as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                when (navController.currentDestination?.id) {


                    R.id.homeFragment -> {
                        binding.drawerLayout.openDrawer(
                            GravityCompat.START
                        )
                        return super.onOptionsItemSelected(item)
                    }
                }
            }
        }

        when (item.itemId) {
            android.R.id.home -> handleBackNavigation()
        }

        return super.onOptionsItemSelected(item)
    }



    /**
     * Priority order: close an open drawer, ask to exit on home, pop after adContainer.runAfterAd
     * on the sub-menu screen, and otherwise pop directly. For example, a back press on the
     * sub-menu screen with the drawer open only closes the drawer.
     */
    private fun handleBackNavigation() {
        when (
            binding.drawerLayout.isDrawerOpen(
                GravityCompat.START
            )
        ) {
            true -> {
                binding.drawerLayout.closeDrawer(
                    GravityCompat.START
                )
                return
            }
            false -> {}
        }

        when (navController.currentDestination?.id) {
            R.id.homeFragment -> {
                showExitDialog()
                return
            }
        }

        when (navController.currentDestination?.id) {
            R.id.subMenuFragment -> {
                adContainer.runAfterAd {
                    popBackStack()
                }

                return
            }
        }
        popBackStack()
    }

    private fun createTranslateFeature(): TranslateFeature {
        return TranslateFeature(this, moduleConfig, object : AdController.UnlockListener {
            override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {
            }
        })
    }

    /**
     * The exit dialog gets a native-ad listener that loads the ad into the layout the dialog
     * supplies, plus a 0.3 background dim and the exit button colour.
     */
    private fun showExitDialog() {
        val config: BaseExitDialog.ExitConfig = ExitDialogConfig(
            object : AdController.NativeAdListener {
                override fun showNative(act: Activity, layout: LinearLayout) {
                    AppFeatures.getAdManager(act).loadNativeAd(act, layout)
                }
            }
        )
        config.let {
            it.dimAmount = 0.3f
            it.setButtonColor(
                R.color.exit_dialog_color
            )

            CustomExitDialog.Launcher(this).setConfig(it).show()
        }
    }

    /**
     * When the user declines to rate (notRate true), the action runs at once. After a rating, the
     * action is routed through the interstitial gate.
     */
    private fun showRateDialog(action: Runnable?) {
        RateDialog().setRateListener(object : RateListener {
            override fun onRated(rating: Float, notRate: Boolean) {
                when (notRate) {
                    true -> action?.run()
                    false -> showMenuInterstitial(action)
                }
            }
        })

            .show(
                this, "app_rate", 5, 4
            )
    }


    /**
     * The rate dialog is inserted only when isRateAdded is true and the item is not rate, share or
     * progress. For example, a drawer tap on games shows the rate dialog first, while a
     * notification button (isRateAdded false) opens directly.
     */
    fun onMenuItemClicked(itemId: Int, isRateAdded: Boolean, placement: String? = null)  {
        if (isRateAdded && itemId != R.id.nav_rate && itemId != R.id.nav_share && itemId != R.id.nav_progress) {
            showRateDialog {
                Log.d("XXXXX", "redirectAfterAd")
                openMenuItem(itemId, placement)
            }
        } else {
            Log.d("XXXXX", "redirectAfterAd no rate")
            openMenuItem(itemId, placement)
        }
    }

    /**
     * The analytics event name is the placement joined to the mapped item name. It is logged only
     * when both exist, so calls with a null placement, such as from notification buttons, log
     * nothing here. An id with no branch below does nothing beyond closing the drawer.
     */
    private fun openMenuItem(itemId: Int, placement: String?) {
        val subMenu = SubMenu
        isCardType = itemId == subMenu.wordCardsId || itemId == subMenu.phraseCardsId
        if (placement != null) {
            val eventName = MyApp.getMenuEventNames()[itemId]
            if (eventName != null) {
                Firebase.analytics.logEvent(placement + eventName, null)
                Log.d("****", "redirect event: $placement$eventName")
            }
        }
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        when (itemId) {
            R.id.nav_common_phrases -> {
                FirebaseAnalytics.getInstance(this).logEvent("drawer_menu_common_phrases_words_clicked", null)
                // navigateToDestination acts only from home, so this and the other sub-menu
                // entries are ignored when chosen from any other screen.
                navigateToDestination(HomeFragmentDirections.actionToSubMenuFragment(Menu.LEARN_LANGUAGE, getString(R.string.learn_language)))
            }
            R.id.nav_games -> {
                FirebaseAnalytics.getInstance(this).logEvent("drawer_menu_games_words_clicked", null)
                navigateToDestination(HomeFragmentDirections.actionToSubMenuFragment(Menu.GAMES, getString(R.string.games)))
            }
            R.id.nav_read_learn -> {
                FirebaseAnalytics.getInstance(this).logEvent("drawer_menu_read_learn_words_clicked", null)
                openBookReader()
            }
            R.id.nav_translate -> {
                FirebaseAnalytics.getInstance(this).logEvent("drawer_menu_translate_words_clicked", null)
                navigateToDestination(HomeFragmentDirections.actionToSubMenuFragment(Menu.TRANSLATE, getString(R.string.translate)))
            }
            R.id.nav_share -> ShareHelper.share(this, getString(R.string.share_message))
            R.id.nav_rate -> RateDialog().showNow(this, true)
            R.id.nav_progress -> navigateToDestination(HomeFragmentDirections.actionToProgress())
            subMenu.wordsId, subMenu.wordCardsId -> {
                // The flashcards screen is reached by an action from home, else by its destination id
                val destinationId = if (navController.currentDestination?.id == R.id.homeFragment) {
                    R.id.action_home_to_flashcards
                } else {
                    R.id.flashcardsFragment
                }
                // bundleOf throws IllegalArgumentException for value types a Bundle cannot hold,
                // so both config objects must be storable in a Bundle. isCardType is true only for
                // the word-cards id.
                navController.navigate(
                    destinationId,
                    bundleOf(
                        "mode" to "word",
                        "isCardType" to (itemId == subMenu.wordCardsId),
                        "configure" to createFlashcardConfig(),
                        "coreConfigure" to createCoreConfig()
                    )
                )
            }
            // Same routing as the word entries, but with mode "phrase"; isCardType is true only
            // for the phrase-cards id.
            subMenu.phrasesId, subMenu.phraseCardsId -> {
                val destinationId = if (navController.currentDestination?.id == R.id.homeFragment) {
                    R.id.action_home_to_flashcards
                } else {
                    R.id.flashcardsFragment
                }
                navController.navigate(
                    destinationId,
                    bundleOf(
                        "mode" to "phrase",
                        "isCardType" to (itemId == subMenu.phraseCardsId),
                        "configure" to createFlashcardConfig(),
                        "coreConfigure" to createCoreConfig()
                    )
                )
            }
            subMenu.idiomsId -> EnglishIdiomsActivity.start(this, createIdiomsConfig(), createCoreConfig())
            subMenu.textTranslateId -> TranslateActivity.start(this, createTranslateFeature(), TranslateFeatures.TEXT)
            subMenu.speechId -> SpeechMainActivity.start(this, createSpeechConfig())
            // openCameraTranslate is passed to PermissionHelper as the action for the camera
            // permission request, not called directly.
            subMenu.cameraTranslateId -> PermissionHelper.requestPermission(this, { openCameraTranslate() }, "android.permission.CAMERA")
            subMenu.easyTranslateId -> TranslateActivity.start(this, createTranslateFeature(), TranslateFeatures.EASY_TRANSLATION)
            subMenu.hangmanId -> openHangman()
            subMenu.galnoTorId -> openGalnoTor()
            subMenu.valteTiaId -> openValteTia()
        }
    }


    /**
     * Only the first WorkInfo is read; a null or empty list changes nothing. A missing "state"
     * falls back to "Downloading", which shows the dialog. A string that matches no DownloadState
     * constant makes valueOf throw IllegalArgumentException.
     */
    private fun handleConnectionState(progressStates: List<WorkInfo>?) {
        if (progressStates.isNullOrEmpty())
            return
        val progress = progressStates.first()
        val state = DownloadState.valueOf(
            progress.outputData.getString(
                "state"
            ) ?: "Downloading"
        )
        // Internet_error, Downloading and Download_error keep the connection dialog shown; every
        // other state dismisses it.
        when (state) {
            DownloadState.Internet_error,
            DownloadState.Downloading,
            DownloadState.Download_error -> {
                ConnectionDialog.show(this, connectionListener)
            }

            else -> {
                ConnectionDialog.dismiss()
            }
        }
    }


    /**
     * Home shows the menu icon and every other screen shows a back arrow. The title uses a "title"
     * argument when present, otherwise the destination label. The app bar is hidden only on the
     * card-swipe screen.
     */
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {

        supportActionBar?.setHomeAsUpIndicator(
            when (destination.id == R.id.homeFragment) {
                true -> R.drawable.ic_menu
                false -> R.drawable.ic_back
            }
        )

        binding.appBar.toolbar.title =
            arguments?.getString("title")
                ?: destination.label


        binding.appBar.appBar.visibility =
            when (controller.currentDestination?.id == R.id.cardSwipeFragment) {
                true -> View.GONE
                false -> View.VISIBLE
            }

    }


    /**
     * Lets hosted fragments reach the app bar views. It is valid only after onCreate has set
     * binding.
     */
    val appBar: AppBarMainBinding
        get() = binding.appBar



    /**
     * Drawer taps always take the rate-dialog path with the "hamburger" placement. Returning false
     * tells NavigationView not to mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        onMenuItemClicked(item.itemId, isRateAdded = true, "hamburger")
        return false
    }

    /**
     * Returns a new config on each call, built from this activity and the shared ad keys.
     */
    fun createFlashcardConfig(): FlashcardConfig {
        return FlashcardConfig(this, moduleConfig)
    }

    companion object {

    }

    /**
     * Opens the badges screen only after the menu interstitial gate has run or been skipped.
     */
    fun showBadges() {
        showInterstitialOrRun {
            openBadges()
        }
    }

    private fun openBadges() {
        BadgeActivity.start(this, BadgeAdapter(this, moduleConfig, this, createNativeAdConfig()))
    }


    /**
     * Unlock rule: if rewarded ads are enabled and the user is not premium, a dialog offers a
     * rewarded ad, whose result is passed to the callback. It also offers a paywall, after which
     * the callback receives the current premium state. Otherwise the unlock is granted at once. If
     * the activity is not a FragmentActivity, the callback is never called.
     */
    fun openValteTia() {
        ValteTiaActivity.start(this, WordHuntConfig(this, moduleConfig, object : AdController.UnlockListener {

            override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {
                val theActivity = activity as? FragmentActivity ?: return
                if (AppFeatures.isRewardedEnabled(theActivity) && !AppFeatures.isPremium(theActivity)) {
                    RewardedDialog.show(theActivity, object : RewardListener {
                        override fun onWatch() {
                            RewardedAds.showRewardedAd { rewarded ->
                                callback?.accept(rewarded)
                            }
                        }

                        override fun onGetPro() {
                            val compatActivity = activity as? AppCompatActivity ?: return
                            showPaywall(
                                compatActivity,
                                "word_game_rewarded"
                            ) {
                                callback?.accept(
                                    PremiumManager.getInstance(compatActivity).isPremium()
                                )
                            }
                        }
                    }, R.string.word_hunt_rewarded_message)
                    return
                }
                callback?.accept(true)
            }
        }), false)
    }

    fun getLastSessionTime(): Long {
        return appSettings.getLastSessionTime()
    }

    fun getBackPressedCallback(): OnBackPressedCallback {
        return backPressedCallback
    }


    fun showInterstitialOrRun(runnable: Runnable?) {
        showMenuInterstitial(runnable)
    }

    /**
     * Decision table. With menu_click_inters_enabled off, the action runs directly. With it on and
     * bypass true, the ad shows immediately and the frequency counter is reset. With it on and
     * bypass false, showWithFrequency applies the "main_inters_freq" cap. In both ad paths,
     * shouldShowPaywall may insert the "after_inters" paywall, with the action run when it closes.
     */
    fun showMenuInterstitial(
        runnable: Runnable?,
        placement: String? = "main_inters",
        bypassCappedTime: Boolean = false
    ) {
        PremiumManager.getInstance(this).let {
            when (it.getBoolean("menu_click_inters_enabled")) {
                true -> when (bypassCappedTime) {
                    true -> {
                        interstitials?.let {
                            it.show(
                                {
                                    if (InterstitialAds.shouldShowPaywall(
                                            this,
                                            "premium_interval_after_inters",
                                            interstitials
                                        )
                                    ) {
                                        showPaywall(
                                            this, "after_inters", runnable
                                        )
                                    } else {
                                        runnable?.run()
                                    }
                                },
                                placement
                            )
                        } ?: runnable?.run()

                        // Called straight after show is requested, not when the ad closes. A
                        // forced show therefore restarts the capped count.
                        interstitials?.resetFrequency("main_inters_freq")
                    }
                    false -> {
                        interstitials?.let {
                            it.showWithFrequency(
                                "main_inters_freq",
                                {
                                    if (InterstitialAds.shouldShowPaywall(
                                            this,
                                            "premium_interval_after_inters",
                                            interstitials
                                        )
                                    ) {
                                        showPaywall(
                                            this, "after_inters", runnable
                                        )
                                    } else {
                                        runnable?.run()
                                    }
                                },
                                placement
                            )
                        } ?: runnable?.run()
                    }
                }


                false -> runnable?.run()
            }
        }
    }

    /**
     * Shows the interstitial without checking the menu flag, the frequency cap or the follow-up
     * paywall. The first-info dialog pages use this.
     */
    private fun showInterstitialAd(runnable: Runnable?, placement: String?) {
        interstitials?.show(
            runnable,
            placement
        )
    }


    /**
     * Every paywall here uses the same paywall id; only the placement string differs. The action
     * runs from onClose, whatever the user chose.
     */
    fun showPaywall(activity: AppCompatActivity, placement: String, action: Runnable? = null) {
        PaywallManager.show(
            activity,
            "paywall_id_after_s2",
            placement,
            onClose = action,
            loadingDialog = PaywallLoadingDialog()
        )
    }

    /**
     * Fresh native-ad key holder pointing at the module_native_enabled remote flag.
     */
    private fun createNativeAdConfig(): NativeAdKeys {
        return NativeAdKeys("module_native_enabled")
    }

    private fun createIdiomsConfig(): IdiomsConfig {
        return IdiomsConfig(this, moduleConfig)
    }

    private fun createHangmanConfig(): HangmanConfig {
        return HangmanConfig(this, moduleConfig)
    }

    private fun createSpeechConfig(): SpeechConfig {
        return SpeechConfig(
            this, moduleConfig, this, createNativeAdConfig()
        )
    }

    fun createCoreConfig(): CoreConfig {
        return CoreConfig(this, moduleConfig)
    }


    private fun openCameraTranslate() {
        TranslateActivity.start(this, createTranslateFeature(), TranslateFeatures.CAMERA)
    }

    fun openHangman() {
        HangManMainActivity.start(this, createHangmanConfig())
    }

    private fun openFlashcards() {
        navigateToDestination(HomeFragmentDirections.actionToFlashcards())
    }

    /**
     * Navigates only when home is current, because NavController throws IllegalArgumentException
     * for an action that is not valid from the current destination. Calls made from other screens
     * are silently dropped.
     */
    private fun navigateToDestination(m: NavDirections) {
        if (navController.currentDestination?.id == R.id.homeFragment) {
            navController.navigate(m)
        }
    }




    /**
     * Unlock requests from this module open the "rennovel" paywall, provided the requesting
     * activity is an AppCompatActivity.
     */
    fun openGalnoTor() {
        GalnoTorActivity.start(
            this, GalnoTorConfig(this, moduleConfig, this, createNativeAdConfig(), object : AdController.UnlockListener {
                override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {
                    (activity as? AppCompatActivity)?.also { theActivity ->
                        showPaywall(
                            theActivity,"rennovel", null)
                    }
                }
            })
        )
    }


    /**
     * Same rewarded-or-paywall unlock rule as the word game, with the "book_reader_rewarded"
     * placement and no custom message resource for the rewarded dialog.
     */
    private fun openBookReader() {
        BookReaderActivity.start(
            this, BookReaderConfig(
                this, moduleConfig, object : AdController.UnlockListener {

                    override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {
                        val theActivity = activity as? FragmentActivity ?: return
                        if (AppFeatures.isRewardedEnabled(theActivity) && !AppFeatures.isPremium(theActivity)) {
                            RewardedDialog.show(theActivity, object : RewardListener {
                                override fun onWatch() {
                                    RewardedAds.showRewardedAd { rewarded ->
                                        callback?.accept(rewarded)
                                    }
                                }

                                override fun onGetPro() {
                                    val compatActivity = activity as? AppCompatActivity ?: return
                                    showPaywall(
                                        compatActivity,
                                        "book_reader_rewarded"
                                    ) {
                                        callback?.accept(
                                            PremiumManager.getInstance(compatActivity).isPremium()
                                        )
                                    }
                                }
                            })
                            return
                        }
                        callback?.accept(true)
                    }
                }
            )
        )
    }



    /**
     * Same unlock rule, with the "chat_rewarded" placement. It launches through
     * activityResultLauncher, so a menu key returned by the chat screen opens that feature here.
     */
    fun openChat() {

        ChatActivity.start(
            this, ChatConfig(
                this, moduleConfig, object : AdController.UnlockListener {

                    override fun onUnlockRequested(activity: Activity, callback: Consumer<Boolean>?) {
                        val theActivity = activity as? FragmentActivity ?: return
                        if (AppFeatures.isRewardedEnabled(theActivity) && !AppFeatures.isPremium(theActivity)) {
                            RewardedDialog.show(theActivity, object : RewardListener {
                                override fun onWatch() {
                                    RewardedAds.showRewardedAd { rewarded ->
                                        callback?.accept(rewarded)
                                    }
                                }

                                override fun onGetPro() {
                                    val compatActivity = activity as? AppCompatActivity ?: return
                                    showPaywall(
                                        compatActivity,
                                        "chat_rewarded"
                                    ) {
                                        callback?.accept(
                                            PremiumManager.getInstance(compatActivity).isPremium()
                                        )
                                    }
                                }
                            })
                            return
                        }
                        callback?.accept(true)
                    }
                }
            ),
            activityResultLauncher
        )
    }

    /**
     * This resume loader's fallback is onResumeRedirect. It excludes MainActivity and each feature
     * activity, and it is switched on by isResumeAdEnabled.
     */
    private fun startSession() {
        val resumeLoader = ResumeAdLoader.create(this, fallbackAction = { onResumeRedirect() })
        resumeLoader.setExcludedActivities(
            MainActivity::class.java,
            BadgeActivity::class.java,
            ChatActivity::class.java,
            EnglishIdiomsActivity::class.java,
            GalnoTorActivity::class.java,
            HangManMainActivity::class.java,
            TranslateActivity::class.java,
            SpeechMainActivity::class.java,
            ValteTiaActivity::class.java,
            BookReaderActivity::class.java
        )
        resumeLoader.setOnResumeEnabled(AppFeatures.isResumeAdEnabled(this))
    }

    /**
     * Each page's finish button shows an interstitial under its own placement name, then performs
     * that page's navigation. Navigations to fragments still apply only when home is current.
     */
    private fun showFirstInfoDialog() {
        FirstInfoDialog.showIfNeeded(this, object : DismissListener {

            override fun onFirstPageFinished() {
                showInterstitialAd({
                    navigateToDestination(HomeFragmentDirections.actionToSubMenuFragment(Menu.LEARN_LANGUAGE, getString(R.string.learn_language)))
                }, "first_info_learning_by_reading")
            }

            override fun onMapPageFinished() {
                showInterstitialAd({
                    navigateToDestination(HomeFragmentDirections.actionToJourney())
                }, "first_info_journey")
            }

            override fun onSecondPageFinished() {
                showInterstitialAd({
                    navigateToDestination(HomeFragmentDirections.actionToSubMenuFragment(Menu.GAMES, getString(R.string.games)))
                }, "first_info_learning_by_fun")
            }

            // Opens chat rather than a fragment, so this page works from any destination.
            override fun onThirdPageFinished() {
                showInterstitialAd({
                    openChat()
                }, "first_info_chat")
            }

            // Opens the badges screen like openBadges does, but through the ungated interstitial
            // instead of showInterstitialOrRun.
            override fun onFourthPageFinished() {
                showInterstitialAd({
                    BadgeActivity.start(
                        this@MainActivity, BadgeAdapter(
                            this@MainActivity,
                            moduleConfig,
                            this@MainActivity,
                            createNativeAdConfig()
                        )
                    )
                }, "first_info_achievements")
            }
        }

        )
    }


}
