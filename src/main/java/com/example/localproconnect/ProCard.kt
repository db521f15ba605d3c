/*
 * Draws one professional as a card that the caller expands and collapses through isExpanded and
 * onClick. Collapsed, the card shows the name, the verified badge, the trade and the rating.
 * Expanded, it adds the about text, each review with its stars and links for the social accounts
 * that are set. If contactVisible is true, it also adds buttons that hand tel, wa.me and mailto
 * links to the platform URI handler. Optional parts are skipped when null or blank, so a sparse
 * profile shows little beyond the header.
 */
package com.example.localproconnect

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One professional in the Find Pros list; expanded, it adds the about text, the reviews, the social
 * links and, when the pro allows it, the contact actions.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ProCard(professional: Professional, isExpanded: Boolean, onClick: () -> Unit) {
    val uriHandler = LocalUriHandler.current
    // The whole card is the tap target; expanding is left to the caller's onClick.
    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 6.dp),
        colors = CardDefaults.cardColors(containerColor = cardSurface)
    ) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(professional.name, color = Color.White, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                if (professional.verified) {
                    // Shown only for verified pros; its description is read out next to the name.
                    Icon(Icons.Filled.Verified, contentDescription = "Verified", tint = skyBlue, modifier = Modifier.padding(start = 6.dp).size(18.dp))
                }
            }
            Text(professional.trade, color = skyBlue, fontSize = 14.sp)
            // The rating prints as a Double, so 4.0 shows as ★ 4.0.
            Text("★ ${professional.rating}", color = actionOrange, fontSize = 14.sp)
            if (isExpanded) {
                // Blank about text adds neither the gap nor the text.
                if (professional.about.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                    Text(professional.about, color = textGray, fontSize = 14.sp)
                }
                professional.reviews.forEach { review ->
                    Spacer(Modifier.height(8.dp))
                    // Stars are stored as a Double and cut down by toInt, so 4.0 and 4.7 both give
                    // four stars.
                    Text("${review.clientName} " + "★".repeat(review.stars.toInt()), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                    Text(review.text, color = textGray, fontSize = 14.sp)
                }
                // Null and blank links are filtered out first, which is why link!! below always
                // has a value.
                listOf("Facebook" to professional.facebook, "Instagram" to professional.instagram, "TikTok" to professional.tiktok)
                    .filter { !it.second.isNullOrBlank() }
                    .forEach { (label, link) -> TextButton(onClick = { uriHandler.openUri(link!!) }) { Text(label, color = skyBlue) } }
                // Hiding contact removes every contact button, while the profile details stay.
                if (professional.contactVisible) {
                    Spacer(Modifier.height(8.dp))
                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // Call is always offered in the contact row; WhatsApp and Email appear
                        // only when set.
                        ContactButton("Call", skyBlue) { uriHandler.openUri("tel:${professional.phone}") }
                        // wa.me takes the number's digits alone, without the plus sign.
                        professional.whatsapp?.takeIf { it.isNotBlank() }?.let { number ->
                            ContactButton("WhatsApp", whatsAppGreen) { uriHandler.openUri("https://wa.me/" + number.filter { it.isDigit() }) }
                        }
                        // An email that is null or blank gets no button.
                        professional.email?.takeIf { it.isNotBlank() }?.let { email ->
                            ContactButton("Email", actionOrange) { uriHandler.openUri("mailto:$email") }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A filled button in the given colour with bold black text.
 */
@Composable
private fun ContactButton(label: String, color: Color, onClick: () -> Unit) {
    Button(onClick = onClick, colors = ButtonDefaults.buttonColors(containerColor = color)) {
        Text(label, color = Color.Black, fontWeight = FontWeight.Bold)
    }
}
