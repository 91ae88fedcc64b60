/*
 * Tests moving through review boxes: nextBox climbs one box at a time from UnBoxed_Words to
 * Learned_Words, previousBox drops one box but stops at Every_Day, and learningBoxes holds every
 * box but UnBoxed_Words.
 */
package app.learning.model

import app.learning.model.ReviewBox.Companion.boxName
import app.learning.model.ReviewBox.Companion.nextBox
import app.learning.model.ReviewBox.Companion.previousBox
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ReviewBoxTest {
    @Test
    fun knownWordClimbsOneBoxAtATimeUpToLearned() {
        // Six elements cover the start box and five nextBox steps.
        val path = generateSequence(ReviewBox.UnBoxed_Words) { it.nextBox() }.take(6).toList()
        assertEquals(
            listOf(ReviewBox.UnBoxed_Words, ReviewBox.Every_Day, ReviewBox.Every_2Day, ReviewBox.Every_7Day,
                ReviewBox.Every_30Day, ReviewBox.Learned_Words),
            path
        )
        // The four timed boxes' levels equal their review intervals in days.
        assertEquals(listOf(1, 2, 7, 30), path.subList(1, 5).map { it.level })
        assertEquals(listOf("box_1", "box_2", "box_3", "box_4", "box_learned"), path.drop(1).map { it.boxName() })
    }

    @Test
    fun forgottenWordDropsOneBoxButNeverBelowDaily() {
        assertEquals(ReviewBox.Every_7Day, ReviewBox.Every_30Day.previousBox())
        assertEquals(ReviewBox.Every_2Day, ReviewBox.Every_7Day.previousBox())
        assertEquals(ReviewBox.Every_Day, ReviewBox.Every_2Day.previousBox())
        // Every_Day is the floor, so previousBox returns it unchanged.
        assertEquals(ReviewBox.Every_Day, ReviewBox.Every_Day.previousBox())
        // UnBoxed_Words lies below the floor and also stays where it is.
        assertEquals(ReviewBox.UnBoxed_Words, ReviewBox.UnBoxed_Words.previousBox())
        // List minus keeps declaration order, so learningBoxes must list the boxes in that order
        // too.
        assertEquals(ReviewBox.entries - ReviewBox.UnBoxed_Words, ReviewBox.learningBoxes)
    }
}
