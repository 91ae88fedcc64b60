package com.galnedex.db

import D3.q_2
import D3.r_2
import H3.g_2
import android.content.Context
import badge.BadgeDao
import badge.BadgeGroup
import app.badge.BadgeRepoHelper
import app.phrase.category.CategoryDao
import choice.IdiomChoiceDao
import com.galnedex.db.user.User
import app.word.dao.IdiomDao
import app.data.journey.JourneyLevelDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import phrase.PhraseDao
import app.data.UserDao
import app.data.UserProgressRepository

abstract class CoreDatabase : r_2() {
    abstract fun badgeDao(): BadgeDao
    abstract fun journeyLevelDao(): JourneyLevelDao
    abstract fun phraseDao(): PhraseDao
    abstract fun categoryDao(): CategoryDao
    abstract fun userDao(): UserDao
    abstract fun idiomDao(): IdiomDao
    abstract fun idiomChoiceDao(): IdiomChoiceDao

    companion object {
        private var instance: CoreDatabase? = null

        /**
         * Synchronized so concurrent first calls build a single instance; later calls reuse it.
         */
        @Synchronized
        fun getDatabase(context: Context): CoreDatabase {
            if (instance == null) {
                instance = q_2.a(
                    context.applicationContext,
                    CoreDatabase::class.java,
                    "core_database")
                    .f()
                    .a(CreateCallback(context))
                    .d()
            }
            // instance was assigned above under the same lock, so it is non-null here.
            return instance!!
        }

        // Fills the database with its initial data in the background
        class CreateCallback(val context: Context) : r_2.b_2() {
            override fun a(db: g_2) {
                super.a(db)
                // Seeding is launched without waiting, so getDatabase returns before the initial
                // rows exist.
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs in order: the User(0) record first, then journey levels, then badges.
                    UserProgressRepository.get(context)
                        .saveUsers(User(0))
                    UserProgressRepository.get(context).saveJourneyLevels()
                    seedBadges(context)
                }
            }
        }

        private suspend fun seedBadges(context: Context) {
            val repo = BadgeRepoHelper.create(context)
            // Each group's models are saved in one call, spread as varargs.
            BadgeGroup.all().forEach { badge ->
                repo.saveBadges(*badge.models().toTypedArray())
            }
        }
    }
}
