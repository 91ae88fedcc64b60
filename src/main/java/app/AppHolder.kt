package app

import android.app.Application

/** The running application, set by the Application class when it starts. */
object AppHolder {
    lateinit var instance: Application
}
