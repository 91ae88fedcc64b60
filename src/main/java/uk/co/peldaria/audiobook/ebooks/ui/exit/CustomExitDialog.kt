/*
 * Supplies the views for an exit dialog whose behaviour lives in BaseExitDialog. It inflates
 * ItemQuizBinding and hands the base class the label, detail and right-panel views as the in-app
 * button, exit button and ad container. On start it stretches the dialog window to full screen
 * over a transparent background. Launcher shows a new instance through the base builder.
 */
package uk.co.peldaria.audiobook.ebooks.ui.exit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.github.lanvotor.exit.BaseExitDialog
import app.ui.binding4.ItemQuizBinding

class CustomExitDialog : BaseExitDialog() {

    private var binding: ItemQuizBinding? = null
    /**
     * This throws if read before onCreateView or after onDestroyView, so the button and container
     * getters work only while the view exists.
     */
    private val requireBinding: ItemQuizBinding get() = binding!!

    override fun getInAppButton(): TextView = requireBinding.labelText
    override fun getExitButton(): TextView = requireBinding.detailText
    override fun getAdContainer(): LinearLayout = requireBinding.rightPanel
    override fun showDefaultLayout(layoutId: Int) {}
    override fun showNativeLayout(layoutId: Int) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ItemQuizBinding.inflate(inflater, container, false)
        return requireBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    class Launcher(activity: FragmentActivity) : BaseExitDialog.Builder<Launcher>(activity) {
        fun show() { showExit(CustomExitDialog()) }
    }
}
