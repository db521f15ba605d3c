/*
 * Shared colours for the app's dark theme, referred to by name across the screens.
 */
package com.example.localproconnect

import androidx.compose.ui.graphics.Color

val skyBlue = Color(0xFF4FC3F7)
val actionOrange = Color(0xFFFF8A3D)
val cardSurface = Color(0xFF1E2A38)
val textGray = Color(0xFFB0BEC5)
val whatsAppGreen = Color(0xFF25D366)
val darkBackground = Color(0xFF121A24)
