/*
 * Hosts the idiom screens in one activity. start packs two serializable configurations into the
 * launching intent, and onCreate reads them back before inflating the layout that holds the
 * navigation host. Fragments then call back into the activity: getCoreConfigure returns the core
 * configuration, postRunnable hands work to the idiom configuration, and showIdiom navigates with
 * the chosen idiom. Until onCreate has run, getCoreConfigure returns null and postRunnable drops
 * its runnable.
 */
package com.telmedex

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import com.galnedex.db.idioms.Idioms
import app.idioms.binding.IdiomCardBinding as EnglishIdiomsActivityBinding
import core.CoreConfig as CoreConfigure
import idioms.IdiomsConfig as IdiomConfigure
import idioms.R

class EnglishIdiomsActivity : AppCompatActivity() {

    private lateinit var binding: EnglishIdiomsActivityBinding
    private var configure: IdiomConfigure? = null
    private var coreConfigure: CoreConfigure? = null

    fun getCoreConfigure(): CoreConfigure? = coreConfigure

    companion object {
        fun start(
            context: Context?,
            configure: IdiomConfigure?,
            coreConfigure: CoreConfigure?,
        ) {
            val intent = Intent(context, EnglishIdiomsActivity::class.java).apply {
                // These keys must match the ones onCreate reads; a mismatch leaves the field null
                // instead of failing.
                putExtra("idiom_configure", configure)
                putExtra("idiom_core_configure", coreConfigure)
            }
            // With a null context the call is skipped and nothing is launched.
            context?.startActivity(intent)
        }
    }

    fun showIdiom(fromDestId: Int, idiom: Idioms?) {
        // The id is passed to navigate as its target, and the idiom goes into the bundle under the
        // key "idiom".
        findNavController(R.id.nav_host_fragment).navigate(fromDestId, bundleOf("idiom" to idiom))
    }

    fun postRunnable(runnable: Runnable) {
        // Does nothing while configure is null, for example when the extra was missing or had
        // another type.
        configure?.postRunnable(runnable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intent = intent
        configure = intent?.run {
            // From API 33 the typed overload is used; older versions use the deprecated call with
            // a safe cast, which gives null for a wrong type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("idiom_configure", IdiomConfigure::class.java)
            } else {
                @Suppress("DEPRECATION")
                (getSerializableExtra("idiom_configure") as? IdiomConfigure?)
            }
        }
        coreConfigure = intent?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getSerializableExtra("idiom_core_configure", CoreConfigure::class.java)
            } else {
                @Suppress("DEPRECATION")
                (getSerializableExtra("idiom_core_configure") as? CoreConfigure?)
            }
        }
        binding = DataBindingUtil.setContentView(this, R.layout.telmedex_activity)
    }
}
