/*
 * Draws one bottom navigation item for each route string in items, in list order, and marks as
 * selected the item whose string equals currentRoute. Selection switches the icon from outlined to
 * filled, bolds the label and applies sky blue colors, while unselected items show gray at 60%
 * opacity. Each string serves as route, label and content description at once, and tapping an item
 * navigates through the shared NavHostController.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import androidx.compose.material.icons.outlined.Home
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material.icons.outlined.TrendingUp

/**
 * currentRoute is fixed when the instance is built, so the highlighted item changes only when a
 * new instance is created with the new route.
 */
class LocalProConnectAppNavBarContent(
    private val items: List<String>,
    private val currentRoute: String?,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(navigationBarScope: RowScope) {
        items.forEach { screen ->
            val isSelected = currentRoute == screen

            // Only the five known names get their own icon pair; any other string, say "Settings",
            // shows the filled Home icon whether it is selected or not.
            val icon = when (screen) {
                "Home" -> if (isSelected) Icons.Filled.Home else Icons.Outlined.Home
                "Find Pros" -> if (isSelected) Icons.Filled.Search else Icons.Outlined.Search
                "Join" -> if (isSelected) Icons.Filled.Star else Icons.Outlined.Star
                "Grow" -> if (isSelected) Icons.Filled.TrendingUp else Icons.Outlined.TrendingUp
                "Info" -> if (isSelected) Icons.Filled.Info else Icons.Outlined.Info
                else -> Icons.Filled.Home
            }

            // NavigationBarItem is a RowScope extension, so it is called on the bar's scope to
            // take its share of the row width.
            navigationBarScope.NavigationBarItem(
                selected = isSelected,
                // A tab opens just above Home, in place of the tab shown there, so no copies pile
                // up and back from any tab leads to Home; tapping Home again adds nothing.
                onClick = {
                    navController.navigate(screen) {
                        popUpTo("Home")
                        launchSingleTop = true
                    }
                },
                label = {
                    Text(
                        text = screen,
                        fontSize = 10.sp,
                        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Medium
                    )
                },
                icon = {
                    Icon(
                        imageVector = icon,
                        contentDescription = screen,
                        modifier = Modifier.size(24.dp)
                    )
                },
                colors = NavigationBarItemDefaults.colors(
                    selectedIconColor = skyBlue,
                    selectedTextColor = skyBlue,
                    indicatorColor = skyBlue.copy(alpha = 0.1f),
                    unselectedIconColor = textGray.copy(alpha = 0.6f),
                    unselectedTextColor = textGray.copy(alpha = 0.6f)
                )
            )
        }
    }
}
