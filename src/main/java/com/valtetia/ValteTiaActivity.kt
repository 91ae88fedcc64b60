/*
 * Hosts the word hunt layout in an activity launched through start, which packs a serializable
 * Configure and a dialog flag into the intent. The Configure is read back lazily on the first
 * getConfigure call. onCreate sets the data-binding content view and may show EnergyInfoDialog.
 */
package com.valtetia

import wordgame.Configure
import wordgame.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galnedex.dialogs.energy.EnergyInfoDialog
import designres.DesignStrings

class ValteTiaActivity : AppCompatActivity() {

    companion object {
        fun start(
            context: Context?,
            configure: Configure,
            showInfo: Boolean = true
        ) {
            // A null context makes start a no-op instead of throwing.
            if (context == null) return
            Intent(context, ValteTiaActivity::class.java).apply {
                putExtra("configure", configure)
                putExtra("showEnergyInfoDialog", showInfo)
                context.startActivity(this)
            }

        }
    }

    /**
     * Read from the intent once, on first access; a later setIntent does not change the cached
     * value.
     */
    private val configLazy: Configure? by lazy { readConfigure(this) }

    @Suppress("DEPRECATION")
    private fun readConfigure(activity: ValteTiaActivity): Configure? {
        val intent = activity.intent ?: return null
        // API 33 and above use the typed overload. Older versions read the untyped extra and
        // return null for anything that is not a Configure.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("configure", Configure::class.java)
        } else {
            val data = intent.getSerializableExtra("configure")
            return if (data is Configure) {
                data
            } else {
                null
            }
        }
    }

    fun getConfigure(): Configure? {
        return configLazy
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_word_hunt)
        // Show the energy info dialog when the launching intent asks for it
        intent?.let {
            // The default here is false, while start passes true unless told otherwise. Because
            // the activity keeps its intent, the dialog shows again on every onCreate, including
            // recreation.
            val showInfo = intent.getBooleanExtra("showEnergyInfoDialog", false)
            if (showInfo) EnergyInfoDialog.show(this, DesignStrings.energyInfoTitle, DesignStrings.energyInfoMessage)
        }
    }

}
