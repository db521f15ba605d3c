/*
 * Builds route content that opens AdminScreen for the professional named in the back stack entry's
 * arguments. The factory wraps the private class in a composable lambda that forwards its receiver
 * scope and entry.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class AdminScreenWithProIdDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Null reaches AdminScreen when the entry has no arguments bundle or no "proId" string,
        // which matches the call the default destination makes.
        AdminScreen(navController, backStackEntry.arguments?.getString("proId"))
    }
}

/** The route's content: calls the destination itself, as the navigation graph cannot. */
internal fun adminScreenWithProIdDestination(navController: NavHostController): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    AdminScreenWithProIdDestination(navController).let { destination -> { entry -> destination.invoke(this, entry) } }
