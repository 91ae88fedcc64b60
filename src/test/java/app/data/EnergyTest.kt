/*
 * Checks that energy stays within 0 to 15 on the shared repository instance.
 */
package app.data

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnergyTest {
    @Test
    fun energyStaysBetweenZeroAndFifteen() = runBlocking {
        val repository = UserProgressRepository.getInstance(RuntimeEnvironment.getApplication())
        repository.updateUser(energy = 3)
        // 3 − 5 would be −2; the stored value is expected to stop at 0.
        repository.consumeEnergy(5)
        assertEquals(0, repository.getCurrentUser().energy)
        repository.updateUser(energy = 14)
        // 14 + 3 would be 17; the cap is 15.
        repository.addEnergy(3)
        assertEquals(15, repository.getCurrentUser().energy)
        repository.consumeEnergy(5)
        // Inside the range, 15 − 5 subtracts exactly.
        assertEquals(10, repository.getCurrentUser().energy)
    }
}
