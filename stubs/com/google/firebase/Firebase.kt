// Stand-in for the Firebase core SDK (com.google.firebase:firebase-common, not served): the Firebase
// entry object and the default FirebaseApp, which only keeps the application context.
package com.google.firebase

import android.content.Context

object Firebase

class FirebaseApp private constructor(val applicationContext: Context) {
    companion object {
        @Volatile private var default: FirebaseApp? = null

        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp =
            default ?: FirebaseApp(context.applicationContext ?: context).also { default = it }

        @JvmStatic
        fun getInstance(): FirebaseApp =
            default ?: throw IllegalStateException("Default FirebaseApp is not initialized")
    }
}

val Firebase.app: FirebaseApp
    get() = FirebaseApp.getInstance()
