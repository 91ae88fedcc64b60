/*
 * Lets the user pick a share target in a full-screen dialog with a transparent window. onCreate
 * logs an analytics event, keeps the ShareTarget entries whose package PackageChecker reports as
 * installed, and hands them to ShareTargetAdapter. Picking a row reports that target through the
 * closed callback, and the close button reports null; either way the callback runs before dismiss.
 */
package app.share

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import com.galnedex.util.PackageChecker
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import i5.DialogSelectSocialMediaBinding as DialogChooserBinding

class ShareChooserDialog(
    private val mContext: Context,private val closed: (ShareTarget?) -> Unit
) : Dialog(mContext, android.R.style.Theme_Light_NoTitleBar_Fullscreen) {
    private lateinit var binding: DialogChooserBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Firebase.analytics.logEvent("share_social_media", null)


        binding.btnClose.setOnClickListener(this::onCloseClicked)

        // Only offer targets whose app is installed
        val list = mutableListOf<ShareTarget>()
        // Rows follow the enum's declaration order; if no target's package is installed the list
        // is empty and the recycler shows no rows.
        ShareTarget.entries.toList().forEach {
            if (PackageChecker.isPackageInstalled(mContext, it.packageName)){
                list.add(it)
            }
        }

        val adapter = ShareTargetAdapter(list, this::onItemSelected)
        binding.recyclerView.adapter = adapter

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    private fun onCloseClicked(view: View) {
        closed(null)
        dismiss()
    }

    private fun onItemSelected(item : ShareTarget) {
        closed(item)
        dismiss()
    }
}
