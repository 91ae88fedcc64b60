/*
 * Drives a screen with an enable switch, a target-language button and a video, all reached through
 * a view binding that exists only between onCreateView and onDestroyView. The stored preference
 * seeds the switch. A user toggle writes the preference and hands the overlay launcher to LsUtils,
 * and the launcher's callback later overwrites the preference and the switch with the real overlay
 * permission. A pick in CountryDialog returns through onCountryClicked into LsViewModel, whose
 * observer updates the flag, the label and the cached country.
 */
package com.alvolor.ui.ls

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.galnedex.store.model.Country
import com.alvolor.TranslateActivity
import com.alvolor.dialogs.CountryDialog
import com.alvolor.ui.BaseFragment

import com.ixmevel.adapter.CountryAdapter

import com.alvolor.databinding.TrFragmentLsBinding as FragmentLsBinding

import viewmodel.LsViewModel

import utils.LsUtils
import util.TranslatePrefs

import res.RawRes

class LSFragment : BaseFragment(), CountryAdapter.CountryClickListener {

    private val getViewModel: LsViewModel by viewModels()
    private var binding: FragmentLsBinding? = null
    private var overlayLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * Throws when used outside the view lifecycle, so every caller depends on onCreateView having
     * run and onDestroyView not yet having run.
     */
    private val requireBinding get() = binding!!
    private var country: Country? = null
    private lateinit var pref: TranslatePrefs

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLsBinding.inflate(inflater, container, false)
        pref = TranslatePrefs(requireActivity())
        requireBinding.swEnable.isChecked = pref.isEnabled()

        // Syncs the switch with the overlay permission after returning from the settings screen
        overlayLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val canDraw = android.provider.Settings.canDrawOverlays(activity)
                pref.setEnabled(canDraw)
                LsUtils.updateEnabled(activity, canDraw)
                requireBinding.swEnable.isChecked = canDraw
            }
        }

        requireBinding.btnBack.setOnClickListener {
            activity?.onBackPressed()
        }

        requireBinding.lsDesc.isSelected = true
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this point requireBinding throws, so no code may touch the views until
        // onCreateView runs again.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        LsUtils.playVideo(requireBinding.mVideo, "android.resource://${context?.packageName}/${RawRes.tr_ls}")
        (activity as TranslateActivity).loadNativeBanner(requireBinding.nativeBanner)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding.swEnable.isChecked
        requireBinding.swEnable.setOnCheckedChangeListener { switch, isChecked ->
            // Only react to user toggles, not programmatic changes
            if (!switch.isPressed) return@setOnCheckedChangeListener
            pref.setEnabled(isChecked)
            // The launcher is passed in so that any result returned to it reaches the callback
            // registered in onCreateView.
            LsUtils.setEnabled(activity, isChecked, overlayLauncher)
        }

        getViewModel.getCountry().observe(viewLifecycleOwner, Observer {
            requireBinding.targetFlag.setImageResource(it.flag)
            requireBinding.targetLng.setText(it.title)
            // This is cached so the dialog opens with the current selection; it stays null until
            // the view model first emits.
            country = it
        })

        requireBinding.btnTarget.setOnClickListener {
            // Ignores the click when the fragment is no longer attached to an activity.
            val activity = activity ?: return@setOnClickListener
            val dialog = CountryDialog.newInstance(true, country)
            dialog.setCountryListener(this)
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun onCountryClicked(country: Country) {
        // Only the view model is updated here; the observer in onViewCreated then refreshes the
        // views and the cached country.
        getViewModel.setCountry(country)
    }
}
