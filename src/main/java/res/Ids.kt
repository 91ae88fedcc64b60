/*
 * Collects view, destination and action ids of several layouts as @JvmField statics, in groups
 * marked by comments. Some names differ from the resource ids they hold. Some R.id values also sit
 * in IdRes under the same names.
 */
package res

import uk.co.peldaria.audiobook.ebooks.R

/** View ids of the word-puzzle layouts. */
object Ids {
    /**
     * The first group; its snake_case names match their resource ids one to one.
     */
    @JvmField val title_text = R.id.title_text
    @JvmField val loading_container = R.id.loading_container
    @JvmField val progress_container = R.id.progress_container
    @JvmField val footer_text = R.id.footer_text
    @JvmField val progress_view = R.id.progress_view
    /**
     * subtitle_text, progress_bar, toolbar, container, icon and detailText also appear in IdRes
     * with the same R.id values, so either holder gives the same id.
     */
    @JvmField val subtitle_text = R.id.subtitle_text
    @JvmField val actions_layout = R.id.actions_layout
    @JvmField val stats_layout = R.id.stats_layout
    @JvmField val flex_layout_left = R.id.flex_layout_left
    @JvmField val progress_bar = R.id.progress_bar
    @JvmField val animation_view = R.id.animation_view
    @JvmField val image_view_bottom = R.id.image_view_bottom
    @JvmField val image_view_top = R.id.image_view_top
    @JvmField val flex_layout_right = R.id.flex_layout_right
    @JvmField val item_title = R.id.item_title
    @JvmField val fragment_container = R.id.fragment_container
    @JvmField val background_image = R.id.background_image
    @JvmField val icon_image = R.id.icon_image
    @JvmField val badge_image = R.id.badge_image
    @JvmField val panel_title = R.id.panel_title
    @JvmField val primary_button = R.id.primary_button
    @JvmField val secondary_button = R.id.secondary_button

