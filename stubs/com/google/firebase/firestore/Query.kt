// Part of the stand-in for the Cloud Firestore client and server (not served by any registry here):
// queries, run over the in-memory documents of one collection. See the README.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val order: Pair<String, Direction>? = null,
    private val after: DocumentSnapshot? = null,
    private val max: Int = Int.MAX_VALUE
) {
    enum class Direction { ASCENDING, DESCENDING }

    /**
     * A second orderBy replaces the first here; real Firestore adds it.
     */
    fun orderBy(field: String, direction: Direction) = Query(firestore, path, field to direction, after, max)

    fun startAfter(snapshot: DocumentSnapshot) = Query(firestore, path, order, snapshot, max)

    /**
     * A limit of zero gives no documents here; real Firestore rejects limits below one.
     */
    fun limit(limit: Long) = Query(firestore, path, order, after, limit.toInt())

    fun get(): Task<QuerySnapshot> {
        // As in Firestore, documents without the ordered field are left out, and ties are broken
        // by document id in the same direction.
        val documents = firestore.documents(path).map { DocumentSnapshot(it.key, it.value) }
            .filter { order == null || order.first in it.data!! }
            .sortedWith(::compare)
            .filter { after == null || compare(it, after) > 0 }
            .take(max)
        return Tasks.forResult(QuerySnapshot(documents))
    }

    @Suppress("UNCHECKED_CAST")
    private fun compare(a: DocumentSnapshot, b: DocumentSnapshot): Int {
        val (field, direction) = order ?: return a.id.compareTo(b.id)
        val x = a.data!![field]
        val y = b.data!![field]
        val byField = if (x is Number && y is Number) x.toDouble().compareTo(y.toDouble()) else (x as Comparable<Any>).compareTo(y!!)
        val result = if (byField != 0) byField else a.id.compareTo(b.id)
        return if (direction == Direction.DESCENDING) -result else result
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) : Query(firestore, path) {
    private val idCharacters = ('A'..'Z') + ('a'..'z') + ('0'..'9')

    fun document(documentPath: String) = DocumentReference(firestore, path, documentPath)

    fun add(data: Map<String, Any?>): Task<DocumentReference> {
        val id = (1..20).map { idCharacters.random() }.joinToString("")
        firestore.documents(path)[id] = data.toMap()
        return Tasks.forResult(document(id))
    }
}

class QuerySnapshot internal constructor(val documents: List<DocumentSnapshot>) {
    fun size() = documents.size

    fun <T> toObjects(clazz: Class<T>): List<T> = documents.map { it.toObject(clazz)!! }
}
