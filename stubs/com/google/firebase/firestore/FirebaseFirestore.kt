// Stand-in for the Cloud Firestore client and server (not served by any registry here): one
// in-memory database per process, holding only what the app writes. See the README.
package com.google.firebase.firestore

class FirebaseFirestore private constructor() {
    private val collections = HashMap<String, LinkedHashMap<String, Map<String, Any?>>>()

    /**
     * Stored but unused; real Firestore rejects changes after first use.
     */
    var firestoreSettings = FirebaseFirestoreSettings(isPersistenceEnabled = true)

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    internal fun documents(collectionPath: String) = collections.getOrPut(collectionPath) { LinkedHashMap() }

    companion object {
        private val instance = FirebaseFirestore()

        @JvmStatic
        fun getInstance() = instance
    }
}

class FirebaseFirestoreSettings(val isPersistenceEnabled: Boolean) {
    class Builder {
        var isPersistenceEnabled = true

        fun build() = FirebaseFirestoreSettings(isPersistenceEnabled)
    }
}

fun firestoreSettings(init: FirebaseFirestoreSettings.Builder.() -> Unit) =
    FirebaseFirestoreSettings.Builder().apply(init).build()
