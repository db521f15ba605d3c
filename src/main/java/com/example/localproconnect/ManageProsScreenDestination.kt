/*
 * Makes ManageProsScreen usable as route content. The private class implements the composable
 * extension function type, and the factory wraps one instance in a lambda that forwards its
 * receiver scope and entry.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class ManageProsScreenDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Neither scope nor entry is read; the screen gets only the captured controller.
        ManageProsScreen(navController)
    }
}

/** The route's content: calls the destination itself, as the navigation graph cannot. */
internal fun manageProsScreenDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    ManageProsScreenDestination(navController).let { destination -> { entry -> destination.invoke(this, entry) } }
