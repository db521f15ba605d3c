// Part of the stand-in for the Cloud Firestore client and server (not served by any registry here):
// Firebase's entry object, the receiver of the Firebase.firestore extension. See the README.
package com.google.firebase.ktx

object Firebase
