/*
 * Builds route content that shows AdminScreen with no professional selected. The factory wraps the
 * private destination class in a composable lambda that forwards the receiver scope and back stack
 * entry.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class AdminScreenDefaultDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        // proId is an explicit null, so this route never reads anything from its back stack entry.
        AdminScreen(navController, proId = null)
    }
}

/** The route's content: calls the destination itself, as the navigation graph cannot. */
internal fun adminScreenDefaultDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    AdminScreenDefaultDestination(navController).let { destination -> { entry -> destination.invoke(this, entry) } }
