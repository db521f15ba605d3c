/*
 * Starts the app by turning on Firestore's on-device persistence, showing a toast with the link's
 * last path segment when opened by a VIEW intent with a URI, and then drawing the Compose
 * AppNavigation tree.
 */
package com.example.localproconnect

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.google.firebase.firestore.firestoreSettings
import com.google.firebase.ktx.Firebase
import com.google.firebase.firestore.ktx.firestore

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // --- OFFLINE PERSISTENCE ---
        val settings = firestoreSettings {
            isPersistenceEnabled = true
        }
        // Settings go in before any Firestore use, because Firestore rejects settings changes once
        // the instance has started.
        Firebase.firestore.firestoreSettings = settings
        
        // --- DEEP LINK HANDLING ---
        val action: String? = intent?.action
        val data: Uri? = intent?.data
        
        if (Intent.ACTION_VIEW == action && data != null) {
            // For a path ending "/pros/abc" this gives "abc", and it can be null.
            val proId = data.lastPathSegment
            Toast.makeText(this, "Loading profile: $proId", Toast.LENGTH_LONG).show()
        }

        setContent {
            AppNavigation()
        }
    }
}
