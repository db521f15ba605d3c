/*
 * Picks the save button's text from proId: null means a new pro is being created, and any other
 * value means an existing pro is updated.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
internal fun RowScope.AdminSaveButtonLabel(proId: String?) {
    Text(
        text = (if (proId == null) "SAVE NEW PRO" else "UPDATE PRO"),
        color = Color.White,
        fontWeight = FontWeight.Bold
    )
}
