/*
 * Shared helpers for the Robolectric tests: startApp resets data and launches MainActivity, the
 * others find, scroll, tap and type on Compose nodes by text, read the URI the app tried to open,
 * and seed professionals. startApp must come first in a test, since it clears the professionals
 * collection and blocks until the home screen shows; addPro then writes documents that screens
 * read later.
 */
package com.example.localproconnect

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.Shadows.shadowOf

/** Starts the app as its users do, after emptying the professionals collection. */
fun startApp(rule: ComposeTestRule, uri: String? = null): ActivityScenario<MainActivity> {
    // These Firestore tasks come back already complete, so .result reads at once; deleting every
    // document resets the single per-process database between tests.
    val professionals = FirebaseFirestore.getInstance().collection("professionals")
    professionals.get().result.documents.forEach { professionals.document(it.id).delete() }
    val context = ApplicationProvider.getApplicationContext<android.app.Application>()
    // Without a uri this builds the launcher intent, as a user tapping the icon; with one, a VIEW
    // intent limited to this package so only the app's own filters can take it.
    val intent = if (uri == null) context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        else Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(context.packageName)
    // Waiting for the welcome text means the splash has finished before the caller acts.
    return ActivityScenario.launch<MainActivity>(intent).also { waitFor(rule, "Welcome to Local Pro Connect") }
}

/**
 * Polls for up to 10 000 ms until some node carries the text, and throws a timeout otherwise, so
 * it doubles as an assertion.
 */
fun waitFor(rule: ComposeTestRule, text: String) =
    rule.waitUntil(10_000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

/** The screen's vertical list. */
fun list(rule: ComposeTestRule) = rule.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange))

/** Scrolls the screen's list to the node with the text. */
fun scrollTo(rule: ComposeTestRule, text: String): SemanticsNodeInteraction {
    // onNode needs exactly one vertically scrollable node or it fails; scrolling first brings rows
    // not yet composed into the tree so onNodeWithText can find them.
    list(rule).performScrollToNode(hasText(text))
    return rule.onNodeWithText(text)
}

fun tap(rule: ComposeTestRule, text: String) = scrollTo(rule, text).performClick()

/**
 * The label must be unique on screen, since the text goes into the node found by it.
 */
fun type(rule: ComposeTestRule, label: String, text: String) = scrollTo(rule, label).performTextInput(text)

/** The URI of the latest activity that the app asked the platform to start. */
fun startedUri(): String = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity.data.toString()

/**
 * Stores the pairs as one document under a random id and returns that id; values keep their Kotlin
 * types, so ratings given as Double compare as numbers.
 */
fun addPro(vararg fields: Pair<String, Any>): String =
    FirebaseFirestore.getInstance().collection("professionals").add(mapOf(*fields)).result.id
