/*
 * Renders the "Basic Details" section of the pro form as one lazy-list item: a heading, then eight
 * text inputs in a fixed order. Each input is bound both ways to a MutableState passed in by the
 * caller, so typed text goes straight into the caller's state.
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

/**
 * As an extension on LazyItemScope, this can only be called inside an item block of a lazy list,
 * and it keeps no state of its own.
 */
@Composable
fun LazyItemScope.AdminScreenFormFields(
    name: MutableState<String>,
    trade: MutableState<String>,
    phone: MutableState<String>,
    email: MutableState<String>,
    about: MutableState<String>,
    facebook: MutableState<String>,
    instagram: MutableState<String>,
    tiktok: MutableState<String>
) {
    Text("Basic Details", color = skyBlue, fontSize = 14.sp, fontWeight = FontWeight.Bold, modifier = Modifier.fillMaxWidth())
    AdminTextField("Full Name", name.value) { name.value = it }
    AdminTextField("Trade", trade.value) { trade.value = it }
    // Phone and Email pass a keyboard type; the other fields leave that argument out.
    AdminTextField("Phone", phone.value, KeyboardType.Phone) { phone.value = it }
    AdminTextField("Email", email.value, KeyboardType.Email) { email.value = it }
    AdminTextField("About", about.value) { about.value = it }
    AdminTextField("Facebook URL", facebook.value) { facebook.value = it }
    AdminTextField("Instagram URL", instagram.value) { instagram.value = it }
    AdminTextField("TikTok URL", tiktok.value) { tiktok.value = it }
    // Leaves 10 dp below the last field before the next item.
    Spacer(modifier = Modifier.height(10.dp))
}
