/*
 * Produces a click handler that writes the snapshot's document id into a caller-owned
 * MutableState, so composables that read that state recompose with the chosen id.
 */
package com.example.localproconnect

import androidx.compose.runtime.MutableState

import com.google.firebase.firestore.DocumentSnapshot

private class DeleteProConfirmAction(
    private val doc: DocumentSnapshot,
    private val showDeleteDialogState: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        showDeleteDialogState.value = doc.id
    }
}

internal fun deleteProConfirmAction(doc: DocumentSnapshot, showDeleteDialogState: MutableState<String?>): () -> Unit =
    DeleteProConfirmAction(doc, showDeleteDialogState)
