/*
 * Builds the support and legal section of a lazily listed screen: a bold gray header followed by
 * three tappable rows, each opening an outside link through the UriHandler passed in. The rows
 * render top to bottom in the order written (chat, privacy policy, then terms) inside a column
 * padded 40 dp at the bottom.
 */
package com.example.localproconnect

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PrivacyTip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Holds the UriHandler through which every row opens its link; the same handler also keys each
 * remembered click lambda.
 */
class InfoScreenItemContent(
    private val uriHandler: UriHandler
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(
            modifier = Modifier
                .padding(bottom = 40.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "SUPPORT & LEGAL",
                modifier = Modifier.padding(start = 20.dp, bottom = 10.dp),
                color = textGray,
                fontSize = 13.sp,
                fontWeight = FontWeight.Bold
            )
            // remember(uriHandler) keeps one lambda instance across recompositions and builds a
            // new one only when a different handler is supplied, so the row receives a stable
            // onClick.
            SettingsActionRow(
                icon = Icons.Default.Call,
                title = "Chat with Admin",
                subtitle = "Need help? Message us on WhatsApp",
                color = whatsAppGreen,
                onClick = remember(uriHandler) {
                    {
                        // Uri.encode percent-encodes the greeting, including its spaces, emoji and
                        // punctuation, so it travels as a single text query value after the fixed
                        // prefix.
                        uriHandler.openUri("https://wa.me/27000000000?text=" +
                                Uri.encode("Hi Local Pro Admin 👋, I need assistance regarding Local Pro Connect. 🤝"))
                    }
                }
            )
            SettingsActionRow(
                icon = Icons.Default.PrivacyTip,
                title = "Privacy Policy",
                color = skyBlue,
                onClick = remember(uriHandler) {
                    { uriHandler.openUri("https://app-site.example/privacy") }
                }
            )
            // The only row that passes showDivider = false, since it is the last row in the
            // section.
            SettingsActionRow(
                icon = Icons.Default.Description,
                title = "Terms of Service",
                color = textGray,
                showDivider = false,
                onClick = remember(uriHandler) {
                    { uriHandler.openUri("https://app-site.example/terms") }
                }
            )
        }
    }
}
