/*
 * Supplies a navigation destination's content by drawing SplashScreen with the held
 * NavHostController; the animation scope and back stack entry it receives are not passed on.
 */
package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

class LocalProConnectAppSplashContent(
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        SplashScreen(navController = navController)
    }
}
