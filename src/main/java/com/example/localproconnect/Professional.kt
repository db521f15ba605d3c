/*
 * Holds one professional's profile as stored in Firestore, with each annotated property read and
 * written under its given field name. The defaults give the no-argument constructor Firestore
 * needs to build one from a document, so missing fields fall back to these values.
 */
package com.example.localproconnect

import com.google.firebase.firestore.PropertyName

data class Professional(
    @get:PropertyName("name") val name: String = "",
    @get:PropertyName("phone") val phone: String = "",
    @get:PropertyName("email") val email: String? = null,
    @get:PropertyName("website") val website: String? = null,
    @get:PropertyName("whatsapp") val whatsapp: String? = null,
    @get:PropertyName("photoUrl") val photoUrl: String = "",
    @get:PropertyName("workPhotos") val workPhotos: List<String> = emptyList(),
    @get:PropertyName("verified") val verified: Boolean = false,
    @get:PropertyName("trade") val trade: String = "General",
    val contactVisible: Boolean = true,
    @get:PropertyName("about") val about: String = "",
    @get:PropertyName("rating") val rating: Double = 0.0,
    @get:PropertyName("reviews") val reviews: List<Review> = emptyList(),
    @get:PropertyName("facebook") val facebook: String? = null,
    @get:PropertyName("instagram") val instagram: String? = null,
    @get:PropertyName("tiktok") val tiktok: String? = null
)
