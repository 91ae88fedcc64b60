/*
 * Shows a full-screen dialog asking the user to accept a CEFR level change from oldLevel to
 * newLevel. onCreate inflates the binding, loads the current user in the background, and compares
 * the two levels to pick either the level-up or the level-down texts and click handlers.
 * Confirming in either direction goes through recordLevelChange, which logs an analytics event and
 * stores newLevel through DataSyncRepository; every other button only dismisses.
 */
package app.levels

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import app.data.UserProgressRepository
import app.learning.model.CefrLevel
import app.learning.model.CefrLevel.Companion.isHigherThan
import i5.DialogLevelProcessBinding as LevelProcessDialogBinding
import com.galnedex.db.user.User
import com.google.firebase.analytics.FirebaseAnalytics
import data.sync.DataSyncRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LevelProcessDialog(
    mContext: Context,
    private val oldLevel: CefrLevel,
    val newLevel: CefrLevel
) : Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {

    /**
     * Keeps the constructor's Context for the analytics call, while the storage call in
     * recordLevelChange uses the dialog's own context.
     */
    private val analyticsContext = mContext
    private lateinit var binding: LevelProcessDialogBinding
    private var user: User? = null
    private lateinit var mUserRepoHelper: UserProgressRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LevelProcessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mUserRepoHelper = UserProgressRepository.getInstance(context)
        // onCreate does not wait for this load, so user stays null until getCurrentUser returns.
        GlobalScope.launch {
            user = mUserRepoHelper.getCurrentUser()
        }
        binding.closeButton.setOnClickListener(::onDismissClicked)

        // Every result other than higher, not only a strictly lower level, takes the level-down
        // branch.
        if(newLevel.isHigherThan(oldLevel)) {
            binding.titleText.text = context.getString(R.string.level_up_title)
            binding.descriptionText.text = context.getString(R.string.level_up_message)
            binding.primaryButton.text = context.getString(R.string.level_up_confirm)
            binding.secondaryButton.text = context.getString(R.string.level_up_decline)
            binding.primaryButton.setOnClickListener(::onYesClicked)
            binding.secondaryButton.setOnClickListener(::onNoClicked)
        } else {
            Log.d("LevelProcessDialogLog",  "onCreate: new level is lower")
            binding.titleText.text = context.getString(R.string.level_down_title)
            binding.descriptionText.text = context.getString(R.string.level_down_message)
            binding.primaryButton.text = context.getString(R.string.level_down_cancel)

            binding.secondaryButton.text = context.getString(R.string.level_down_confirm)
            // Here the roles swap: primary cancels and secondary confirms, the reverse of the
            // level-up branch.
            binding.primaryButton.setOnClickListener(::onDismissLowerClicked)
            binding.secondaryButton.setOnClickListener(::onYesLowerClicked)
        }
        // Replaces the theme's window background with a transparent one, so only what the inflated
        // layout draws is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    private fun onYesClicked(view: View) {
        recordLevelChange(true)
        dismiss()
    }

    // Declining keeps the current level: nothing is recorded.
    private fun onNoClicked(view: View) {
        dismiss()
    }

    private fun onDismissLowerClicked(view: View) {
        dismiss()
    }

    private fun onYesLowerClicked(view: View) {
        recordLevelChange(true)
        dismiss()
    }

    // Logs the new level, stores it in the background and then closes the dialog on the main thread.
    private fun recordLevelChange(accepted: Boolean) {
        FirebaseAnalytics.getInstance(analyticsContext)
            .logEvent("user_language_level:$newLevel", null)
        GlobalScope.launch {
            // Both confirm handlers in this class pass true for accepted.
            DataSyncRepository.getInstance(context).updateLessonLevel(newLevel, accepted)
            withContext(Dispatchers.Main) {
                dismiss()
            }
        }
    }

    companion object
}
