/*
 * Builds the settings screen, wiring each row of the settings layout to a dialog, a navigation
 * action or a toggle, and showing the user's levels and language. onViewCreated reads premium
 * status once and uses it to set the visibility of the consent button, the static notification
 * layout and the subscription button. It also observes the user LiveData to fill the level texts.
 * Each onResume starts collecting the stored language code to set the level label. Picking a
 * target language opens the level dialog, updates the label and starts a forced sync on the IO
 * dispatcher.
 */
package uk.co.peldaria.audiobook.ebooks.ui.settings

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding4.FragmentSettingsBinding
import app.data.UserProgressRepository
import prefs.LanguageRepository
import app.learning.model.Language
import levels.LevelRegistry
import app.userprofile.UserProfileDialog
import com.galnedex.db.user.User
import com.galnedex.dialogs.language_update.LanguageUpdateDialog
import com.galnedex.dialogs.level.LanguageLevelDialog
import com.galnedex.dialogs.word.WordNotificationDialog
import data.sync.DataSyncRepository
import consent.ConsentDialogs
import offline.OfflineMode
import support.SupportHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import res.Ids
import res.LayoutIds
import uk.co.peldaria.audiobook.ebooks.activity.MainActivity
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment
import uk.co.peldaria.audiobook.ebooks.utils.AppFeatures
import update.config.PremiumManager

