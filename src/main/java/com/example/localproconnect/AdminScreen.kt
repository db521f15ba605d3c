/*
 * Builds the admin form for adding or editing a professional as one scrolling list. Every field
 * lives in its own remembered state created here; the form sections read and write those states,
 * and the save item receives all of them at once. When an id is given, a one-time load fills the
 * states from the stored document before the admin edits. A new pro starts blank with three empty
 * photo slots. Only a new pro gets reviewer fields; an edit shows the stars field alone.
 */
package com.example.localproconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

/** The admin form: a new pro when proId is null, else the pro with that document id. */
@Composable
fun AdminScreen(navController: NavHostController, proId: String? = null) {
    // Handed only to the save item below.
    val context = LocalContext.current
    val db = FirebaseFirestore.getInstance()
    val name = remember { mutableStateOf("") }
    val trade = remember { mutableStateOf("") }
    val phone = remember { mutableStateOf("") }
    val email = remember { mutableStateOf("") }
    val about = remember { mutableStateOf("") }
    val facebook = remember { mutableStateOf("") }
    val instagram = remember { mutableStateOf("") }
    val tiktok = remember { mutableStateOf("") }
    val isVerified = remember { mutableStateOf(false) }
    // Contact details start visible for a new pro.
    val isContactVisible = remember { mutableStateOf(true) }
    val reviewName = remember { mutableStateOf("") }
    val reviewText = remember { mutableStateOf("") }
    // Held as text so the field can be typed into; for an edit it carries the stored rating rather
    // than one review's stars.
    val reviewStars = remember { mutableStateOf("") }
    // Three blank photo fields for a new pro; an edit replaces them with the stored photos plus
    // one blank.
    val workPhotos = remember { mutableStateListOf("", "", "") }

    // Keyed on proId, so the load runs once per entry and runs again only if the route's id
    // changes.
    LaunchedEffect(proId) {
        if (proId == null) return@LaunchedEffect
        // If the document is missing or does not map to Professional, toObject gives null and the
        // form stays blank.
        val pro = db.collection("professionals").document(proId).get().await()
            .toObject(Professional::class.java) ?: return@LaunchedEffect
        name.value = pro.name
        trade.value = pro.trade
        phone.value = pro.phone
        // Email and the social links may be null on the stored pro, while the text fields need a
        // string, so null shows as empty.
        email.value = pro.email.orEmpty()
        about.value = pro.about
        facebook.value = pro.facebook.orEmpty()
        instagram.value = pro.instagram.orEmpty()
        tiktok.value = pro.tiktok.orEmpty()
        isVerified.value = pro.verified
        isContactVisible.value = pro.contactVisible
        // A rating of 4.0 appears as the text 4.0 in the stars field.
        reviewStars.value = pro.rating.toString()
        // Clearing first drops the three starting blanks. Appending one blank leaves room for
        // another photo, so a pro with one stored photo gets two fields.
        workPhotos.clear()
        workPhotos.addAll(pro.workPhotos + "")
    }

    LazyColumn(Modifier.fillMaxSize().background(darkBackground).padding(horizontal = 20.dp)) {
        item { AdminScreenTopBar(navController, proId) }
        item { AdminScreenFormFields(name, trade, phone, email, about, facebook, instagram, tiktok) }
        item { AdminScreenSwitches(isVerified, isContactVisible) }
        item { Text("Work Photos", color = skyBlue, fontSize = 14.sp, fontWeight = FontWeight.Bold) }
        // The row count follows workPhotos, so the photo rows are rebuilt when the load changes
        // the list's size.
        items(workPhotos.size) { index -> AdminWorkPhotoItem(workPhotos, index) }
        item {
            // Reviewer fields appear only for a new pro; an edit shows just the stars, which hold
            // the rating.
            if (proId == null) AdminReviewFieldsItem(reviewName, reviewText, reviewStars)
            else AdminStarsRatingItem(reviewStars)
        }
        item {
            // AdminSaveButtonItem returns item content, which is invoked here with this item's
            // scope.
            AdminSaveButtonItem(
                proId, db, context, navController, workPhotos, phone, reviewStars, name, trade, email, about,
                facebook, instagram, tiktok, isVerified, isContactVisible, reviewName, reviewText
            )(this)
        }
    }
}

/**
 * A full-width outlined field in the app's dark-theme colours. keyboardType only picks the
 * on-screen keyboard; it does not filter the typed text.
 */
@Composable
fun AdminTextField(label: String, value: String, keyboardType: KeyboardType = KeyboardType.Text, onValueChange: (String) -> Unit) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = skyBlue,
            unfocusedBorderColor = textGray,
            focusedLabelColor = skyBlue,
            unfocusedLabelColor = textGray
        )
    )
}

/**
 * The label takes the spare width, so the switch sits at the row's end.
 */
@Composable
fun AdminSwitch(label: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, color = Color.White, modifier = Modifier.weight(1f))
        Switch(checked, onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = skyBlue))
    }
}
