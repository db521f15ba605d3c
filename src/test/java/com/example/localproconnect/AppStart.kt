package com.example.localproconnect

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The start (see README), not one of the tests: opens MainActivity under Robolectric as a user
 * does, from the launcher or, given -Duri=..., through a deep link; once the splash has moved on it
 * prints the texts on the screen and the latest toast, and saves a screenshot to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun start() {
        // Without -Duri the property is null, so the app starts from the launcher intent.
        val scenario = startApp(rule, System.getProperty("uri"))
        // useUnmergedTree prints texts that were merged into parent nodes one by one.
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().forEach { println("Screen: " + it.config[SemanticsProperties.Text].joinToString()) }
        println("Latest toast: " + ShadowToast.getTextOfLatestToast())
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // Real pixels come only with the NATIVE graphics mode set on the class.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The path is relative to the working directory. If target does not exist,
            // outputStream throws FileNotFoundException.
            File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: target/screen.png")
    }
}
