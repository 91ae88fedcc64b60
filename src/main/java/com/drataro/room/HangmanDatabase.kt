/*
 * Supplies one shared Room database per process, built lazily and seeded from the bundled
 * hangman.db asset, and exposes its statistics DAO.
 */
package com.drataro.room

import androidx.room.Room
import androidx.room.RoomDatabase
import storage.StatisticsDao

abstract class HangmanDatabase : RoomDatabase() {
    abstract fun dao(): StatisticsDao

    companion object {
        @Volatile private var INSTANCE: HangmanDatabase? = null

        fun getDatabase(context: android.content.Context): HangmanDatabase {
            return INSTANCE ?: synchronized(this) {
                // The second null check inside the lock stops two threads that both saw null from
                // each building a database.
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: android.content.Context): HangmanDatabase {
            return Room.databaseBuilder(context, HangmanDatabase::class.java, "hangman")
                .createFromAsset("hangman.db")
                .build()
        }
    }
}
