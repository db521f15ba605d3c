/*
 * Supplies a navigation destination's content by drawing HomeScreen with the held
 * NavHostController; the animation scope and back stack entry it receives are not passed on.
 */
package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class LocalProConnectAppHomeContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        HomeScreen(navController = navController)
    }
}