    // Main host: app bar, content, drawer destinations and actions of main_nav_graph.
    @JvmField val appBar = R.id.appBar
    @JvmField val content = R.id.content
    @JvmField val toolbar = R.id.toolbar
    @JvmField val headerLayout = R.id.headerLayout
    @JvmField val contentLayout = R.id.contentLayout
    /**
     * fragmentContainer holds the nav host id, R.id.nav_host_fragment, not an id of its own name.
     */
    @JvmField val fragmentContainer = R.id.nav_host_fragment
    @JvmField val footerLayout = R.id.footerLayout
    @JvmField val bottomLayout = R.id.bottomLayout
    @JvmField val icon = R.id.icon
    @JvmField val iconLabel = R.id.iconLabel
    /**
     * The home destination; the actionHomeFragmentTo ids below are actions to the flashcards,
     * card-swipe and sub-menu fragments.
     */
    @JvmField val homeFragment = R.id.homeFragment
    @JvmField val actionPremium = R.id.actionPremium
    @JvmField val actionDailyTasks = R.id.actionDailyTasks
    @JvmField val actionHomeFragmentToFlashcardsFragment = R.id.actionHomeFragmentToFlashcardsFragment
    @JvmField val actionHomeFragmentToCardSwipeWordsFragment = R.id.actionHomeFragmentToCardSwipeWordsFragment
    @JvmField val actionHomeFragmentToSubMenuFragment = R.id.actionHomeFragmentToSubMenuFragment
    @JvmField val actionToFirstFragment = R.id.actionToFirstFragment
    @JvmField val actionToSecondFragment = R.id.actionToSecondFragment
    @JvmField val actionToThirdFragment = R.id.actionToThirdFragment
    @JvmField val actionToFlashcards = R.id.actionToFlashcards
    @JvmField val action_toWordsTest_to_menu = R.id.action_toWordsTest_to_menu
    /**
     * Actions from the progress-track fragment to the flashcards, card-swipe and learned-words
     * fragments. taskNavigationId below names that same progress-track destination.
     */
    @JvmField val action_progressTrackFragment_to_flashcardsFragment = R.id.action_progressTrackFragment_to_flashcardsFragment
    @JvmField val action_progressTrackFragment_to_cardSwipeWordsFragment = R.id.action_progressTrackFragment_to_cardSwipeWordsFragment
    @JvmField val action_progressTrackFragment_to_learnedWordsFragment = R.id.action_progressTrackFragment_to_learnedWordsFragment
    /**
     * boxesFragment and sentToBoxTarget are two names for one id, R.id.flashcardsFragment.
     */
    @JvmField val boxesFragment = R.id.flashcardsFragment
    @JvmField val sentToBoxTarget = R.id.flashcardsFragment
    @JvmField val taskNavigationId = R.id.progressTrackFragment
    @JvmField val subs_management = R.id.subs_management
    @JvmField val actionToProgress = R.id.action_to_progress
    @JvmField val actionToJourney = R.id.action_to_journey
    /**
     * Its id names an action from the card-swipe destination back to itself.
     */
    @JvmField val actionCardSwipeToCardSwipe = R.id.action_card_swipe_to_card_swipe
    // Exit dialog (ItemQuizBinding).
    @JvmField val quizTitle = R.id.quizTitle
    @JvmField val quizSubtitle = R.id.quizSubtitle
    @JvmField val quizContainer = R.id.quizContainer
    @JvmField val labelText = R.id.labelText
    @JvmField val detailText = R.id.detailText
    @JvmField val iconImage = R.id.iconImage
    @JvmField val leftPanel = R.id.leftPanel
    @JvmField val rightPanel = R.id.rightPanel
    @JvmField val quizDivider = R.id.quizDivider
    @JvmField val iconEnd = R.id.iconEnd
    @JvmField val cardHeading = R.id.cardHeading
    @JvmField val cardCount = R.id.cardCount
    @JvmField val titleText = R.id.titleText
    @JvmField val cardTopLine = R.id.cardTopLine
    @JvmField val cardBottomLine = R.id.cardBottomLine
    @JvmField val cardCaption = R.id.cardCaption
    @JvmField val firstText = R.id.firstText
    @JvmField val secondText = R.id.secondText
    /**
     * Actions to the level one, two and three boxes.
     */
    @JvmField val actionLevelOneBox = R.id.actionLevelOneBox
    @JvmField val actionLevelTwoBox = R.id.actionLevelTwoBox
    @JvmField val actionLevelThreeBox = R.id.actionLevelThreeBox
    /**
     * The banner and native ad containers.
     */
    @JvmField val bannerContainer = R.id.bannerContainer
    @JvmField val nativeContainer = R.id.nativeContainer
    @JvmField val progressBar = R.id.progressBar
    @JvmField val cardStack = R.id.cardStack
    @JvmField val subtitleText = R.id.subtitleText
    @JvmField val leftIcon = R.id.leftIcon
    @JvmField val rightIcon = R.id.rightIcon
    @JvmField val swipeStack = R.id.swipeStack
    @JvmField val recyclerView = R.id.recyclerView
    @JvmField val imageStart = R.id.imageStart
    @JvmField val imageCenter = R.id.imageCenter
    @JvmField val container = R.id.container
    @JvmField val progressView = R.id.progressView
    @JvmField val header = R.id.header
    @JvmField val imageEnd = R.id.imageEnd
    @JvmField val levelView = R.id.levelView
    @JvmField val primaryText = R.id.primaryText
    @JvmField val text = R.id.text
    @JvmField val rightImage = R.id.rightImage
    @JvmField val leftImage = R.id.leftImage
    // Views of the app.ui.binding4 layouts.
    @JvmField val actionButton = R.id.actionButton
    @JvmField val animationView = R.id.animationView
    @JvmField val buttonsLayout = R.id.buttonsLayout
    @JvmField val descriptionText = R.id.descriptionText
    @JvmField val divider = R.id.divider
    @JvmField val footerText = R.id.footerText
    @JvmField val iconStart = R.id.iconStart
    @JvmField val label = R.id.label
    @JvmField val onboardingSubtitle = R.id.onboardingSubtitle
    @JvmField val onboardingTitle = R.id.onboardingTitle
    @JvmField val pager = R.id.pager
    @JvmField val title = R.id.title
    // Bubble tutorial: the final page's two buttons and the test card's top answer.
    @JvmField val cardSwipeButton = R.id.button
    @JvmField val homeButton = R.id.flDialogFooter
    @JvmField val btnTop = R.id.btnTop
    /**
     * Actions from the flashcards destination to the words, home and words-test destinations.
     */
    @JvmField val action_flashcards_to_words = R.id.action_flashcards_to_words
    @JvmField val action_flashcards_to_home = R.id.action_flashcards_to_home
    @JvmField val action_flashcards_to_words_test = R.id.action_flashcards_to_words_test
}
