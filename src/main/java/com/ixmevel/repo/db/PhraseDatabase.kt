/*
 * Keeps a single phrase database per process, built on the first getDatabase call and reused after
 * that; subclasses supply the phrase DAO.
 */
package com.ixmevel.repo.db

import android.content.Context

import dao.PhraseDao

import e2.j0_2
import e2.k0_2

abstract class PhraseDatabase : k0_2() {
    abstract fun getPhraseDao(): PhraseDao

    companion object {
        private lateinit var instance: PhraseDatabase

        /**
         * The lock makes the initialized check and the assignment one step, so concurrent first
         * callers cannot each build an instance.
         */
        @Synchronized
        fun getDatabase(context: Context): PhraseDatabase {
            if (!::instance.isInitialized) {
                // The application context is used so the long-lived instance does not keep the
                // caller's context.
                instance = j0_2.a(
                    context.applicationContext,
                    PhraseDatabase::class.java,
                    "ph_phrase_db"
                ).f().d()
            }
            return instance
        }
    }
}
