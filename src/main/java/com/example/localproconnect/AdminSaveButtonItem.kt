/*
 * Renders a full-width orange save button inside a lazy list item and writes the admin form's
 * state to the Firestore "professionals" collection. The click lambda calls saveProfessional,
 * which reads every MutableState and the photo list at click time and builds one field map. It
 * then either adds a new document when proId is null or updates the existing one. A successful
 * task is passed to AdminSaveSuccessHandler, and a failure shows a long toast with the exception
 * message.
 */
package com.example.localproconnect

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.firestore.FirebaseFirestore

/**
 * Holds references to the form's state objects rather than their values, so a save always sees
 * what the user has typed by the time the button is pressed.
 */
class AdminSaveButtonItem(
    private val proId: String?,
    private val db: FirebaseFirestore,
    private val context: Context,
    private val navController: NavController,
    private val workPhotos: SnapshotStateList<String>,
    private val phone: MutableState<String>,
    private val reviewStars: MutableState<String>,
    private val name: MutableState<String>,
    private val trade: MutableState<String>,
    private val email: MutableState<String>,
    private val about: MutableState<String>,
    private val facebook: MutableState<String>,
    private val instagram: MutableState<String>,
    private val tiktok: MutableState<String>,
    private val isVerified: MutableState<Boolean>,
    private val isContactVisible: MutableState<Boolean>,
    private val reviewName: MutableState<String>,
    private val reviewText: MutableState<String>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Spacer(modifier = Modifier.height(20.dp))
        
        // The lambda is only rebuilt when proId, db, context or navController change. It is still
        // current because it reads the state holders' values inside saveProfessional on each
        // click, not when it is created.
        val saveProfessionalOnClick = remember(
            proId, db, context, navController
        ) {
            {
                saveProfessional(
                    workPhotos, proId, db, phone, reviewStars,
                    name, trade, email, about, facebook,
                    instagram, tiktok, isVerified, isContactVisible,
                    reviewName, reviewText, context, navController
                )
            }
        }

        Button(
            onClick = saveProfessionalOnClick,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            colors = ButtonDefaults.buttonColors(containerColor = actionOrange)
        ) {
            AdminSaveButtonLabel(proId)
        }
        
        Spacer(modifier = Modifier.height(50.dp))
    }

    private fun saveProfessional(
        workPhotos: SnapshotStateList<String>,
        proId: String?,
        firestore: FirebaseFirestore,
        phone: MutableState<String>,
        reviewStars: MutableState<String>,
        name: MutableState<String>,
        trade: MutableState<String>,
        email: MutableState<String>,
        about: MutableState<String>,
        facebook: MutableState<String>,
        instagram: MutableState<String>,
        tiktok: MutableState<String>,
        isVerified: MutableState<Boolean>,
        isContactVisible: MutableState<Boolean>,
        reviewName: MutableState<String>,
        reviewText: MutableState<String>,
        context: Context,
        controller: NavController
    ) {
        // Keeps digits only and replaces a leading 0 with +27; for example "082 123-4567" becomes
        // "0821234567" and then "+27821234567". Numbers that do not start with 0 are kept as bare
        // digits, with no plus sign added.
        val normalizedPhone = phone.value.filter { it.isDigit() }.let {
            if (it.startsWith("0")) "+27" + it.drop(1) else it
        }

        // Blank entries are dropped. Values that already start with "http" are kept as they are,
        // and any other value is appended unchanged, without URL encoding, to a fixed base path.
        val photos = workPhotos.filter { it.isNotBlank() }.map {
            if (it.startsWith("http")) it
            else "https://pro-directory.example/images/work%20photos/$it"
        }

        // Blank or non-numeric star input falls back to 5.0 rather than failing the save.
        // Values outside 1-5 are brought to the nearest end of that range.
        val ratingValue = (reviewStars.value.toDoubleOrNull() ?: 5.0).coerceIn(1.0, 5.0)

        // The same normalised number is stored under both "phone" and "whatsapp". The rating
        // stored here is also reused as the stars of a seeded review.
        val data = mutableMapOf<String, Any>(
            "name" to name.value,
            "trade" to trade.value,
            "phone" to normalizedPhone,
            "whatsapp" to normalizedPhone,
            "email" to email.value,
            "about" to about.value,
            "facebook" to facebook.value,
            "instagram" to instagram.value,
            "tiktok" to tiktok.value,
            "workPhotos" to photos,
            "rating" to ratingValue,
            "verified" to isVerified.value,
            "contactVisible" to isContactVisible.value
        )

        // Only new profiles get photoUrl and reviews. Because an update writes just the keys in
        // this map, an existing profile's photo and reviews are left as stored.
        if (proId == null) {
            // New profile — set defaults
            data["photoUrl"] = "images/openslot.jpg"
            // A review is seeded only when a reviewer name is given; text alone is ignored and the
            // review list stays empty.
            if (reviewName.value.isNotBlank()) {
                data["reviews"] = listOf(mapOf(
                    "name"  to reviewName.value,
                    "text"  to reviewText.value,
                    "stars" to ratingValue
                ))
            } else {
                data["reviews"] = emptyList<Any>()
            }
        }

        // add creates a document with a generated ID, while update targets proId. The task type is
        // widened so that both branches can share the listeners below.
        val task: Task<out Any?> = if (proId == null) {
            firestore.collection("professionals").add(data)
        } else {
            firestore.collection("professionals").document(proId).update(data)
        }

        // For an add the success value is the new document reference; for an update it is null.
        // Both cases go to the same handler.
        task.addOnSuccessListener(OnSuccessListener<Any?> {
            AdminSaveSuccessHandler(context, controller).invoke(it)
        }).addOnFailureListener { e ->
            Toast.makeText(context, "Error: ${e.message}", Toast.LENGTH_LONG).show()
        }
    }
}
