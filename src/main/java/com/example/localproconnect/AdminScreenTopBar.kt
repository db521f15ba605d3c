/*
 * Draws the admin screen header as a lazy-list item. A back button pops the navigation back stack,
 * and the title depends on whether a pro id was given. It ends with 20 dp of space.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

@Composable
fun LazyItemScope.AdminScreenTopBar(navController: NavController, proId: String?) {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // This returns to the destination below this one on the back stack, and the Boolean result
        // of popBackStack is ignored.
        IconButton(onClick = { navController.popBackStack() }) {
            // With contentDescription set to null, accessibility services get no label for this
            // button.
            Icon(painterResource(id = R.drawable.ic_launcher_background), contentDescription = null, tint = Color.White)
        }
        Text(
            text = if (proId == null) "Add New Pro" else "Edit Pro",
            color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold
        )
    }
    Spacer(modifier = Modifier.height(20.dp))
}
