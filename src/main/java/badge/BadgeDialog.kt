/*
 * Shows a badge dialog with the badge's icon, title and description, and tells the listener
 * whether the user claimed it. The icon grows and spins in each time the dialog starts. Cancel
 * dismisses and reports false. Detail opens a SuccessDialog of the badge's category, then
 * dismisses and reports false. Claim reports true, then dismisses. Detail and Claim both go
 * through runWithAd, so an ad runs first when a holder is set. The binding is lateinit and
 * assigned in onCreate, which must run before onStart uses it.
 */
package badge

import adholder.AdHolder
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import app.ads.showAdThen
import app.badge.BadgeType
import app.share.SuccessDialog
import app.share.SuccessType
import com.galnedex.db.badge.BadgeTypeModel
import databinding.DialogBadgeBinding

class BadgeDialog(
    context: Context,
    private val badge: BadgeTypeModel,
    private val name: String? = null,
    private var adHolder: AdHolder? = null,
    private var onDismissListener: ((Boolean) -> Unit?)
) : Dialog(context) {

    private lateinit var binding: DialogBadgeBinding

    private fun animateBadge(badge: ImageView) {
        // The scale is set to the animators' start value before they begin, so the icon never
        // shows at full size first.
        badge.scaleX = 0.1F
        badge.scaleY = 0.1F
        val scaleX = ObjectAnimator.ofFloat(badge, "scaleX", 0.1F, 1F)
        val scaleY = ObjectAnimator.ofFloat(badge, "scaleY", 0.1F, 1F)

        val rotate = ObjectAnimator.ofFloat(badge, "rotation", 0F, 1080F) // 3 full spins

        // All three animators share 2000 ms and the same decelerating curve, so growing and
        // spinning finish together.
        scaleX.duration = 2000
        scaleY.duration = 2000
        rotate.duration = 2000

        scaleX.interpolator = DecelerateInterpolator()
        scaleY.interpolator = DecelerateInterpolator()
        rotate.interpolator = DecelerateInterpolator()

        val animatorSet = AnimatorSet()
        // Playing the animators together keeps scale and rotation in step. Each start builds a new
        // set.
        animatorSet.playTogether(scaleX, scaleY, rotate)
        animatorSet.start()
    }

    // Shows an ad first when an ad holder is set, otherwise runs the action directly
    private fun runWithAd(runnable: Runnable?) {
        val holder = adHolder
        if (holder != null) {
            holder.showAdThen(runnable)
        } else {
            runnable?.run()
        }
    }

    private fun onCancelClicked(view: View) {
        dismiss()
        // The listener runs after dismiss. False means the badge was not claimed.
        onDismissListener(false)
    }

    private fun onDetailClicked(type: SuccessType, view: View) {
        runWithAd { showDetailsAndDismiss(type) }
    }

    private fun showDetailsAndDismiss(type: SuccessType) {
        SuccessDialog(context, type).show()
        dismiss()
        onDismissListener(false)
    }

    private fun onClaimClicked(view: View) {
        runWithAd { confirmAndDismiss() }
    }

    private fun confirmAndDismiss() {
        // Unlike cancel and detail, claim calls the listener before dismissing.
        onDismissListener(true)
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBadgeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.imageBadge.setImageResource(badge.getIconActiveByName() ?: 0)
        binding.textTitle.text = context.getString(badge.getTitleByName() ?: 0)
        binding.textDescription.text = badge.getDescByName(context, name)
        binding.buttonCancel.setOnClickListener { onCancelClicked(it) }
        // The four streak kinds open the streak detail view. Every other badge type, including
        // null, opens the progress view.
        val detailType = when (badge.badgeDetailType) {
            BadgeType.STRIKE_DAILY,
            BadgeType.STRIKE_WEEKLY,
            BadgeType.STRIKE_MONTHLY,
            BadgeType.STRIKE_UNIQUE -> SuccessType.STREAK_BADGE

            else -> SuccessType.PROGRESS_BADGE
        }
        binding.buttonDetail.setOnClickListener { onDetailClicked(detailType, it) }
        binding.buttonClaim.setOnClickListener { onClaimClicked(it) }

        // A transparent window background lets only the layout's own shapes show around the
        // content.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        // The animation runs on every start, so it plays again each time the dialog is shown.
        animateBadge(binding.imageBadge)
    }
}
