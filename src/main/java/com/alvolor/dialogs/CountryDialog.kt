/*
 * Shows a bottom sheet that lists every country from CountryRepository and reports the one the
 * user taps. Callers build it with newInstance, whose arguments onCreate reads back into isTarget
 * and the optional preset country. Once the view exists, the view model loads the saved country
 * for the isTarget side, and the adapter marks the matching lng. A preset country wins over the
 * loaded one. A tap goes to the listener set by setCountryListener and then closes the sheet.
 */
package com.alvolor.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import uk.co.peldaria.audiobook.ebooks.R
import com.galnedex.store.model.Country
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixmevel.adapter.CountryAdapter
import countrydata.CountryRepository
import com.alvolor.databinding.TrCountryDialogBinding as FragmentCountryBinding

class CountryDialog : BottomSheetDialogFragment(), CountryAdapter.CountryClickListener {


    companion object {
        /**
         * The values go into the arguments bundle so they survive fragment recreation; country may
         * be null, and then only the loaded country decides the marked row.
         */
        fun newInstance(isTarget: Boolean, country: Country? = null): CountryDialog {
            val args = Bundle()
            args.putBoolean("isTarget", isTarget)
            args.putSerializable("country", country)
            val countryDialog = CountryDialog()
            countryDialog.arguments = args
            return countryDialog
        }
    }


    private var binding: FragmentCountryBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val getBinding get() = binding!!
    private var isTarget = false
    private var country: Country? = null
    private val viewModel: CountryViewModel by viewModels()

    fun setCountryListener(countryListener: CountryAdapter.CountryClickListener) {
        this.countryListener = countryListener
    }

    /**
     * Held only in memory, so after the fragment is recreated this is null and a tap just closes
     * the sheet.
     */
    private var countryListener: CountryAdapter.CountryClickListener? = null
    override fun onCountryClicked(country: Country) {
        countryListener?.onCountryClicked(country)
        // The state-loss variant avoids an exception when the tap arrives after the host has saved
        // its state.
        dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isTarget = arguments?.getBoolean("isTarget", false) ?: false
        country = arguments?.getSerializable("country") as Country?
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCountryBinding.inflate(inflater, container, false)
        return getBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the old view tree after it is
        // destroyed.
        binding = null
    }


    override fun onStart() {
        super.onStart()
        // A transparent window background leaves only the layout's own background visible around
        // the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = CountryAdapter(CountryRepository.getCountries(), this)
        getBinding.rvCountries.adapter = adapter
        viewModel.loadSelectedCountry(isTarget) {
            // The country passed in the arguments takes precedence over the loaded one
            val lng = country?.lng ?: it.lng
            adapter.setData(lng)
        }

        getBinding.btnDismiss.setOnClickListener {
            dismissAllowingStateLoss()
        }

    }
}
