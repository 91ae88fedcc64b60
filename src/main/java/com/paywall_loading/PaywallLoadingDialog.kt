/*
 * DialogFragment whose view is the paywall loading layout, inflated against the container but not
 * attached to it, because the fragment manager adds the returned root itself.
 */
package com.paywall_loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import corebinding.PaywallLoadingDialogBinding

/** Shown while a paywall loads. */
class PaywallLoadingDialog : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaywallLoadingDialogBinding.inflate(inflater, container, false).root
}
