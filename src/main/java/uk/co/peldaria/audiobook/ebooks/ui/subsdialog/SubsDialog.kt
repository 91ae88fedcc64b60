/*
 * Full-screen subscription offer. The companion show method skips free-of-charge users' opposite
 * case, calling the callback at once for non-free users, and otherwise stores the placement and
 * callback and shows the dialog. onViewCreated loads RevenueCat offerings into a PackageAdapter,
 * preselects the first package, and wires the buy and restore buttons to PurchaseManager. The
 * listener classes route results back to showSuccess or showError, both of which toast and
 * dismiss, and every dismissal runs the stored callback. selectedPackage is shared between the
 * adapter click, the offerings load and the buy button.
 */
package uk.co.peldaria.audiobook.ebooks.ui.subsdialog

import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import billing.PurchaseManager
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import databinding.DialogSubsBinding
import prefs.AppPreferences
import subsadapter.PackageAdapter
import subsadapter.PlaceholderAdapter
import uk.co.peldaria.audiobook.ebooks.R
import uk.co.peldaria.audiobook.ebooks.ui.BaseDialog
import utils.DimenUtils

class SubsDialog : BaseDialog<DialogSubsBinding>(R.layout.dialog_subs) {

    /**
     * Packages of the current offering; only used to fill the adapter.
     */
    private var packages: List<Package>? = null
    /**
     * Null until offerings load or the user picks one; the buy button does nothing while it is
     * null.
     */
    private var selectedPackage: Package? = null
    /**
     * Passed unchanged to PurchaseManager.purchase.
     */
    private var placement: String? = null
    /**
     * Assigned in onViewCreated before the offerings request, so the async callback can use it.
     */
    private lateinit var subsPriceAdapter: PackageAdapter
    private var onDismissCallback: (() -> Unit)? = null

    private fun setupBuyButton() {
        getBinding().buyButton.setOnClickListener {
            selectedPackage?.let {
                PurchaseManager.purchase(
                    activity,
                    it.product,
                    BuyPurchaseListener(this),
                    placement
                )
            }
        }
    }

    private fun setupRestoreButton() {
        getBinding().restoreText.paint.isUnderlineText = true
        getBinding().restoreText.setOnClickListener {
            PurchaseManager.restore(
                activity,
                "premium", RestorePurchaseListener(this)
            )
        }
    }

    private fun setPlacement(placement: String?) {
        this.placement = placement
    }

    private fun setOnDismissCallback(onDismiss: (() -> Unit)?) {
        onDismissCallback = onDismiss
    }


    /**
     * Both listeners keep a reference to the dialog and map results to the same handlers; the
     * error text is ignored.
     */
    class BuyPurchaseListener(private val dialog: SubsDialog) :
        PurchaseManager.PurchaseListener {

        override fun success() {
            dialog.showSuccess()
        }

        override fun onError(error: String) {
            dialog.showError()
        }
    }

    class RestorePurchaseListener(private val dialog: SubsDialog) :
        PurchaseManager.PurchaseListener {

        override fun success() {
            dialog.showSuccess()
        }

        override fun onError(error: String) {
            dialog.showError()
        }
    }

    private fun showError() {
        // When detached, context is null and nothing happens, not even a dismiss.
        context?.let {
            Toast.makeText(it, getString(R.string.error_message), Toast.LENGTH_SHORT)
                .show()
            dismissAllowingStateLoss()
        }
    }

    private fun showSuccess() {
        activity?.let {
            Toast.makeText(it, R.string.subscription_successfull, Toast.LENGTH_SHORT)
                .show()
            // Marks the user as not free, so later show calls skip the dialog and invoke onDismiss
            // at once.
            AppPreferences.getInstance(requireContext()).setFreeUser(false)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Runs the callback on every dismissal: close button, success or error.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getBinding().closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val premiumDesc = getString(R.string.premium_desc)
        // The result of DimenUtils.format(24) is substituted into the premium_desc format string.
        val formattedPremiumDesc = String.format(premiumDesc, DimenUtils.format(24))
        getBinding().premiumDescText.text = formattedPremiumDesc

        getBinding().featuresList.adapter = PlaceholderAdapter()

        // The lambda refers to subsPriceAdapter, which is assigned just below and before any click
        // can occur.
        val adapter = PackageAdapter { selected ->
            selectedPackage = selected
            subsPriceAdapter.setSelected(selected)
        }
        subsPriceAdapter = adapter
        getBinding().priceList.adapter = adapter

        // The request is asynchronous; on failure, it logs and then shows the error toast and
        // dismisses.
        Purchases.sharedInstance.getOfferingsWith(
            onError = {
                Log.d("TAG2", "onViewCreated: error:${it.message}")
                showError()
            }
        ) { offerings ->
            val current = offerings.current
            if (current != null) {
                packages = current.availablePackages
                // An empty list leaves the adapter empty and selectedPackage null, so the dialog
                // stays open and buying does nothing.
                if (!packages.isNullOrEmpty()) {
                    subsPriceAdapter.setItems(packages)
                    // Preselects the first package. For example, with three packages the first is
                    // highlighted and bought unless the user picks another.
                    selectedPackage = packages?.get(0)
                    subsPriceAdapter.setSelected(selectedPackage)
                }
            } else {
                // With no current offering, the dialog shows the error toast and dismisses.
                showError()
            }
        }

        setupRestoreButton()
        setupBuyButton()
    }

    companion object {
        fun show(activity: FragmentActivity, placement: String?, onDismiss: (() -> Unit)?) {
            val dialog = SubsDialog()
            val appPrefs = AppPreferences.getInstance(activity)

            // Users who may not see the offer just continue
            if (!appPrefs.isFreeUser()) {
                // The callback runs immediately, and the dialog object is discarded without being
                // shown.
                onDismiss?.invoke()
                return
            }

            dialog.setPlacement(placement)
            dialog.setOnDismissCallback(onDismiss)
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun getTheme(): Int {
        return R.style.FullScreenDialogTheme
    }
}
