/*
 * Drives MainActivity under Robolectric through the shared helpers and checks the shell around the
 * screens: which bottom-bar tab is selected, where a deep link lands, and the outbound intents
 * that buttons and info rows fire. Each test begins with startApp, which empties the professionals
 * collection and waits for the home welcome text, so Find Pros always starts at 0 pros found.
 * Links are never followed; they are checked by reading the data URI of an activity start that
 * Robolectric recorded.
 */
package com.example.localproconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AppShellTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun startMovesFromSplashToHome() {
        startApp(rule)
        // startApp already waited for the welcome text, so the splash has moved on and Home must
        // be the selected tab.
        rule.onNodeWithText("Home").assertIsSelected()
    }

    @Test
    fun deepLinkReachesMainActivityAndShowsTheProfileToast() {
        val uri = "https://app-site.example/pro/abc123"
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Resolving the VIEW intent against the manifest's filters makes the test fail if the link
        // would reach another activity; the !! turns no match into a failure.
        val handler = context.packageManager.resolveActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)), 0)!!
        assertEquals(MainActivity::class.java.name, handler.activityInfo.name)
        startApp(rule, uri)
        // The toast echoes the last path segment after /pro/, so abc123 here must match the id in
        // the URI above.
        assertEquals("Loading profile: abc123", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun eachTabOpensItsScreenAsSelected() {
        startApp(rule)
        mapOf(
            "Find Pros" to "0 pros found",
            "Join" to "Join as a Pro",
            "Grow" to "Grow Your Business",
            "Info" to "SUPPORT & LEGAL",
            "Home" to "Welcome to Local Pro Connect"
        ).forEach { (tab, text) ->
            rule.onNodeWithText(tab).performClick()
            // Waiting for text unique to each screen makes sure navigation finished before the
            // selection check; Home goes last so the loop ends where it started.
            waitFor(rule, text)
            rule.onNodeWithText(tab).assertIsSelected()
        }
    }

    @Test
    fun homeOpensFindProsAndTheAdminMenuWithoutTheBar() {
        startApp(rule)
        rule.onNodeWithText("Find a Pro").performClick()
        waitFor(rule, "0 pros found")
        rule.onNodeWithText("Home").performClick()
        rule.onNodeWithText("Admin Menu").performClick()
        waitFor(rule, "Add New Pro")
        // With no Info text left, the bottom bar's Info tab is not drawn, showing that the admin
        // screen hides the bar.
        rule.onAllNodesWithText("Info").assertCountEquals(0)
    }

    @Test
    fun growLeadsToJoinWhichMessagesTheAdmin() {
        startApp(rule)
        rule.onNodeWithText("Grow").performClick()
        rule.onNodeWithText("Get Listed").performClick()
        // Get Listed moves the bar's selection to Join, so the Join screen's WhatsApp button is on
        // screen next.
        rule.onNodeWithText("Join").assertIsSelected()
        rule.onNodeWithText("Message Admin on WhatsApp").performClick()
        // The message is URI-encoded, emoji included, exactly as the app must build it, so any
        // change to its wording breaks this check.
        assertEquals("https://wa.me/27000000000?text=" + Uri.encode("Hi Local Pro Admin 👋, I would like to join Local Pro Connect as a pro. 🛠️"), startedUri())
    }

    @Test
    fun infoRowsOpenTheirLinks() {
        startApp(rule)
        rule.onNodeWithText("Info").performClick()
        tap(rule, "Chat with Admin")
        // Each startedUri call consumes one recorded start, so these three checks pair in order
        // with the three taps.
        assertEquals("https://wa.me/27000000000?text=" + Uri.encode("Hi Local Pro Admin 👋, I need assistance regarding Local Pro Connect. 🤝"), startedUri())
        tap(rule, "Privacy Policy")
        assertEquals("https://app-site.example/privacy", startedUri())
        tap(rule, "Terms of Service")
        assertEquals("https://app-site.example/terms", startedUri())
    }
}
