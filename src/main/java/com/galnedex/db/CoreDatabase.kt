/*
 * Gives the app one shared Room database exposing the DAOs for badges, journey levels, phrases,
 * categories, users, words and idioms. The companion builds the instance lazily under a lock and
 * caches it, so every caller gets the same object. When Room first creates the database file, the
 * callback seeds it on a background coroutine with a default user, the journey levels and all
 * badge groups.
 */
package com.galnedex.db

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import android.content.Context
import app.badge.BadgeDao
import badge.BadgeGroup
import app.badge.BadgeRepoHelper
import app.phrase.category.CategoryDao
import com.galnedex.db.user.User
import app.word.dao.WordDao
import app.idiom.dao.IdiomDao
import app.data.journey.JourneyLevelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.idioms.repository.PhraseRepository
import app.data.UserDao
import app.data.UserProgressRepository

abstract class CoreDatabase : RoomDatabase() {
    abstract fun badgeDao(): BadgeDao
    abstract fun journeyLevelDao(): JourneyLevelDao
    abstract fun phraseDao(): PhraseRepository
    abstract fun categoryDao(): CategoryDao
    abstract fun userDao(): UserDao
    abstract fun wordsDao(): WordDao
    abstract fun idiomsDao(): IdiomDao

    companion object {
        /**
         * Stays null until the first getDatabase call and is reused by every later caller.
         */
        private var instance: CoreDatabase? = null

        val provider get() = this

        fun get(context: Context) = getDatabase(context)

        @Synchronized
        fun getDatabase(context: Context): CoreDatabase {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    CoreDatabase::class.java,
                    "core_database")
                    .fallbackToDestructiveMigration()
                    .addCallback(CreateCallback(context))
                    .build()
            }
            return instance!!
        }

        // Fills the database with its initial data in the background
        class CreateCallback(val context: Context) : RoomDatabase.Callback() {
            /**
             * Room calls onCreate only when the database file is first created; the seeding then
             * runs on IO in order: user, then journey levels, then badges.
             */
            override fun onCreate(db: SupportSQLiteDatabase) {
                super.onCreate(db)
                CoroutineScope(Dispatchers.IO).launch {
                    UserProgressRepository.getInstance(context)
                        .saveUsers(arrayOf(User(0)))
                    UserProgressRepository.getInstance(context).saveJourneyLevels()
                    seedBadges(context)
                }
            }
        }

        /**
         * Makes one saveBadges call per group, spreading that group's models into the vararg.
         */
        private suspend fun seedBadges(context: Context) {
            val repo = BadgeRepoHelper.getInstance(context)
            BadgeGroup.all().forEach { badge ->
                repo.saveBadges(*badge.models().toTypedArray())
            }
        }
    }
}
