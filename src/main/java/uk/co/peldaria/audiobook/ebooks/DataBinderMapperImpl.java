/*
 * Maps layout resource ids and root-view tags to data binding classes for this package's layouts,
 * for use by the androidx data binding runtime. A static SparseIntArray turns each resource id
 * from LayoutIds into a local index from 1 to 49. getDataBinder switches on that index, checks the
 * root view's tag against the one string expected for that layout, and constructs the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, through a HashMap held
 * in a nested class. collectDependencies returns the mappers of the library modules so the runtime
 * can consult them as well.
 */
package uk.co.peldaria.audiobook.ebooks;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import res.LayoutIds;

import app.ui.binding4.AnimationBindingImpl;
import app.ui.binding4.CardItemBindingImpl;
import app.ui.binding4.CardStackBindingImpl;
import app.ui.binding4.CardStackBindingImpl2;
import app.ui.binding4.ConstraintTextBindingImpl;
import app.ui.binding4.DialogButtonsBindingImpl;
import app.ui.binding4.DialogCardSwipeResultAllCorrectBinding;
import app.ui.binding4.DialogCardSwipeResultDefaultBinding;
import app.ui.binding4.DialogConfettiBinding;
import app.ui.binding4.DialogFirstInfoBinding;
import app.ui.binding4.DialogFlashcardsRemoveItemBinding;
import app.ui.binding4.DialogFlashcardsResultBinding;
import app.ui.binding4.DialogLearnedWordsRemoveItemBinding;
import app.ui.binding4.DialogRewardedBinding;
import app.ui.binding4.FragmentHomeBinding;
import app.ui.binding4.FragmentLanguageLevelBinding;
import app.ui.binding4.FragmentLanguageSelectionBinding;
import app.ui.binding4.FragmentLearnedWordsBinding;
import app.ui.binding4.FragmentLearningMapBinding;
import app.ui.binding4.FragmentOnBoardingBinding;
import app.ui.binding4.FragmentResultPageBinding;
import app.ui.binding4.FragmentSettingsBinding;
import app.ui.binding4.FragmentSubMenuBinding;
import app.ui.binding4.FragmentSubsManagementBinding;
import app.ui.binding4.FragmentTestChatBinding;
import app.ui.binding4.FragmentTestFlashCardBinding;
import app.ui.binding4.FragmentVocabularyBinding;
import app.ui.binding4.FragmentWelcomeBinding;
import app.ui.binding4.ImageRowBaseBindingImpl;
import app.ui.binding4.ImageRowBindingImpl;
import app.ui.binding4.ImageTextBindingImpl;
import app.ui.binding4.ItemOnbLanguageBinding;
import app.ui.binding4.ItemOnbLngLevelBinding;
import app.ui.binding4.ItemSubmenuBinding;
import app.ui.binding4.LinearTextBindingImpl;
import app.ui.binding4.ListScreenBindingImpl;
import app.ui.binding4.OnboardingBindingImpl;
import app.ui.binding4.OnboardingFgBinding;
import app.ui.binding4.PlayerControlsBindingImpl;
import app.ui.binding4.ProgressCardBindingImpl;
import app.ui.binding4.ProgressBindingImpl;
import app.ui.binding4.QuizBindingImpl;
import app.ui.binding4.RadioBindingImpl;
import app.ui.binding4.RecyclerLayoutBindingImpl;
import app.ui.binding4.SettingsBindingImpl;
import app.ui.binding4.StatsBindingImpl;
import app.ui.binding4.SwipeStackBindingImpl;
import app.ui.binding4.SwipeStackBindingImpl2;
import app.ui.binding4.TextPagerBindingImpl;

