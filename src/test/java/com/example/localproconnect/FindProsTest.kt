/*
 * Tests the Find Pros screen against five professionals seeded with addPro after startApp has
 * emptied the collection. The counts it waits for show pros loaded three at a time by descending
 * rating, with Load More fetching the next page and disappearing once a page comes back short. A
 * trade chip filters the pros already loaded rather than starting a new query, and tapping a card
 * expands it while collapsing any other. Call shows for a pro with contactVisible true and is
 * absent for one with false.
 */
package com.example.localproconnect

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FindProsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Five pros of two trades; by rating: Ann, Ben, Cat | Dan, Eve. */
    private fun openFindPros() {
        startApp(rule)
        // Pros are added out of rating order, so the order on screen must come from sorting, not
        // insertion.
        addPro("name" to "Dan", "trade" to "Plumber", "rating" to 3.8)
        addPro("name" to "Ann", "trade" to "Plumber", "rating" to 4.9, "about" to "Leaks fixed fast",
            "phone" to "+27825551234", "whatsapp" to "+27825551234", "contactVisible" to true,
            "reviews" to listOf(mapOf("name" to "Zoe", "stars" to 5.0, "text" to "Great work")))
        addPro("name" to "Eve", "trade" to "Electrician", "rating" to 3.0)
        addPro("name" to "Cat", "trade" to "Electrician", "rating" to 4.2, "about" to "Wiring", "contactVisible" to false)
        addPro("name" to "Ben", "trade" to "Electrician", "rating" to 4.5)
        rule.onNodeWithText("Find Pros").performClick()
        // 3 pros found, not 5, shows that the first page holds three.
        waitFor(rule, "3 pros found")
    }

    /**
     * Every name must appear exactly once or not at all, so a duplicated or stale card fails too.
     */
    private fun assertShown(vararg names: String) = listOf("Ann", "Ben", "Cat", "Dan", "Eve").forEach {
        rule.onAllNodesWithText(it).assertCountEquals(if (it in names) 1 else 0)
    }

    @Test
    fun listsTheTopThreeByRatingThenLoadsMoreUntilAShortPage() {
        openFindPros()
        assertShown("Ann", "Ben", "Cat")
        tap(rule, "Load More")
        // Dan (3.8) and Eve (3.0) form a second page of two, shorter than three, which ends
        // paging.
        waitFor(rule, "5 pros found")
        assertShown("Ann", "Ben", "Cat", "Dan", "Eve")
        // The swipe brings Eve, the last card, into view; the short page must have removed Load
        // More entirely.
        list(rule).performTouchInput { swipeUp() }
        rule.onNodeWithText("Eve").assertIsDisplayed()
        rule.onAllNodesWithText("Load More").assertCountEquals(0)
    }

    @Test
    fun aCategoryShowsOnlyItsTradeOnEveryPage() {
        openFindPros()
        // Plumber can match more than one node, so onFirst takes the first, and the selection
        // check proves it is the chip.
        rule.onAllNodesWithText("Plumber").onFirst().performClick().assertIsSelected()
        // The filter works on loaded pros: page one (Ann 4.9, Ben 4.5, Cat 4.2) leaves only Ann;
        // page two (Dan, Eve) adds Dan, giving 2.
        assertShown("Ann")
        tap(rule, "Load More")
        waitFor(rule, "2 pros found")
        assertShown("Ann", "Dan")
        // All shows all five with no wait, as both pages are already loaded.
        rule.onNodeWithText("All").performClick()
        assertShown("Ann", "Ben", "Cat", "Dan", "Eve")
    }

    @Test
    fun aTappedCardExpandsAloneWithContactsOnlyWhenVisible() {
        openFindPros()
        // Ann's review text exists only while her card is expanded.
        tap(rule, "Ann")
        rule.onNodeWithText("Great work").assertExists()
        tap(rule, "Call")
        // Call dials the stored phone as a tel: URI; WhatsApp uses the same number without its
        // leading plus.
        assertEquals("tel:+27825551234", startedUri())
        tap(rule, "WhatsApp")
        assertEquals("https://wa.me/27825551234", startedUri())
        // Expanding Cat collapses Ann, so her review leaves the tree, and Cat's contactVisible
        // false leaves no Call button.
        tap(rule, "Cat")
        rule.onNodeWithText("Wiring").assertExists()
        rule.onAllNodesWithText("Great work").assertCountEquals(0)
        rule.onAllNodesWithText("Call").assertCountEquals(0)
    }
}
