/*
 * Glide extension helpers for ImageView. One loads a URL and drives an optional progress bar
 * through a request listener; the other loads a local file path.
 */
package images

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import java.io.File

/** Loads a cover from its URL, with the progress bar shown until it arrives or fails. */
fun ImageView.loadImage(url: String?, progressBar: ProgressBar?) {
    // Shown before the request starts; both listener callbacks hide it, so it goes away on success
    // and on failure alike.
    progressBar?.visibility = View.VISIBLE
    Glide.with(this).load(url).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progressBar?.visibility = View.GONE
            // Returning false leaves Glide's normal handling of the result in place.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progressBar?.visibility = View.GONE
            return false
        }
    }).into(this)
}

/** Loads a cover stored on this device. */
fun ImageView.loadCover(path: String?) {
    // A null or empty path starts no request, so the view keeps whatever it already shows.
    if (!path.isNullOrEmpty()) Glide.with(this).load(File(path)).into(this)
}
