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
        // Null when the entry has no arguments bundle or no "proId" key, which then behaves like
        // the default destination.
        AdminScreen(navController, backStackEntry.arguments?.getString("proId"))
    }
}
