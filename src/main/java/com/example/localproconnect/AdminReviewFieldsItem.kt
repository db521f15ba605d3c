/*
 * Renders the review inputs inside a lazy list item: a bold sky-blue heading, then fields for
 * client name, review text and stars. Each field shows its MutableState's value and writes every
 * edit straight back to it, so the caller owns the values.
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
internal fun LazyItemScope.AdminReviewFieldsItem(
    reviewNameState: MutableState<String>,
    reviewTextState: MutableState<String>,
    reviewStarsState: MutableState<String>
) {
    Text(
        text = "Initial Review",
        modifier = Modifier.fillMaxWidth(),
        color = skyBlue,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold
    )
    AdminTextField("Client Name", reviewNameState.value) { reviewNameState.value = it }
    AdminTextField("Review Text", reviewTextState.value) { reviewTextState.value = it }
    // Stars stay a String here, and the number keyboard only shapes input, so nothing in this item
    // checks the 1-5 range.
    AdminTextField("Stars (1-5)", reviewStarsState.value, KeyboardType.Number) { reviewStarsState.value = it }
    Spacer(modifier = Modifier.height(20.dp))
}
