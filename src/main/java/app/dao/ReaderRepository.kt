/*
 * Keeps three reader settings in one Preferences DataStore and exposes each as LiveData that emits
 * again after every write. The LiveData getters supply defaults for unset keys, and the suspend
 * writers change them through edit.
 */
package app.dao

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.map

/**
 * A top-level delegate, so the app has a single DataStore for this file name.
 */
private val Context.readerSettings by preferencesDataStore("br_reader_settings")

/** Reader settings: whether the scroll tutorial shows, the font size and the font resource. */
class ReaderRepository private constructor(private val app: Application) {
    private val tutorialKey = booleanPreferencesKey("scroll_tutorial")
    private val sizeKey = intPreferencesKey("font_size")
    private val fontKey = intPreferencesKey("font_res")

    // Emits true until preload stores false, so the tutorial shows on a fresh install.
    fun settingsLiveData(): LiveData<Boolean> = app.readerSettings.data.map { it[tutorialKey] ?: true }.asLiveData()

    fun pagesLiveData(): LiveData<Int> = app.readerSettings.data.map { it[sizeKey] ?: DEFAULT_SIZE }.asLiveData()

    // Null until loadPages first stores a font.
    fun historyLiveData(): LiveData<Int?> = app.readerSettings.data.map { it[fontKey] }.asLiveData()

    /** Closes the scroll tutorial for good. */
    suspend fun preload() {
        app.readerSettings.edit { it[tutorialKey] = false }
    }

    suspend fun loadPages(size: Int, font: Int) {
        // Size and font are written in one edit, so observers never see one without the other.
        app.readerSettings.edit {
            it[sizeKey] = size
            it[fontKey] = font
        }
    }

    companion object {
        private const val DEFAULT_SIZE = 16
        private var instance: ReaderRepository? = null

        @Synchronized
        fun getInstance(app: Application): ReaderRepository =
            instance ?: ReaderRepository(app).also { instance = it }
    }
}
