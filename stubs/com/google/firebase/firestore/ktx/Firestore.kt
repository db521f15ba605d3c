// Part of the stand-in for the Cloud Firestore client and server (not served by any registry here):
// the Kotlin extension. See the README.
package com.google.firebase.firestore.ktx

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.ktx.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
