/*
 * Sets up the app's navigation: one controller, a bottom bar for the five tabs and a graph of
 * every route. The bar reads the current route from the back stack, so it appears and highlights
 * tabs as navigation happens. Routes are plain strings, and the tab names double as routes. The
 * navigate calls on other screens and the tabs list must therefore use exactly these strings.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController

/** The tabs of the bottom bar; each string is both the route and the label. */
private val tabs = listOf("Home", "Find Pros", "Join", "Grow", "Info")

@Composable
fun AppNavigation() {
    val navController = rememberNavController()
    // Observed as state, so the scaffold recomposes after each navigation.
    val backStackEntry by navController.currentBackStackEntryAsState()
    // Null until the graph has a destination; null is not in tabs, so no bar is shown then.
    val currentRoute = backStackEntry?.destination?.route

    Scaffold(
        containerColor = darkBackground,
        bottomBar = {
            // Only the tab screens show the bar; the splash and the admin screens do not.
            if (currentRoute in tabs) {
                NavigationBar(containerColor = cardSurface) {
                    // The bar content is a function invoked with the NavigationBar's row scope.
                    LocalProConnectAppNavBarContent(tabs, currentRoute, navController)(this)
                }
            }
        }
    ) { padding ->
        NavHost(navController, startDestination = "splash", modifier = Modifier.padding(padding)) {
            composable("splash") { LocalProConnectAppSplashContent(navController)(this, it) }
            composable("Home") { LocalProConnectAppHomeContent(navController)(this, it) }
            composable("Find Pros") { FindProsScreen() }
            composable("Join") { JoinScreen() }
            // Some destinations get their content lambda from a helper that captures the
            // controller.
            composable("Grow", content = growScreenDestination(navController))
            composable("Info") { InfoScreen() }
            composable("admin_menu", content = adminMenuScreenDestination(navController))
            composable("manage_pros", content = manageProsScreenDestination(navController))
            composable("admin_screen", content = adminScreenDefaultDestination(navController))
            // The same form route with a document id as argument opens the form for editing;
            // admin_screen without an id is the blank add form.
            composable("admin_screen/{proId}", content = adminScreenWithProIdDestination(navController))
        }
    }
}
