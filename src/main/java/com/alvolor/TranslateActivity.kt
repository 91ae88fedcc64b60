/*
 * Hosts a navigation-based translate screen that is launched for a result. start puts a
 * TranslateFeature and an optional TranslateFeatures value into the intent, and onCreate reads
 * both back to pick a starting destination. The anythingDone flag links the ad calls to the
 * result: the first showAdIfNeeded call shows an ad, and onBackPressed reports the flag to the
 * caller. Ad calls go through config and do nothing while it is null, except runAfterAd, which
 * then runs the callback directly.
 */
package com.alvolor

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.alvolor.lock_screen.model.TranslateFeatures
import app.binding.SimpleLinearBinding
import translatecore.IdRes
import android.widget.LinearLayout
import translation.TranslateFeature

class TranslateActivity : AppCompatActivity() {
    companion object {
        /**
         * The context must be an Activity or the cast throws. Request code 1342 is also the result
         * code set in onBackPressed.
         */
        fun start(context: Context, config: TranslateFeature, features: TranslateFeatures?) {
            val intent = Intent(context, TranslateActivity::class.java)
            intent.putExtra("config", config)
            intent.putExtra("notif_button_id", features)
            (context as Activity).startActivityForResult(intent, 1342)
        }
    }

    private var config: TranslateFeature? = null
    var configTitle: String? = null
    /**
     * onCreate overwrites the TEXT default with the intent extra, so this becomes null when no
     * features were passed.
     */
    var features: TranslateFeatures? = TranslateFeatures.TEXT
        private set

    lateinit var binding: SimpleLinearBinding

    private var anythingDone = false

    /**
     * Back from either of these two destinations finishes the activity instead of popping the
     * navigation stack.
     */
    private fun isTranslateDestination(navController: NavController): Boolean {
        val current = navController.currentDestination
        return current?.id == IdRes.translateHome || navController.currentDestination
            ?.id == IdRes.easyTranslation
    }

    private fun navigateForFeatures() {
        val navController = findNavController(IdRes.navHost)
        val isTranslate = isTranslateDestination(navController)
        // Camera is opened only from a translate destination. Easy translation is navigated to
        // only when it is not already current, so no duplicate entry is pushed.
        if (features == TranslateFeatures.CAMERA && isTranslate) {
            navController.navigate(IdRes.camera)
        } else if (features == TranslateFeatures.EASY_TRANSLATION) {
            val current = navController.currentDestination?.id
            if (current != IdRes.easyTranslation) {
                navController.navigate(IdRes.easyTranslation)
            }
        }
    }

    /**
     * Shows the ad at most once per instance, on the first call that reaches this point. A
     * destroyed activity returns early and leaves the flag unchanged.
     */
    fun showAdIfNeeded() {
        if (isDestroyed) {
            return
        }
        if (!anythingDone) {
            config?.showAd(this)
        }
        anythingDone = true
    }

    fun loadNativeBanner(layout: LinearLayout) {
        config?.showNativeAd(this, layout)
    }

    fun runAfterAd(runnable: Runnable?) {
        val config = config
        if (config != null) {
            config.showInterstitial(runnable)
        } else {
            runnable?.run()
        }
    }

    override fun onBackPressed() {
        val navController = findNavController(IdRes.navHost)
        if (isTranslateDestination(navController)) {
            val data = Intent()
            data.putExtra("isAnythingDone", anythingDone)
            // The caller receives result code 1342 and reads isAnythingDone from the data.
            setResult(1342, data)
            finish()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // TIRAMISU and later use the typed getter; older versions use the untyped getter with a
        // safe cast, so a wrong type yields null.
        config = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("config", TranslateFeature::class.java)
        } else intent.getSerializableExtra("config") as? TranslateFeature
        features = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("notif_button_id", TranslateFeatures::class.java)
        } else intent.getSerializableExtra("notif_button_id") as? TranslateFeatures
        configTitle = config?.title
        binding = SimpleLinearBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView so that the nav host exists for findNavController.
        navigateForFeatures()
    }
}
