package uk.co.peldaria.audiobook.ebooks

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import catalogueserver.CatalogueServer
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import uk.co.peldaria.audiobook.ebooks.activity.onboarding.OnboardingActivity

/**
 * Starts the app as a launcher does, with Robolectric as its host: the manifest's MAIN/LAUNCHER activity, then
 * each activity that the shown one starts; the onboarding pages go on with their preselected choices. Writes a
 * PNG of every screen, with its shown dialogs (for a person to look at).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class Start {
    @Test
    fun launcher() {
        val app = RuntimeEnvironment.getApplication()
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var screen = 0
        while (intent != null && screen < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            screen++
            var page = 0
            while (true) {
                // Background work (downloads, Room) runs on its own threads, in real time.
                repeat(SECONDS_ON_SCREEN) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); Thread.sleep(250) }
                shoot(activity, "$screen-${type.simpleName}" + if (page > 0) "-$page" else "")
                // The onboarding's pages wait for the user: each goes on with its preselected choice.
                val next = (activity as? OnboardingActivity)?.binding?.nextButton
                if (next == null || !next.isShown || shadowOf(activity).peekNextStartedActivity() != null || ++page > MAX_PAGES) break
                next.performClick()
            }
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        for (dialog in ShadowDialog.getShownDialogs().filter { it.isShowing }) {
            val view = dialog.window?.decorView ?: continue
            canvas.save()
            canvas.translate((bitmap.width - view.width) / 2f, ((bitmap.height - view.height) / 2f).coerceAtLeast(0f))
            view.draw(canvas)
            canvas.restore()
        }
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote ${out.absolutePath} (${bitmap.width}x${bitmap.height})")
    }

    companion object {
        private const val MAX_SCREENS = 5
        private const val SECONDS_ON_SCREEN = 20
        private const val MAX_PAGES = 6

        /** `mvn -B test-compile exec:exec@start`: runs the app outside of Surefire. */
        @JvmStatic
        fun main(args: Array<String>) {
            // The stand-ins the app reaches, from stubs/, each on a free port, with the app's settings pointed at them.
            System.setProperty("content.server.url", ContentServer().start().baseUrl)
            System.setProperty("catalogue.server.url", CatalogueServer.start().url)
            val result = JUnitCore.runClasses(Start::class.java)
            result.failures.forEach { println(it.trace) }
            println("${result.runCount - result.failureCount} passed, ${result.failureCount} failed")
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
