/*
 * Tests a repository built directly with its constructor: the energy bounds, and which review
 * boxes count as due for a given time.
 */
package app.data

import app.learning.model.ReviewBox
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserProgressRepositoryTest {
    private val repo = UserProgressRepository(RuntimeEnvironment.getApplication())

    @Test
    fun energyIsSpentAndRefilledWithinBounds() = runBlocking {
        repo.updateUser(energy = 3)
        repo.consumeEnergy(5)
        assertEquals(0, repo.getCurrentUser().energy)
        repo.updateUser(energy = 14)
        repo.addEnergy(3)
        assertEquals(15, repo.getCurrentUser().energy)
    }

    @Test
    fun reviewBoxesFallDueByWholeDays() {
        val day = 24L * 60 * 60 * 1000
        val now = System.currentTimeMillis()
        // At a time equal to now, every box with a level above 0 is expected.
        assertEquals(ReviewBox.values().filter { it.level > 0 }, repo.dueReviewBoxes(now))
        // 1.5 days back counts as one whole day, so only the level-1 box is due.
        assertEquals(listOf(ReviewBox.Every_Day), repo.dueReviewBoxes(now - day - day / 2))
        // 14 days and one second back reaches levels 1, 2 and 7 but not 30.
        assertEquals(listOf(ReviewBox.Every_Day, ReviewBox.Every_2Day, ReviewBox.Every_7Day), repo.dueReviewBoxes(now - 14 * day - 1000))
    }
}