class SettingsFragment :
    BaseFragment<FragmentSettingsBinding>(LayoutIds.fragment_settings) {

    /**
     * Assigned only inside onViewCreated, and only when the activity is non-null.
     */
    private lateinit var userRepoHelper: UserProgressRepository

    /**
     * Lazy, so requireActivity runs only on the first picker tap, when the fragment is attached.
     * One dialog instance is then reused for every later tap.
     */
    private val languageUpdateDialog: LanguageUpdateDialog by lazy {
        createLanguageUpdateDialog()
    }

    /**
     * Lazy, so requireContext runs only when the first language is picked.
     */
    private val preferences: DataSyncRepository by lazy {
        createPreferences()
    }

    private fun createPreferences(): DataSyncRepository {
        return DataSyncRepository.getInstance(requireContext())
    }

    private fun createLanguageUpdateDialog(): LanguageUpdateDialog {
        return LanguageUpdateDialog(requireActivity())
    }

    // --- UI Helpers ---
    private fun showInfoDialog(view: View) {
        UserProfileDialog(requireContext()).show()
    }

    private fun showWordNotificationDialog(activity: FragmentActivity, view: View) {
        // On dismiss, the host is cast to MainActivity so initRepos can run. Any other host type
        // would throw ClassCastException here.
        WordNotificationDialog.show(activity, object : WordNotificationDialog.DismissListener {
            override fun onDismiss() {
                (activity as MainActivity).initRepos()
            }
        })
    }

    private fun showLanguageLevelDialog(activity: FragmentActivity, view: View) {
        LanguageLevelDialog.show(activity, false)
    }

    private fun showTargetLanguagePicker(view: View) {
        // The dialog is opened in TARGET mode. The Language it hands back goes to
        // onLanguagePicked.
        languageUpdateDialog.showDialog({ onLanguagePicked(it) }, LanguageUpdateDialog.LanguageUpdateType.TARGET)
    }

    // --- Actions ---
    private fun onLanguagePicked(lang: Language) {
        LanguageLevelDialog.show(getActivity(), true)
        // This writes the raw lang.name. When the user LiveData next emits, bindUserLevels
        // overwrites this same view with a localized resource string.
        binding.settingsLessonLevelValue.text = lang.name
        // This uses the fragment's lifecycleScope rather than the view's, so the forced sync keeps
        // running after the view is destroyed and stops only when the fragment itself is
        // destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            preferences.startSync(language = lang, force = true)
        }
    }

    private fun bindUserLevels(user: User) {
        // If the fragment is detached, context?. yields null, and setting a null text leaves the
        // view empty.
        binding.settingsLanguageLevelValue.text = context?.getString(user.lessonLevel.nameResId)
        binding.settingsLessonLevelValue.text = context?.getString(user.targetLng.nameResId)
    }

    private fun openDrawer(view: View) {
        mainActivity?.showStartupDialogs(true)
    }

    private fun navigateBack(view: View) {
        findNavController().navigateUp()
    }

    private fun openConsentSettings(activity: FragmentActivity, view: View) {
        ConsentDialogs.showConsent(activity as MainActivity, true)
    }

    private fun onOfflineSwitchChanged(activity: FragmentActivity, button: CompoundButton, isChecked: Boolean) {
        OfflineMode.setEnabled(activity, isChecked)
    }

    private fun updateConsentVisibility(visible: Boolean) {
        // This runs on every consent emission, so it can override the premium-based visibility set
        // in onViewCreated.
        binding.btnConsent.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun navigateToSubscriptions(view: View) {
        findNavController().navigate(Ids.subs_management)
    }

    private fun openSupport(view: View) {
        SupportHelper.open(getActivity())
    }

    override fun onResume() {
        super.onResume()
        loadLevelText()
    }

    // Shows the label of the level whose value matches the latest stored one.
    private fun loadLevelText() {
        // This runs on every resume. Each emission replaces the text only when some registry level
        // equals the stored code. When nothing matches, the previous text stays. It is tied to the
        // view, so an emission after the view is gone (settings on the back stack) touches no binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new repository instance is created on every resume.
            val repo = LanguageRepository(requireContext())
            repo.observeLanguages().collectLatest { code ->
                val profile = LevelRegistry.all().firstOrNull { it.level() == code }
                if (profile != null) {
                    binding.settingsLevelText.text = requireContext().getString(profile.labelRes())
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = getActivity()
        // If getActivity() returns null, all observers and click listeners are skipped and the
        // screen stays inert.
        activity?.let { mAct ->
            val premiumManager = PremiumManager.getInstance(mAct)
            // Premium status is read once per view creation. A change while the screen is open
            // does not update these visibilities.
            val isPremium = premiumManager.isPremium()
            userRepoHelper = UserProgressRepository.getInstance(mAct)
            userRepoHelper.userLiveData.observe(viewLifecycleOwner) { user ->
                user?.let { bindUserLevels(it) }
            }

            binding.settingsMenu.setOnClickListener { openDrawer(it) }
            binding.settingsArrow.setOnClickListener { navigateBack(it) }
            binding.btnConsent.visibility =
                if (isPremium) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            binding.btnConsent.setOnClickListener { openConsentSettings(mAct, it) }
            binding.layoutStaticNotif.visibility =
                if (isPremium) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            // The checked state is set before the listener is attached, so this initial assignment
            // does not call OfflineMode.setEnabled.
            binding.settingsMusicCheckbox.isChecked = OfflineMode.isEnabled(mAct)
            binding.settingsMusicCheckbox.setOnCheckedChangeListener { button, isChecked ->
                onOfflineSwitchChanged(mAct, button, isChecked)
            }
            ConsentDialogs.observe(mAct) { updateConsentVisibility(it) }
            binding.btnSubsManagement.visibility =
                if (!isPremium && AppFeatures.isSubscriptionEnabled(mAct)) View.VISIBLE else View.GONE
            binding.btnSubsManagement.setOnClickListener { navigateToSubscriptions(it) }
            binding.settingsSupportRow.setOnClickListener { openSupport(it) }
            binding.settingsInfoRow.setOnClickListener { showInfoDialog(it) }
            binding.settingsWordNotificationRow.setOnClickListener { showWordNotificationDialog(mAct, it) }
            binding.settingsLanguageLevelRow.setOnClickListener { showLanguageLevelDialog(mAct, it) }
            binding.settingsLessonLevelRow.setOnClickListener { showTargetLanguagePicker(it) }

        }
    }
}
