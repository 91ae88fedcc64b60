/*
 * Shows the app's version and, once the Adapty profile arrives, the dates of the user's "premium"
 * access level. onViewCreated fills the version text, then requests the profile with
 * onProfileResult as its callback. When there is no "premium" level, a short toast appears instead
 * of dates. The link button opens linkUri with an ACTION_VIEW intent when it holds a value.
 */
package uk.co.peldaria.audiobook.ebooks.ui.subsmanagement

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import app.ui.binding4.FragmentSubsManagementBinding
import java.text.Format
import java.text.SimpleDateFormat
import java.util.Locale
import res.LayoutIds
import res.StringIds
import uk.co.peldaria.audiobook.ebooks.ui.BaseFragment

class SubsManagementFragment : BaseFragment<FragmentSubsManagementBinding>(LayoutIds.fragment_subs_management) {

    private var linkUri: Uri? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val versionName =
            requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        // For example, a versionName of 2.1 gives the localized version word, a space, then 2.1.
        binding.versionText.text = getString(StringIds.version) + " " + versionName
        Adapty.getProfile(::onProfileResult)
        binding.linkButton.setOnClickListener(::openLink)
    }

    private fun onProfileResult(result: AdaptyResult<AdaptyProfile>) {
        // A failed result is ignored, so neither the toast nor any dates are shown.
        if (result is AdaptyResult.Success) {
            val data = result.value.accessLevels["premium"]
            if (data == null) {
                Toast.makeText(requireContext(), getString(StringIds.no_active_subscription), Toast.LENGTH_SHORT)
                    .show()
            } else {
                // Any exception here is swallowed; since both dates are formatted before either
                // text is set, a formatting failure leaves both fields unchanged.
                runCatching {
                    // Locale.ROOT keeps digits and separators the same whatever the device locale
                    // is.
                    val dateFormat: Format = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                    val activatedText: String = dateFormat.format(data.activatedAt)
                    val willRenewText: String = dateFormat.format(data.willRenew)
                    binding.activatedAtText.text = activatedText
                    binding.willRenewText.text = willRenewText
                }
            }
        }
    }

    private fun openLink(view: View) {
        // Does nothing while linkUri is null.
        linkUri?.let {
            val intent = Intent(Intent.ACTION_VIEW, it)
            requireActivity().startActivity(intent)
        }
    }

}
