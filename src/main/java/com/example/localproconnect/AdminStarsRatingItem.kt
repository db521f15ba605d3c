/*
 * Renders a lazy list item for editing only the star rating: a bold sky-blue heading, one
 * number-keyboard field bound to reviewStarsState, and a 20 dp gap below.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
internal fun LazyItemScope.AdminStarsRatingItem(reviewStarsState: MutableState<String>) {
    Text(
        text = "Edit Rating",
        modifier = Modifier.fillMaxWidth(),
        color = skyBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    // Each keystroke replaces the state's string exactly as typed, so a value such as "7" or an
    // empty field reaches the caller unchanged.
    AdminTextField("Stars (1-5)", reviewStarsState.value, KeyboardType.Number) { reviewStarsState.value = it }
    Spacer(modifier = Modifier.height(20.dp))
}
