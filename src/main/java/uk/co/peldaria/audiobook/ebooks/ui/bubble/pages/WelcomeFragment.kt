/*
 * Shows a welcome page whose message string resource comes in through the fragment arguments and
 * is set on the view once the view exists.
 */
package uk.co.peldaria.audiobook.ebooks.ui.bubble.pages

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import databinding.WelcomeBinding
import res.LayoutIds
import res.TextIds

class WelcomeFragment : BaseBubbleFragment<WelcomeBinding>(layoutRes = LayoutIds.welcome) {

    @StringRes
    private var messageRes: Int = TextIds.defaultMessage

    companion object {
        fun newInstance(position: Int,@StringRes messageRes:Int,eventName:String): WelcomeFragment =
            WelcomeFragment().apply {
                arguments = bundleOf(
                    "position" to position,
                    "msg" to messageRes,
                    "eventName" to eventName
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to the default message when there are no arguments or no "msg" entry;
        // onCreate runs before onViewCreated, so the value is ready when the text is set.
        messageRes = arguments?.getInt("msg", TextIds.defaultMessage)?:TextIds.defaultMessage
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageText.setText(messageRes)
    }

}
