// Stand-in for the Firebase SDK's entry object (not served by any registry here): the receiver of
// the Firebase.firestore extension. See the README.
package com.google.firebase.ktx

object Firebase
