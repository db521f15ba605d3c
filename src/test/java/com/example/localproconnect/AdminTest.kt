/*
 * Runs the admin flows end to end under Robolectric against the professionals collection. Each
 * test starts the app and reaches the admin menu from Home. It then drives the form or the manage
 * list by visible text and content descriptions. Finally it checks the stored documents and the
 * latest toast. Saved data is read back through onlyPro, so each of those tests expects exactly
 * one professional to be stored when it checks.
 */
package com.example.localproconnect

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.espresso.Espresso
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AdminTest {
    /**
     * An empty compose rule, so each test starts the app itself rather than the rule starting it.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val professionals = FirebaseFirestore.getInstance().collection("professionals")

    /**
     * Taps Home's admin button and waits until the menu's Manage Pros button shows.
     */
    private fun openAdminMenu() {
        rule.onNodeWithText("Admin Menu").performClick()
        waitFor(rule, "Manage Pros")
    }

    /**
     * Reads the task result directly; single fails the test unless exactly one document is stored.
     */
    private fun onlyPro() = professionals.get().result.documents.single()

    /**
     * Expects these results of saving: the phone in the asserted international form, and the same
     * value copied to whatsapp. A bare file name becomes a full image URL with its space encoded,
     * a full URL is kept and the blank third slot is dropped. The stars become the rating, and a
     * single review is saved.
     */
    @Test
    fun addNewProSavesANormalisedDocument() {
        startApp(rule)
        openAdminMenu()
        rule.onNodeWithText("Add New Pro").performClick()
        waitFor(rule, "Basic Details")
        type(rule, "Full Name", "Sam Dlamini")
        type(rule, "Trade", "Plumber")
        type(rule, "Phone", "082 555 1234")
        type(rule, "Photo 1", "tap.jpg")
        type(rule, "Photo 2", "https://photos.example/sink.jpg")
        type(rule, "Client Name", "Zoe")
        type(rule, "Review Text", "Great work")
        type(rule, "Stars (1-5)", "4")
        tap(rule, "SAVE NEW PRO")
        // Saving leaves the form and returns to the admin menu.
        waitFor(rule, "Manage Pros")
        assertEquals("Success!", ShadowToast.getTextOfLatestToast())
        val pro = onlyPro().toObject(Professional::class.java)!!
        assertEquals("+27825551234", pro.phone)
        assertEquals("+27825551234", pro.whatsapp)
        assertEquals(listOf("https://pro-directory.example/images/work%20photos/tap.jpg", "https://photos.example/sink.jpg"), pro.workPhotos)
        assertEquals(4.0, pro.rating, 0.0)
        assertEquals(listOf(Review("Zoe", 4.0, "Great work")), pro.reviews)
        // Back to Home, then the Find Pros tab must list the new pro.
        Espresso.pressBack()
        rule.onNodeWithText("Find Pros").performClick()
        waitFor(rule, "Sam Dlamini")
    }

    /**
     * A blank stars field saves a rating of 5, and review text with no client name saves no
     * review.
     */
    @Test
    fun blankStarsSaveFiveAndNoReviewerSavesNoReview() {
        startApp(rule)
        openAdminMenu()
        rule.onNodeWithText("Add New Pro").performClick()
        type(rule, "Full Name", "Sam")
        type(rule, "Review Text", "Unsigned")
        tap(rule, "SAVE NEW PRO")
        waitFor(rule, "Manage Pros")
        val pro = onlyPro().toObject(Professional::class.java)!!
        assertEquals(5.0, pro.rating, 0.0)
        assertEquals(emptyList<Review>(), pro.reviews)
    }

    /**
     * The edit form must show the stored values, save under the same id, change only the trade and
     * keep the stored review.
     */
    @Test
    fun editOpensTheFilledFormAndUpdatesThatDocumentOnly() {
        startApp(rule)
        val id = addPro("name" to "Sam", "trade" to "Plumber", "rating" to 4.0, "workPhotos" to listOf("https://photos.example/a.jpg"),
            "reviews" to listOf(mapOf("name" to "Zoe", "stars" to 4.0, "text" to "Great work")))
        openAdminMenu()
        rule.onNodeWithText("Manage Pros").performClick()
        rule.onNodeWithContentDescription("Edit Sam").performClick()
        waitFor(rule, "Edit Pro")
        rule.onNodeWithText("Plumber").performTextReplacement("Electrician")
        // Scrolled to first, because lazy rows off screen are not composed and could not be found.
        scrollTo(rule, "https://photos.example/a.jpg").assertExists()
        scrollTo(rule, "4.0").assertExists()
        tap(rule, "UPDATE PRO")
        waitFor(rule, "Electrician")
        val pro = onlyPro()
        assertEquals(id, pro.id)
        assertEquals("Electrician", pro.toObject(Professional::class.java)!!.trade)
        assertEquals(listOf(Review("Zoe", 4.0, "Great work")), pro.toObject(Professional::class.java)!!.reviews)
    }

    /**
     * The document is deleted only after the list has loaded, so Edit still shows. The update then
     * hits a missing document, and the store's error text appears in the toast.
     */
    @Test
    fun updatingAProThatIsGoneShowsTheError() {
        startApp(rule)
        val id = addPro("name" to "Sam", "rating" to 4.0)
        openAdminMenu()
        rule.onNodeWithText("Manage Pros").performClick()
        waitFor(rule, "Sam")
        professionals.document(id).delete()
        rule.onNodeWithContentDescription("Edit Sam").performClick()
        tap(rule, "UPDATE PRO")
        rule.waitForIdle()
        assertEquals("Error: No document to update: professionals/$id", ShadowToast.getTextOfLatestToast())
    }

    /**
     * Cancel must keep the pro; confirming must remove it from both the list and the store.
     */
    @Test
    fun deleteAsksFirstThenRemovesThePro() {
        startApp(rule)
        addPro("name" to "Sam", "rating" to 4.0)
        openAdminMenu()
        rule.onNodeWithText("Manage Pros").performClick()
        rule.onNodeWithContentDescription("Delete Sam").performClick()
        rule.onNodeWithText("Cancel").performClick()
        rule.onNodeWithText("Sam").assertExists()
        rule.onNodeWithContentDescription("Delete Sam").performClick()
        rule.onNodeWithText("Delete").performClick()
        rule.onAllNodesWithText("Sam").assertCountEquals(0)
        // No first document means the collection is empty.
        assertNull(professionals.get().result.documents.firstOrNull())
    }
}
