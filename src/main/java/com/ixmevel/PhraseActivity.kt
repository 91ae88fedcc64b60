/*
 * Screen that inflates its layout and turns on edge-to-edge display. It keeps the Config passed in
 * its launch intent, which decides how banners and interstitials show. When that Config is
 * missing, the banner methods do nothing and runAfterAd runs its task at once. The companion start
 * function builds that intent.
 */
package com.ixmevel

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import vf.Config
import xf.EdgeToEdgeHelper
import yf.PhraseBinding

class PhraseActivity : AppCompatActivity() {
    private lateinit var binding: PhraseBinding
    private var config: Config? = null

    fun showTopAd(bannerLayout: LinearLayout) {
        config?.showTop(this, bannerLayout)
    }

    fun showBottomAd(bannerLayout: LinearLayout) {
        config?.showBottom(this, bannerLayout)
    }

    fun runAfterAd(task: Runnable?) {
        // The local copy lets the null check smart-cast a mutable property, and a null Config
        // still runs the task so the caller's next step happens.
        val config = config
        if (config != null) {
            config.showInterstitial(task)
        } else {
            task?.run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PhraseBinding.inflate(layoutInflater)
        // On API 33 and up the typed lookup is used; below it, a failed cast gives null instead of
        // throwing.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getSerializableExtra("configure", Config::class.java)
        else
            intent.getSerializableExtra("configure") as? Config
        EdgeToEdgeHelper.setup(this)
        setContentView(binding.root)
    }

    companion object {
        fun start(context: Context?, config: Config?, mode: String?, backToMain: Boolean) {
            val i = Intent(context ?: return, PhraseActivity::class.java)
            i.putExtra("configure", config)
            i.putExtra("mode", mode)
            i.putExtra("type", backToMain)
            context?.startActivity(i)
        }
    }
}
