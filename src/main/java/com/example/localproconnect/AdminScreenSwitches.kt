/*
 * Renders the form's two boolean switches, each showing its MutableState and writing the new value
 * back through the lambda, followed by 20 dp of space.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The caller owns both states, so a toggle here changes them directly.
 */
@Composable
fun LazyItemScope.AdminScreenSwitches(isVerified: MutableState<Boolean>, isContactVisible: MutableState<Boolean>) {
    AdminSwitch("Verified Pro", isVerified.value) { isVerified.value = it }
    AdminSwitch("Contact Details Visible", isContactVisible.value) { isContactVisible.value = it }
    Spacer(modifier = Modifier.height(20.dp))
}
