/*
 * Turns AdminMenuScreen into route content: the private class implements the composable extension
 * function type, and the factory wraps one instance in a lambda that forwards its receiver scope
 * and back stack entry.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class AdminMenuScreenDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Scope and entry go unused; only the controller captured at construction reaches the
        // screen.
        AdminMenuScreen(navController)
    }
}

/** The route's content: calls the destination itself, as the navigation graph cannot. */
internal fun adminMenuScreenDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    AdminMenuScreenDestination(navController).let { destination -> { entry -> destination.invoke(this, entry) } }
