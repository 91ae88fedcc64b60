/*
 * Shows a bottom sheet listing all countries for the user to pick one. newInstance stores the
 * isTarget flag in the arguments, and onCreate reads it back. When the view is created, the list
 * is filled, then the view model loads the selected country for that flag and the adapter receives
 * its lng. A row click is passed to the listener given through setClickListener and the sheet
 * closes. The binding exists only between onCreateView and onDestroyView.
 */
package com.ixmevel.ui.dialogs.country_picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixmevel.adapter.CountryAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.galnedex.store.model.Country
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import countrydata.CountryRepository as Countries

import com.alvolor.databinding.TrCountryDialogBinding as DialogCountryBinding

import res.StyleRes as Styles

import com.alvolor.dialogs.CountryViewModel

class CountryDialog : BottomSheetDialogFragment(), CountryAdapter.CountryClickListener {

    private val viewModel: CountryViewModel by viewModels()
    private var binding: DialogCountryBinding? = null
    /**
     * This is not kept in the arguments, so a recreated dialog has no listener, and a click only
     * dismisses it.
     */
    private var clickListener: CountryAdapter.CountryClickListener? = null
    private var isTarget: Boolean = false

    companion object {
        fun newInstance(isTarget: Boolean): CountryDialog {
            val fragment = CountryDialog()
            fragment.arguments = bundleOf(
                "isTarget" to isTarget
            )
            return fragment
        }
    }

    /**
     * Throws outside the onCreateView to onDestroyView window, when binding is null.
     */
    private fun getBinding() = binding!!
    private fun onCloseClick(view: View) { dismissAllowingStateLoss() }
    fun setClickListener(clickListener: CountryAdapter.CountryClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false.
        isTarget = arguments?.getBoolean("isTarget", false) ?: false
        setStyle(STYLE_NORMAL, Styles.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCountryBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view tree.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CountryAdapter(Countries.getCountries(), this)
        getBinding().rvCountries.adapter = adapter
        viewModel.loadSelectedCountry(isTarget) { country ->
            adapter.setData(country.lng)
        }
        getBinding().btnDismiss.setOnClickListener { onCloseClick(it) }
    }

    override fun onCountryClicked(country: Country) {
        clickListener?.onCountryClicked(country)
        // The state-loss variant does not throw if the host state has already been saved.
        dismissAllowingStateLoss()
    }
}
