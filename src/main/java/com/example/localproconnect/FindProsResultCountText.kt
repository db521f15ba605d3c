/*
 * Composable that shows the message obtained from findProsResultCount for the shared
 * resultCountMessage state, drawn as white text padded 24dp horizontally and 8dp vertically, for
 * placement inside a ColumnScope.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FindProsResultCountText(private val resultCountMessage: MutableState<String>) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        val message = findProsResultCount(resultCountMessage)
        Text(
            text = message,
            color = Color.White,
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp)
        )
    }
}
