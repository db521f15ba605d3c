/*
 * Implements the composable extension function type so that invoking it shows AdminScreen. The
 * receiver scope arrives as the first parameter, and the controller is captured at construction.
 */
@file:Suppress("SUPERTYPE_IS_EXTENSION_OR_CONTEXT_FUNCTION_TYPE")

package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

private class AdminScreenDestination(private val navController: NavHostController) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry
    ) {
        AdminScreen(navController)
    }
}
