/*
 * Shows a full-screen achievement dialog whose badge image, title, texts and hashtags are chosen
 * by SuccessType, and lets the user share a snapshot of it. On share, the main layout is captured
 * as a bitmap; if none of the ShareTarget.X, FB or THREAD packages is installed it goes straight
 * to ShareUtils.shareImage, otherwise ShareChooserDialog opens and its callback picks a
 * package-specific or a plain share. Every dismiss path, sharing included, runs the optional
 * onDismiss callback.
 */
package app.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.galnedex.util.PackageChecker
import com.galnedex.util.ShareUtils
import com.galnedex.util.setDebouncedClickListener
import i5.DialogSuccessBinding as SuccessDialogBinding
import resources.R

class SuccessDialog(
    private val mContext: Context,
    private val successEnum: SuccessType,
    private val onDismiss: (() -> Unit)? = null
) : Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
    companion object {
        /** Shows the level-completed dialog over [activity]. */
        fun showLevelCompletion(activity: Activity) = SuccessDialog(activity, SuccessType.LEVEL_COMPLETED).show()
    }

    /**
     * Calling onDismiss after super.dismiss makes every close path report it, including both share
     * paths, which dismiss right after starting a share or opening the chooser.
     */
    override fun dismiss() {
        super.dismiss()
        onDismiss?.invoke()
    }

    private lateinit var binding: SuccessDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuccessDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Setup cancel button
        binding.btnCancel.setOnClickListener(this::onCancelClicked)

        // Set content based on badge type
        binding.imgBadge.setImageResource(
            when (successEnum) {
            // Each of the five when expressions in onCreate is exhaustive over SuccessType, so a
            // new entry needs a drawable, three strings and a hashtag set here.
            SuccessType.STREAK_BADGE -> R.drawable.i_streak_badge
            SuccessType.PROGRESS_BADGE -> R.drawable.i_progress_badge
            SuccessType.LEVEL_COMPLETED -> R.drawable.i_task_completed_badge
        })

        binding.txtTitle.text = when (successEnum) {
            SuccessType.STREAK_BADGE -> context.getString(R.string.streek_badge)
            SuccessType.PROGRESS_BADGE -> context.getString(R.string.progress_badge)
            SuccessType.LEVEL_COMPLETED -> context.getString(R.string.level_completed_title)
        }

        binding.txtInfo.text = when (successEnum) {
            SuccessType.STREAK_BADGE -> context.getString(R.string.streek_badge_info)
            SuccessType.PROGRESS_BADGE -> context.getString(R.string.progress_badge_info)
            SuccessType.LEVEL_COMPLETED -> context.getString(R.string.task_completed_info)
        }

        binding.txtShareInfo.text = when (successEnum) {
            SuccessType.STREAK_BADGE -> context.getString(R.string.streek_badge_share_info)
            SuccessType.PROGRESS_BADGE -> context.getString(R.string.progress_badge_share_info)
            SuccessType.LEVEL_COMPLETED -> context.getString(R.string.level_complete_share_info)
        }

        // Generate hashtags based on success type
        val hashtags = when (successEnum) {
            // The chosen hashtags go to ShareUtils along with the image in both share paths.
            SuccessType.STREAK_BADGE -> "#LearningEveryday #Streak #LanguagerApp"
            SuccessType.PROGRESS_BADGE -> "#AchievementUnlocked #LanguageLearner #LanguagerApp"
            SuccessType.LEVEL_COMPLETED -> "#LevelUp #LanguageMastery #LanguagerApp #LanguagerJourney"
        }

        // Setup share button
        binding.btnText.setDebouncedClickListener {
            onShareButtonClicked(hashtags, it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Cancel goes through the overridden dismiss, so onDismiss runs here too.
     */
    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun onShareButtonClicked(hashtags: String, it: View) {
        // Capture the main layout as an image
        val dialogContainer = binding.layoutMain
        // The snapshot is taken before any dismiss, while the layout is still showing; the chooser
        // callback later reuses this same bitmap.
        val viewBitmap = ShareUtils.captureView(dialogContainer)

        // Store package availability check results
        val isXInstalled = PackageChecker.isPackageInstalled(mContext, ShareTarget.X.packageName)
        val isFacebookInstalled = PackageChecker.isPackageInstalled(mContext, ShareTarget.FB.packageName)
        val isThreadInstalled = PackageChecker.isPackageInstalled(mContext, ShareTarget.THREAD.packageName)

        // If none of the target apps are installed, share without a target app
        if (!isXInstalled && !isFacebookInstalled && !isThreadInstalled) {
            shareImage(viewBitmap, hashtags)
            dismiss()
            return
        }

        // Show share chooser dialog
        ShareChooserDialog(context) { shareTarget ->
            shareToTarget(viewBitmap, hashtags, shareTarget)
        }.show()

        // This dialog closes as soon as the chooser is shown, so onDismiss fires before the user
        // picks; the chooser lambda still holds viewBitmap and hashtags for later.
        dismiss()
    }

    private fun shareToTarget(viewBitmap: Bitmap, hashtags: String, shareTarget: ShareTarget?) {
        // Without a target package, share without a target app
        if (shareTarget?.packageName == null) {
            shareImage(viewBitmap, hashtags)
            return
        }

        // Use the specific package name directly
        shareToApp(viewBitmap, hashtags, shareTarget)
    }

    private fun shareImage(viewBitmap: Bitmap, hashtags: String) {
        // Both share helpers pass the same filename, link and hashtags; only shareImageWithPackage
        // also receives the chosen package name.
        ShareUtils.shareImage(
            context = context,
            bitmap = viewBitmap,
            filename = "share_image.png",
            link = "https://play.google.com/store/apps/details?id=com.example.app&referrer=adjust_reftag%3DYOUR_ADJUST_REFTAG%26utm_source%3DShare",
            hashTags = hashtags,
        )
    }

    private fun shareToApp(viewBitmap: Bitmap, hashtags: String, shareTarget: ShareTarget) {
        // Use ShareUtils to share to the specific app
        ShareUtils.shareImageWithPackage(
            context = context,
            bitmap = viewBitmap,
            filename = "share_image.png",
            link = "https://play.google.com/store/apps/details?id=com.example.app&referrer=adjust_reftag%3DYOUR_ADJUST_REFTAG%26utm_source%3DShare",
            hashTags = hashtags,
            packageName = shareTarget.packageName
        )
    }
}
