/*
 * Maps a catalogue book to a history row that points at its downloaded file and its cover image
 * path.
 */
package utils

import android.content.Context
import com.talritra.model.Book
import com.talritra.model.History
import java.io.File

/** Turns a downloaded catalogue book into its history row. */
object BookMapper {
    /**
     * lastPage starts at 0 and lastModified at the current time; category and pages are left
     * empty, and the cover path is the book name plus .jpeg in the covers folder.
     */
    fun toHistory(book: Book, context: Context): History {
        // File.length gives 0 for a missing file, so size is then "0".
        val bookFile = book.getLocalBookFile(context)
        return History(
            title = book.name,
            bookPath = bookFile.absolutePath,
            author = book.author,
            category = "",
            lastModified = System.currentTimeMillis(),
            pages = "",
            size = bookFile.length().toString(),
            lastPage = 0,
            imagePath = File(MessageHelper.getImagesDir(context), "${book.name}.jpeg").absolutePath,
            onlinePrice = book.url
        )
    }
}