/**
 * Each of the 49 layouts appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder, and a put into InnerLayoutIdLookup.sKeys. A
 * layout missing from the first two is treated as foreign and yields null. A layout missing only
 * from the switch also falls through to null, with no error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a key it does not hold, so 0
   * has to mean "not one of this mapper's layouts". The numbering follows the order of the layout
   * names and is private, so it can be renumbered freely as long as the lookup table and the
   * switch stay in step.
   */
  private static final int LAYOUT_ACTIVITYSTART = 1;

  private static final int LAYOUT_BUBBLEBOTTOMMASCOT = 2;

  /**
   * Index 3 and its layout show that the binding class chosen in the switch need not share the
   * layout's name. Here dialog_card_swipe_leave is bound by SettingsBindingImpl, so the switch,
   * not the name, decides which class is built.
   */
  private static final int LAYOUT_DIALOGCARDSWIPELEAVE = 3;

  private static final int LAYOUT_DIALOGCARDSWIPERESULTALLCORRECT = 4;

  private static final int LAYOUT_DIALOGCARDSWIPERESULTDEFAULT = 5;

  private static final int LAYOUT_DIALOGCONFETTI = 6;

  private static final int LAYOUT_DIALOGFIRSTINFO = 7;

  private static final int LAYOUT_DIALOGFLASHCARDSREMOVEITEM = 8;

  private static final int LAYOUT_DIALOGFLASHCARDSRESULT = 9;

  private static final int LAYOUT_DIALOGLEARNEDWORDSREMOVEITEM = 10;

  private static final int LAYOUT_DIALOGREWARDED = 11;

  private static final int LAYOUT_DIALOGWORDTESTRESULT = 12;

  private static final int LAYOUT_FRAGMENTBUBBLEFINAL = 13;

  private static final int LAYOUT_FRAGMENTBUBBLEFLASHCARD = 14;

  private static final int LAYOUT_FRAGMENTBUBBLETUTORIAL = 15;

  /**
   * Index 16 is the fragment_card_swipe_words layout. In the switch it is bound by
   * SwipeStackBindingImpl2, while index 38 uses SwipeStackBindingImpl, so both classes exist and
   * each belongs to its own layout.
   */
  private static final int LAYOUT_FRAGMENTCARDSWIPEWORDS = 16;

  private static final int LAYOUT_FRAGMENTFLASHCARDWORDS = 17;

  private static final int LAYOUT_FRAGMENTFLASHCARDS = 18;

  private static final int LAYOUT_FRAGMENTGAMES = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLANGUAGELEVEL = 21;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECTION = 22;

  private static final int LAYOUT_FRAGMENTLEARNEDWORDS = 23;

  private static final int LAYOUT_FRAGMENTLEARNINGMAP = 24;

  private static final int LAYOUT_FRAGMENTONBOARDING = 25;

  private static final int LAYOUT_FRAGMENTPROGRESSTRACK = 26;

  private static final int LAYOUT_FRAGMENTQUIZ = 27;

  private static final int LAYOUT_FRAGMENTQUIZPAGE = 28;

  private static final int LAYOUT_FRAGMENTRESULTPAGE = 29;

  private static final int LAYOUT_FRAGMENTSETTINGS = 30;

  private static final int LAYOUT_FRAGMENTSUBMENU = 31;

  private static final int LAYOUT_FRAGMENTSUBSMANAGEMENT = 32;

  private static final int LAYOUT_FRAGMENTTESTCHAT = 33;

  private static final int LAYOUT_FRAGMENTTESTFLASHCARD = 34;

  private static final int LAYOUT_FRAGMENTVOCABULARY = 35;

  /**
   * The constants from here on continue the same scheme. Each value must stay unique, because two
   * layouts sharing an index would collapse into one switch case and one binding class.
   */
  private static final int LAYOUT_FRAGMENTWELCOME = 36;

  private static final int LAYOUT_FRAGMENTWORDSTEST = 37;

  private static final int LAYOUT_FRAGMENTWORDSTOBOX = 38;

  private static final int LAYOUT_ITEMCARDSWIPEWORD = 39;

  private static final int LAYOUT_ITEMFLASHCARD = 40;

  private static final int LAYOUT_ITEMFLASHCARDWORDS = 41;

  private static final int LAYOUT_ITEMFLASHCARDSEXAMPLE = 42;

  private static final int LAYOUT_ITEMLEARNEDWORDS = 43;

  private static final int LAYOUT_ITEMMENU = 44;

  private static final int LAYOUT_ITEMNOTIFICATIONINTERVAL = 45;

  private static final int LAYOUT_ITEMONBLANGUAGE = 46;

  private static final int LAYOUT_ITEMONBLNGLEVEL = 47;

  private static final int LAYOUT_ITEMSUBMENU = 48;

  /**
   * 49 is the highest index, and it equals the number of entries in both lookup tables and the
   * initial capacity given to each. Adding a layout means adding a constant with value 50 and
   * updating every table and switch that uses these indices.
   */
  private static final int LAYOUT_ONBOARDINGFG = 49;

  /**
   * Resource id to local index. SparseIntArray keeps its keys sorted and looks them up by binary
   * search, so the put order in the static block does not matter. A capacity of 49 fits all
   * entries without the arrays growing during initialisation.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(49);

  static {
    // Filled once when the class is initialised and only read afterwards. Each key is a resource
    // id from LayoutIds, and each value is the matching constant above. Putting the same resource
    // id twice would keep only the last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.bubble_bottom_mascot, LAYOUT_BUBBLEBOTTOMMASCOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_card_swipe_leave, LAYOUT_DIALOGCARDSWIPELEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_card_swipe_result_all_correct, LAYOUT_DIALOGCARDSWIPERESULTALLCORRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_card_swipe_result_default, LAYOUT_DIALOGCARDSWIPERESULTDEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_confetti, LAYOUT_DIALOGCONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_first_info, LAYOUT_DIALOGFIRSTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_flashcards_remove_item, LAYOUT_DIALOGFLASHCARDSREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_flashcards_result, LAYOUT_DIALOGFLASHCARDSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_learned_words_remove_item, LAYOUT_DIALOGLEARNEDWORDSREMOVEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_rewarded, LAYOUT_DIALOGREWARDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_word_test_result, LAYOUT_DIALOGWORDTESTRESULT);
    // From here the fragment layouts follow. Each put pairs a LayoutIds field with the constant of
    // the same name, and a mismatch here would send a view to another layout's case, failing there
    // on the tag check.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bubble_final, LAYOUT_FRAGMENTBUBBLEFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bubble_flashcard, LAYOUT_FRAGMENTBUBBLEFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_bubble_tutorial, LAYOUT_FRAGMENTBUBBLETUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_card_swipe_words, LAYOUT_FRAGMENTCARDSWIPEWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_flashcard_words, LAYOUT_FRAGMENTFLASHCARDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_flashcards, LAYOUT_FRAGMENTFLASHCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_games, LAYOUT_FRAGMENTGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_language_level, LAYOUT_FRAGMENTLANGUAGELEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_language_selection, LAYOUT_FRAGMENTLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_learned_words, LAYOUT_FRAGMENTLEARNEDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_learning_map, LAYOUT_FRAGMENTLEARNINGMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_progress_track, LAYOUT_FRAGMENTPROGRESSTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_quiz_page, LAYOUT_FRAGMENTQUIZPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_result_page, LAYOUT_FRAGMENTRESULTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_sub_menu, LAYOUT_FRAGMENTSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_subs_management, LAYOUT_FRAGMENTSUBSMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_test_chat, LAYOUT_FRAGMENTTESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_test_flash_card, LAYOUT_FRAGMENTTESTFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vocabulary, LAYOUT_FRAGMENTVOCABULARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_words_test, LAYOUT_FRAGMENTWORDSTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_words_to_box, LAYOUT_FRAGMENTWORDSTOBOX);
    // The item_ layouts come next. Like every entry above, they resolve to a positive index, so
    // getDataBinder goes on to read the tag of views that use them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_card_swipe_word, LAYOUT_ITEMCARDSWIPEWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_flashcard, LAYOUT_ITEMFLASHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_flashcard_words, LAYOUT_ITEMFLASHCARDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_flashcards_example, LAYOUT_ITEMFLASHCARDSEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_learned_words, LAYOUT_ITEMLEARNEDWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_notification_interval, LAYOUT_ITEMNOTIFICATIONINTERVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_onb_language, LAYOUT_ITEMONBLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_onb_lng_level, LAYOUT_ITEMONBLNGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_submenu, LAYOUT_ITEMSUBMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.onboarding_fg, LAYOUT_ONBOARDINGFG);
  }

  /**
   * Returns a new list on each call, holding a fresh instance of each dependency mapper. The first
   * is the androidx baseAdapters mapper, and the other twelve are the mappers of library packages.
   * The runtime asks these for layouts this class does not know, and for which it returns null.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen adds below, so the list is built without resizing.
    // The order of the adds is the order in which the dependencies appear in the list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.talritra.DataBinderMapperImpl());
    result.add(new com.galnedex.DataBinderMapperImpl());
    result.add(new com.telmedex.DataBinderMapperImpl());
    result.add(new com.rennovel.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    result.add(new com.drataro.DataBinderMapperImpl());
    result.add(new com.high.DataBinderMapperImpl());
    result.add(new com.ixmevel.DataBinderMapperImpl());
    result.add(new com.rate.DataBinderMapperImpl());
    result.add(new com.rallelix.DataBinderMapperImpl());
    result.add(new com.alvolor.DataBinderMapperImpl());
    result.add(new com.valtetia.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The resource id is first turned into a local index.
   * For a known layout, the view's tag must equal the exact "layout/<name>_0" string for that
   * layout, or an exception is thrown. For an unknown layout the method returns null so another
   * mapper can answer.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a resource id not in the table, get returns the SparseIntArray default of 0. For
    // example, an id that belongs to a library module yields 0 here and skips straight to the null
    // at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indices are handled here. This relies on the LAYOUT_ constants all being 1 or
    // higher.
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known to be ours, so views from foreign layouts
      // are never required to carry a tag.
      final Object tag = view.getTag();
      // A view of a known layout with no tag means the root was not inflated with its binding tag
      // set. This is reported as a RuntimeException rather than by returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with one string constant, build that
      // binding on a match, and otherwise throw an IllegalArgumentException naming the layout and
      // the tag received. There is no default branch, so an index with no case falls through to
      // return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTART: {
          // Calling equals on the string constant, not on the tag, works for tags of any type. A
          // non-String tag simply fails the comparison and reaches the throw below, instead of
          // causing a cast error.
          if ("layout/activity_start_0".equals(tag)) {
            // The binding is built from the DataBindingComponent and the same root view whose tag
            // was checked. The layout activity_start maps to ProgressCardBindingImpl.
            return new ProgressCardBindingImpl(component, view);
          }
          // The message includes the tag received, which helps tell a wrong layout variant from a
          // view of another layout.
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        case  LAYOUT_BUBBLEBOTTOMMASCOT: {
          if ("layout/bubble_bottom_mascot_0".equals(tag)) {
            return new AnimationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bubble_bottom_mascot is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDSWIPELEAVE: {
          if ("layout/dialog_card_swipe_leave_0".equals(tag)) {
            return new SettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_swipe_leave is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDSWIPERESULTALLCORRECT: {
          if ("layout/dialog_card_swipe_result_all_correct_0".equals(tag)) {
            return new DialogCardSwipeResultAllCorrectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_swipe_result_all_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCARDSWIPERESULTDEFAULT: {
          if ("layout/dialog_card_swipe_result_default_0".equals(tag)) {
            return new DialogCardSwipeResultDefaultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_card_swipe_result_default is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFETTI: {
          if ("layout/dialog_confetti_0".equals(tag)) {
            return new DialogConfettiBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confetti is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFIRSTINFO: {
          if ("layout/dialog_first_info_0".equals(tag)) {
            return new DialogFirstInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_first_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLASHCARDSREMOVEITEM: {
          if ("layout/dialog_flashcards_remove_item_0".equals(tag)) {
            return new DialogFlashcardsRemoveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flashcards_remove_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFLASHCARDSRESULT: {
          if ("layout/dialog_flashcards_result_0".equals(tag)) {
            return new DialogFlashcardsResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_flashcards_result is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLEARNEDWORDSREMOVEITEM: {
          if ("layout/dialog_learned_words_remove_item_0".equals(tag)) {
            return new DialogLearnedWordsRemoveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_learned_words_remove_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDED: {
          if ("layout/dialog_rewarded_0".equals(tag)) {
            return new DialogRewardedBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGWORDTESTRESULT: {
          if ("layout/dialog_word_test_result_0".equals(tag)) {
            // The dialog_word_test_result layout is bound by StatsBindingImpl. Changing the class
            // on this line changes what callers of this layout get back.
            return new StatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_word_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUBBLEFINAL: {
          if ("layout/fragment_bubble_final_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bubble_final is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUBBLEFLASHCARD: {
          if ("layout/fragment_bubble_flashcard_0".equals(tag)) {
            return new CardStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bubble_flashcard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBUBBLETUTORIAL: {
          if ("layout/fragment_bubble_tutorial_0".equals(tag)) {
            return new TextPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bubble_tutorial is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCARDSWIPEWORDS: {
          if ("layout/fragment_card_swipe_words_0".equals(tag)) {
            return new SwipeStackBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_card_swipe_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHCARDWORDS: {
          if ("layout/fragment_flashcard_words_0".equals(tag)) {
            return new RecyclerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flashcard_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLASHCARDS: {
          if ("layout/fragment_flashcards_0".equals(tag)) {
            return new CardStackBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flashcards is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMES: {
          if ("layout/fragment_games_0".equals(tag)) {
            return new ConstraintTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_games is invalid. Received: " + tag);
        }
        // From here, several fragment layouts map to binding classes named after the layout, such
        // as FragmentHomeBinding. Others, like fragment_progress_track, use the shared Impl
        // classes, so each case must be read on its own.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGELEVEL: {
          if ("layout/fragment_language_level_0".equals(tag)) {
            return new FragmentLanguageLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESELECTION: {
          if ("layout/fragment_language_selection_0".equals(tag)) {
            return new FragmentLanguageSelectionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNEDWORDS: {
          if ("layout/fragment_learned_words_0".equals(tag)) {
            return new FragmentLearnedWordsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learned_words is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLEARNINGMAP: {
          if ("layout/fragment_learning_map_0".equals(tag)) {
            return new FragmentLearningMapBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_learning_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROGRESSTRACK: {
          if ("layout/fragment_progress_track_0".equals(tag)) {
            return new ProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_progress_track is invalid. Received: " + tag);
        }
        // fragment_quiz is bound by OnboardingBindingImpl, while fragment_quiz_page on the next
        // case gets QuizBindingImpl. The two quiz layouts therefore return different binding
        // types.
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZPAGE: {
          if ("layout/fragment_quiz_page_0".equals(tag)) {
            return new QuizBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTPAGE: {
          if ("layout/fragment_result_page_0".equals(tag)) {
            return new FragmentResultPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_result_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMENU: {
          if ("layout/fragment_sub_menu_0".equals(tag)) {
            return new FragmentSubMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sub_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSMANAGEMENT: {
          if ("layout/fragment_subs_management_0".equals(tag)) {
            return new FragmentSubsManagementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subs_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTCHAT: {
          if ("layout/fragment_test_chat_0".equals(tag)) {
            return new FragmentTestChatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTFLASHCARD: {
          if ("layout/fragment_test_flash_card_0".equals(tag)) {
            return new FragmentTestFlashCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test_flash_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOCABULARY: {
          if ("layout/fragment_vocabulary_0".equals(tag)) {
            return new FragmentVocabularyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vocabulary is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWELCOME: {
          if ("layout/fragment_welcome_0".equals(tag)) {
            return new FragmentWelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + tag);
        }
        // fragment_words_test is bound by PlayerControlsBindingImpl, and the tag it expects is
        // "layout/fragment_words_test_0".
        case  LAYOUT_FRAGMENTWORDSTEST: {
          if ("layout/fragment_words_test_0".equals(tag)) {
            return new PlayerControlsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDSTOBOX: {
          if ("layout/fragment_words_to_box_0".equals(tag)) {
            return new SwipeStackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_words_to_box is invalid. Received: " + tag);
        }
        // The item layouts from here are the ones whose tags are also listed in
        // InnerLayoutIdLookup. getLayoutId for one of these tags returns the resource id that
        // leads back to this same case.
        case  LAYOUT_ITEMCARDSWIPEWORD: {
          if ("layout/item_card_swipe_word_0".equals(tag)) {
            return new CardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_swipe_word is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHCARD: {
          if ("layout/item_flashcard_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHCARDWORDS: {
          if ("layout/item_flashcard_words_0".equals(tag)) {
            return new ImageRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashcard_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFLASHCARDSEXAMPLE: {
          if ("layout/item_flashcards_example_0".equals(tag)) {
            return new LinearTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_flashcards_example is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLEARNEDWORDS: {
          if ("layout/item_learned_words_0".equals(tag)) {
            return new ImageRowBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_learned_words is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONINTERVAL: {
          if ("layout/item_notification_interval_0".equals(tag)) {
            return new RadioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_interval is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBLANGUAGE: {
          if ("layout/item_onb_language_0".equals(tag)) {
            return new ItemOnbLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBLNGLEVEL: {
          if ("layout/item_onb_lng_level_0".equals(tag)) {
            return new ItemOnbLngLevelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_lng_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBMENU: {
          if ("layout/item_submenu_0".equals(tag)) {
            return new ItemSubmenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_submenu is invalid. Received: " + tag);
        }
        // Last case, index 49. A new layout added with a higher index needs its case after this
        // one, or the new index falls through to the null return.
        case  LAYOUT_ONBOARDINGFG: {
          if ("layout/onboarding_fg_0".equals(tag)) {
            return new OnboardingFgBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_fg is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts not in INTERNAL_LAYOUT_ID_LOOKUP, and for a positive index with no case.
    // Tag failures of known layouts never get here, because each case either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose binding spans several root views. Only the first view's tag is
   * examined. In every path that completes, the shown code returns null, even for layouts in the
   * lookup table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps the views[0] read
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource id to local index step as in the single-view method. An unknown id gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read. For a known layout, a null tag there throws just
      // like the single-view case, so the other views' tags are never checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned for empty input, for foreign layouts, and for known layouts whose first view has a
    // tag.
    return null;
  }

  /**
   * Has no table behind it, unlike the other lookups: every localId, including 0 and negative
   * values, yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // This module binds no variables, so no id has a name here.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to a layout resource id. It returns 0 when the tag is
   * null or not among the 49 known tags, so 0 is the "not found" value here, as in the
   * SparseIntArray.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. This also means a null tag never forces
    // InnerLayoutIdLookup to be initialised.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static block, so the map is built on
    // the first non-null call, not when DataBinderMapperImpl itself is loaded. Matching is exact
    // and case-sensitive: "layout/item_menu_0" matches, but "layout/item_menu" does not.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed before unboxing, because returning a null Integer as int would
    // throw a NullPointerException. For example, an unknown tag gives null from the map and 0 from
    // this line.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the tag-to-id map in its own class so that it is filled only when getLayoutId is first
   * used. Class initialisation in Java runs once, and the runtime makes it visible to every
   * thread.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch in getDataBinder compares against, and values are
     * LayoutIds fields. A tag changed in one place but not the other breaks the round trip between
     * the two methods.
     */
    private static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(49);

    static {
      // Each put pairs the "layout/<name>_0" tag with the LayoutIds field of that name. These are
      // the same pairings that INTERNAL_LAYOUT_ID_LOOKUP uses in the other direction.
      sKeys.put("layout/activity_start_0", LayoutIds.activity_start);
      sKeys.put("layout/bubble_bottom_mascot_0", LayoutIds.bubble_bottom_mascot);
      sKeys.put("layout/dialog_card_swipe_leave_0", LayoutIds.dialog_card_swipe_leave);
      sKeys.put("layout/dialog_card_swipe_result_all_correct_0", LayoutIds.dialog_card_swipe_result_all_correct);
      sKeys.put("layout/dialog_card_swipe_result_default_0", LayoutIds.dialog_card_swipe_result_default);
      sKeys.put("layout/dialog_confetti_0", LayoutIds.dialog_confetti);
      sKeys.put("layout/dialog_first_info_0", LayoutIds.dialog_first_info);
      sKeys.put("layout/dialog_flashcards_remove_item_0", LayoutIds.dialog_flashcards_remove_item);
      sKeys.put("layout/dialog_flashcards_result_0", LayoutIds.dialog_flashcards_result);
      sKeys.put("layout/dialog_learned_words_remove_item_0", LayoutIds.dialog_learned_words_remove_item);
      sKeys.put("layout/dialog_rewarded_0", LayoutIds.dialog_rewarded);
      sKeys.put("layout/dialog_word_test_result_0", LayoutIds.dialog_word_test_result);
      sKeys.put("layout/fragment_bubble_final_0", LayoutIds.fragment_bubble_final);
      sKeys.put("layout/fragment_bubble_flashcard_0", LayoutIds.fragment_bubble_flashcard);
      sKeys.put("layout/fragment_bubble_tutorial_0", LayoutIds.fragment_bubble_tutorial);
      sKeys.put("layout/fragment_card_swipe_words_0", LayoutIds.fragment_card_swipe_words);
      sKeys.put("layout/fragment_flashcard_words_0", LayoutIds.fragment_flashcard_words);
      sKeys.put("layout/fragment_flashcards_0", LayoutIds.fragment_flashcards);
      sKeys.put("layout/fragment_games_0", LayoutIds.fragment_games);
      // The fragment tags continue here. Adding a duplicate key would overwrite the earlier value,
      // and HashMap.put gives no warning.
      sKeys.put("layout/fragment_home_0", LayoutIds.fragment_home);
      sKeys.put("layout/fragment_language_level_0", LayoutIds.fragment_language_level);
      sKeys.put("layout/fragment_language_selection_0", LayoutIds.fragment_language_selection);
      sKeys.put("layout/fragment_learned_words_0", LayoutIds.fragment_learned_words);
      sKeys.put("layout/fragment_learning_map_0", LayoutIds.fragment_learning_map);
      sKeys.put("layout/fragment_on_boarding_0", LayoutIds.fragment_on_boarding);
      sKeys.put("layout/fragment_progress_track_0", LayoutIds.fragment_progress_track);
      sKeys.put("layout/fragment_quiz_0", LayoutIds.fragment_quiz);
      sKeys.put("layout/fragment_quiz_page_0", LayoutIds.fragment_quiz_page);
      sKeys.put("layout/fragment_result_page_0", LayoutIds.fragment_result_page);
      sKeys.put("layout/fragment_settings_0", LayoutIds.fragment_settings);
      sKeys.put("layout/fragment_sub_menu_0", LayoutIds.fragment_sub_menu);
      sKeys.put("layout/fragment_subs_management_0", LayoutIds.fragment_subs_management);
      sKeys.put("layout/fragment_test_chat_0", LayoutIds.fragment_test_chat);
      sKeys.put("layout/fragment_test_flash_card_0", LayoutIds.fragment_test_flash_card);
      sKeys.put("layout/fragment_vocabulary_0", LayoutIds.fragment_vocabulary);
      sKeys.put("layout/fragment_welcome_0", LayoutIds.fragment_welcome);
      sKeys.put("layout/fragment_words_test_0", LayoutIds.fragment_words_test);
      sKeys.put("layout/fragment_words_to_box_0", LayoutIds.fragment_words_to_box);
      sKeys.put("layout/item_card_swipe_word_0", LayoutIds.item_card_swipe_word);
      sKeys.put("layout/item_flashcard_0", LayoutIds.item_flashcard);
      sKeys.put("layout/item_flashcard_words_0", LayoutIds.item_flashcard_words);
      sKeys.put("layout/item_flashcards_example_0", LayoutIds.item_flashcards_example);
      sKeys.put("layout/item_learned_words_0", LayoutIds.item_learned_words);
      sKeys.put("layout/item_menu_0", LayoutIds.item_menu);
      sKeys.put("layout/item_notification_interval_0", LayoutIds.item_notification_interval);
      sKeys.put("layout/item_onb_language_0", LayoutIds.item_onb_language);
      sKeys.put("layout/item_onb_lng_level_0", LayoutIds.item_onb_lng_level);
      sKeys.put("layout/item_submenu_0", LayoutIds.item_submenu);
      // Last of the 49 entries. This count must match the table and the switch, or getLayoutId may
      // return an id for which getDataBinder builds nothing.
      sKeys.put("layout/onboarding_fg_0", LayoutIds.onboarding_fg);
    }
  }
}
