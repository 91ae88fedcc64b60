/*
 * Displays the stored game statistics in a dialog that cannot be cancelled. It binds the
 * activity-scoped StatisticsViewModel, so it shares that instance with other activity-scoped users
 * in the same activity, not with HangmanDialog's own fragment-scoped copy.
 */
package com.drataro.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.drataro.R
import app.ui.binding.StatisticsDialogBinding
import com.drataro.room.StatisticsViewModel

class StatisticsDialog: DialogFragment(R.layout.statistics_dialog) {

    private lateinit var binding : StatisticsDialogBinding
    private val viewModel by activityViewModels<StatisticsViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = StatisticsDialogBinding.bindView(view)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDialog(this)

        // The layout reads its data from this view model through data binding.
        binding.setViewModel(viewModel)

        dialog?.window?.setBackgroundDrawableResource(R.drawable.statistics_background)

        isCancelable = false
    }

}
