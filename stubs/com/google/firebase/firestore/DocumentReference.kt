// Part of the stand-in for the Cloud Firestore client and server (not served by any registry here):
// documents, each read and written in memory. See the README.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DocumentReference internal constructor(
    private val firestore: FirebaseFirestore,
    private val path: String,
    val id: String
) {
    /**
     * Tasks here complete at once; real Firestore completes them asynchronously.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(DocumentSnapshot(id, firestore.documents(path)[id]))

    fun update(data: Map<String, Any?>): Task<Void> {
        val documents = firestore.documents(path)
        val old = documents[id] ?: return Tasks.forException(IllegalStateException("No document to update: $path/$id"))
        documents[id] = old + data
        return Tasks.forResult(null)
    }

    fun delete(): Task<Void> {
        firestore.documents(path).remove(id)
        return Tasks.forResult(null)
    }
}

class DocumentSnapshot internal constructor(val id: String, internal val data: Map<String, Any?>?) {
    /** Null when the document does not exist. */
    fun <T> toObject(clazz: Class<T>): T? = data?.let { toObject(it, clazz) }
}
