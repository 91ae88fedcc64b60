/*
 * Room database that serves the history DAO from one shared instance, built lazily by getDatabase.
 * On a schema version change, existing data is dropped instead of migrated.
 */
package com.alvolor.repo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.TranslateHistoryDao

@Database(entities = [TranslateHistory::class], version = 1, exportSchema = false)
abstract class TranslateHistoryDatabase : RoomDatabase(){

    abstract fun getHistoryDao() : TranslateHistoryDao

    companion object{
        private var instance : TranslateHistoryDatabase? = null
        /**
         * Synchronized, so concurrent first calls build only one database. The application context
         * keeps an Activity from being held by the static instance.
         */
        @Synchronized
        fun getDatabase(context : Context) : TranslateHistoryDatabase{
            // If instance is set, the elvis result is simply discarded; otherwise also stores the
            // new build before the return reads it.
            instance?: Room.databaseBuilder(context.applicationContext,
                TranslateHistoryDatabase::class.java, "Translate_History_Database")
                .fallbackToDestructiveMigration().build().also {
                    instance = it
                }
            return instance!!
        }
    }
}
