/*
 * Shows the About screen in one scrolling list: a heading block, then the support and legal rows.
 * The rows come from InfoScreenItemContent, which is built with the platform URI handler so the
 * rows can open links. SettingsActionRow draws a single tappable row with an optional divider
 * below it.
 */
package com.example.localproconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun InfoScreen() {
    // The URI handler is read here, during composition, and captured by the item content that runs
    // inside the lazy item.
    val supportAndLegal = InfoScreenItemContent(LocalUriHandler.current)
    LazyColumn(Modifier.fillMaxSize().background(darkBackground)) {
        item {
            Column(Modifier.padding(20.dp)) {
                Text("About Local Pro Connect", color = Color.White, fontSize = 26.sp, fontWeight = FontWeight.Bold)
                Text("Local Pro Connect links you with trusted local professionals.", color = textGray, fontSize = 15.sp)
            }
        }
        // The content is a function invoked with this item's scope.
        item { supportAndLegal(this) }
    }
}

/** A clickable row: the icon in its colour, the title, an optional subtitle and a divider below. */
@Composable
fun SettingsActionRow(
    icon: ImageVector,
    title: String,
    subtitle: String? = null,
    color: Color,
    showDivider: Boolean = true,
    onClick: () -> Unit
) {
    // clickable is applied before padding, so the whole padded row responds to taps.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 20.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description: the title beside the icon says what the row does.
        Icon(icon, contentDescription = null, tint = color)
        Spacer(Modifier.width(16.dp))
        Column {
            Text(title, color = Color.White, fontSize = 16.sp)
            // With a null subtitle the title stands alone.
            if (subtitle != null) Text(subtitle, color = textGray, fontSize = 13.sp)
        }
    }
    // The divider is emitted after the row into the caller's layout and is indented by the row's
    // start padding.
    if (showDivider) HorizontalDivider(Modifier.padding(start = 20.dp), color = Color.White.copy(alpha = 0.1f))
}
