/*
 * Holds one review, with clientName stored under Firestore's "name" field.
 */
package com.example.localproconnect

import com.google.firebase.firestore.PropertyName

data class Review(
    @get:PropertyName("name") @set:PropertyName("name") var clientName: String? = null,
    val stars: Double = 0.0,
    val text: String = ""
)
