package app.data

import android.util.Log
import androidx.lifecycle.asFlow
import app.learning.model.CefrLevel
import app.learning.model.ReviewBox
import app.learning.model.WordType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class UserProgressRepository {
    // region Energy

    private suspend fun dailyEnergyRefill(lastLoginTimestamp: Long){
        val now = System.currentTimeMillis()
        val oneDayMillis = TimeUnit.DAYS.toMillis(1)
        val difference = now - lastLoginTimestamp
        // A gap of exactly one day counts, and a timestamp later than now never refills.
        if(difference>= oneDayMillis){
            addEnergy(15)
        }
    }

    private suspend fun addOneEnergy()  {
        Log.d("User_", "added 1 energy")
        addEnergy(1)
    }

    suspend fun mergeLists(
        l1: List<Phrase>,
        l2: List<Word>,
        l3: List<Idiom>
    ): Triple<List<Phrase>, List<Word>, List<Idiom>> {
        return Triple(l1, l2, l3)
    }

    fun concatTripleLists(
        l1: List<ListItem>,
        l2: List<ListItem>,
        l3: List<ListItem>
    ): List<ListItem> {

        // Items stay in the order l1, l2, l3, and duplicates are kept.
        return ArrayList(l1 + l2 + l3)
    }

    fun <T> combineTriple1(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    fun <T> combineTriple2(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    fun <T> combineTriple3(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    fun <T> combineTriple4(
        l1: List<T>,
        l2: List<T>,
        l3: List<T>
    ): List<T> {

        return ArrayList(l1 + l2 + l3).shuffled()
    }

    fun <A, B, C> combineTriple6(
        l1: List<A>,
        l2: List<B>,
        l3: List<C>
    ): Triple<List<A>, List<B>, List<C>> {

        return Triple(l1, l2, l3)
    }

    fun <A, B, C> combineTriple7(
        l1: List<A>,
        l2: List<B>,
        l3: List<C>
    ): Triple<List<A>, List<B>, List<C>> {
        return Triple(l1, l2, l3)
    }

    // Emits at most 20 shuffled items for the current review box; when fewer are available,
    // more items are requested once.
    @OptIn(ExperimentalCoroutinesApi::class)
    private fun getListEnergy(
        level: CefrLevel,
        reviewBoxes: Flow<ReviewBox>,
        refillWhenShort: Boolean
    ): Flow<List<Any>> {
        // This flag is created once per returned flow, so only the first short list of any box
        // ever triggers a refill, even after the box changes.
        var refillRequested = false
        return reviewBoxes.flatMapLatest { box ->
            combine(
                phraseDao.updateTaskProgress(level, box).asFlow(),
                wordsDao.updateWordProgress(level, box).asFlow(),
                idiomsDao.updateReachedJourneyLevel(level, box).asFlow()
            ) { phrases, words, idioms ->
                val list = ArrayList(phrases + words + idioms).shuffled()
                // With 13 items available this requests 7 more, which would fill the list to 20.
                if (list.size < 20 && refillWhenShort && !refillRequested) {
                    refillRequested = true
                    loadMoreItems(20 - list.size)
                }
                // The list is still capped at 20 here, and a list that remains short after a
                // refill is emitted as it is.
                if (list.size >= 20) list.subList(0, 20) else list
            }
        }
    }

    private fun <A, B, C> tripleListMergeAlt(list1: List<A>, list2: List<B>, list3: List<C>): Triple<List<A>, List<B>, List<C>> {
        return Triple(list1, list2, list3)
    }

    private fun <T> selectListByMode(mode: WordType, list1: List<T>, list2: List<T>): List<T> {
        // Every mode other than word selects list2.
        return if (mode == WordType.word) {
            list1
        } else {
            list2
        }
    }

    fun <T> concatFlowLists(
        flows: Array<Flow<List<T>>>
    ): Flow<List<T>> {

        // Nothing is emitted until every flow has emitted once, and items keep the array's order.
        return combine(*flows) { arrays ->

            val result = ArrayList<T>()

            for (list in arrays) {
                result.addAll(list)
            }

            result
        }
    }


}
