package com.ixmevel.ui.dialogs.country_picker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import adapter.CountryAdapter

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels

import com.galnedex.store.model.Country
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import data.Countries

import databinding.DialogCountryBinding

import design.Styles

import viewmodel.CountryViewModel

class CountryDialog : BottomSheetDialogFragment(), CountryAdapter.OnCountryClickListener {

    private val viewModel: CountryViewModel by viewModels()
    private var binding: DialogCountryBinding? = null
    /**
     * Set only through setClickListener, not arguments, so a recreated dialog has none and a pick
     * just dismisses.
     */
    private var clickListener: CountryAdapter.OnCountryClickListener? = null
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
     * Valid only between onCreateView and onDestroyView; any other call throws.
     */
    private fun getBinding() = binding!!
    private fun onCloseClick(view: View) { dismissAllowingStateLoss() }
    fun setClickListener(clickListener: CountryAdapter.OnCountryClickListener) {
        this.clickListener = clickListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments this falls back to false.
        isTarget = arguments?.getBoolean("isTarget", false) ?: false
        setStyle(STYLE_NORMAL, Styles.BottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCountryBinding.inflate(inflater, container, false)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // A transparent window leaves only the sheet layout's own background visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = CountryAdapter(Countries.getAll(), this)
        getBinding().recyclerView.adapter = adapter
        viewModel.loadSelectedCountry(isTarget) { country ->
            adapter.setSelectedLanguage(country.lng)
        }
        getBinding().closeButton.setOnClickListener { onCloseClick(it) }
    }

    override fun onCountryClick(country: Country) {
        clickListener?.onCountryClick(country)
        // Allows state loss so dismissing after the state is saved does not throw.
        dismissAllowingStateLoss()
    }
}
