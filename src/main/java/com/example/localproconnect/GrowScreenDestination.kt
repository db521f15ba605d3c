/*
 * Turns GrowScreen into route content: the private class implements the composable extension
 * function type, and the factory wraps one instance in a lambda that passes its receiver scope and
 * entry through.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class GrowScreenDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // Scope and entry are ignored; GrowScreen receives only the controller given to the
        // factory.
        GrowScreen(navController)
    }
}

/** The route's content: calls the destination itself, as the navigation graph cannot. */
internal fun growScreenDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    GrowScreenDestination(navController).let { destination -> { entry -> destination.invoke(this, entry) } }
