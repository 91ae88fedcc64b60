/*
 * Supplies a single Room database whose one DAO serves the reading history. getDatabase builds it
 * on first use, under a lock, and returns that same instance afterwards.
 */
package com.talritra.helpers

import android.content.Context
import app.dao.HistoryDao
import androidx.room.Room
import androidx.room.RoomDatabase

abstract class BrDatabase: RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao

    companion object {
        private const val DB_NAME = "br_database_table"
        private var instance: BrDatabase? = null


        @Synchronized
        fun getDatabase(context: Context): BrDatabase {
            if (instance == null)
                // Built from the application context, so the stored instance doesn't hold the
                // caller. A schema version with no migration drops and recreates the tables,
                // losing stored history.
                instance =
                    Room
                        .databaseBuilder(context.applicationContext, BrDatabase::class.java, DB_NAME)
                        .fallbackToDestructiveMigration()
                        .build()
            return instance!!
        }

    }

}
