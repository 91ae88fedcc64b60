/*
 * Supplies the concrete layout for a permission prompt whose behaviour lives in
 * BasePermissionDialog. The base class reaches the continue and cancel buttons, the description
 * and the header through the four getters. The binding is created in onCreateView, so the getters
 * and the styling work only while _binding is set. onViewCreated tints the title and, when
 * designParams exists, paints the allow button with a top-to-bottom gradient.
 */
package com.zenberix

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.high.R
import com.high.databinding.HDialogPermissionBinding
import com.utils.permission.BasePermissionDialog

class PermissionDialog : BasePermissionDialog() {

    private var _binding: HDialogPermissionBinding? = null
    /**
     * Throws if used while _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = HDialogPermissionBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Falls back to white when designParams or its textColor is null.
        binding.headerTitle.setTextColor(ContextCompat.getColor(view.context, designParams?.textColor ?: R.color.white))
        designParams?.let { params ->
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                ContextCompat.getColor(view.context, params.gradientStart),
                ContextCompat.getColor(view.context, params.gradientEnd),
            )
            )
            // A 100-pixel radius rounds the ends of buttons up to 200 pixels tall into full
            // semicircles.
            gradientDrawable.cornerRadius = 100f
            binding.btnAllow.background = gradientDrawable
        }
    }

    override fun getBtnContinue(): TextView {
        return binding.btnAllow
    }

    override fun getBtnCancel(): View {
        return binding.btnCancel
    }

    override fun getDesc(): TextView {
        return binding.textDesc
    }

    override fun getHeader(): ImageView {
        return binding.header
    }
}
