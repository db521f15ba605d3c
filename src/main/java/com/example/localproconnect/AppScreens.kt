/*
 * Holds the simple screens: the splash, Home, Join, Grow and the admin menu. All but the splash
 * are built on ActionPage, which takes a title, a line of text and label-to-action pairs, and
 * draws one button per pair. The actions either navigate by route strings that must match the
 * graph in AppNavigation, or open external links through the platform URI handler.
 */
package com.example.localproconnect

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(navController: NavHostController) {
    // Keyed on Unit, so the delay and the navigation run once while the splash is in composition.
    LaunchedEffect(Unit) {
        // Shows the app name for 1.5 seconds before moving on.
        delay(1500)
        // The splash leaves the back stack, so Back from Home does not return to it.
        navController.navigate("Home") { popUpTo("splash") { inclusive = true } }
    }
    Box(Modifier.fillMaxSize().background(darkBackground), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), color = skyBlue, fontSize = 32.sp, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun HomeScreen(navController: NavHostController) {
    ActionPage(
        "Welcome to Local Pro Connect",
        "Find trusted local professionals, see their work and reviews, and contact them directly.",
        "Find a Pro" to { navController.navigate("Find Pros") },
        "Admin Menu" to { navController.navigate("admin_menu") }
    )
}

@Composable
fun JoinScreen() {
    val uriHandler = LocalUriHandler.current
    ActionPage(
        "Join as a Pro",
        "List your trade on Local Pro Connect and let local clients find you. Message the admin to get your profile set up.",
        "Message Admin on WhatsApp" to {
            // Uri.encode escapes the spaces, punctuation and emoji of the prefilled message so
            // they fit in the text query value.
            uriHandler.openUri("https://wa.me/27000000000?text=" +
                    Uri.encode("Hi Local Pro Admin 👋, I would like to join Local Pro Connect as a pro. 🛠️"))
        }
    )
}

@Composable
fun GrowScreen(navController: NavHostController) {
    ActionPage(
        "Grow Your Business",
        "A verified profile with photos of your work and client reviews brings you more local jobs.",
        "Get Listed" to { navController.navigate("Join") }
    )
}

@Composable
fun AdminMenuScreen(navController: NavHostController) {
    ActionPage(
        "Admin",
        "Add professionals to the directory or manage the ones listed.",
        "Add New Pro" to { navController.navigate("admin_screen") },
        "Manage Pros" to { navController.navigate("manage_pros") }
    )
}

/** A title, a short text and one button per action; the first action is the main one. */
@Composable
private fun ActionPage(title: String, text: String, vararg actions: Pair<String, () -> Unit>) {
    Column(
        Modifier.fillMaxSize().background(darkBackground).padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(title, color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Spacer(Modifier.height(12.dp))
        Text(text, color = textGray, fontSize = 15.sp, textAlign = TextAlign.Center)
        // Each pair is split into a label and a click action; the index decides the button's look.
        actions.forEachIndexed { index, (label, onClick) ->
            Spacer(Modifier.height(if (index == 0) 28.dp else 12.dp))
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth().height(50.dp),
                colors = ButtonDefaults.buttonColors(containerColor = if (index == 0) actionOrange else cardSurface)
            ) { Text(label, color = Color.White, fontWeight = FontWeight.Bold) }
        }
    }
}
