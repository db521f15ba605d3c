/*
 * Produces a click handler that navigates to the admin_screen route with the snapshot's document
 * id appended as a path segment; for example, id abc123 yields admin_screen/abc123.
 */
package com.example.localproconnect

import androidx.navigation.NavController

import com.google.firebase.firestore.DocumentSnapshot

private class NavigateToAdminDetailAction(
    private val navController: NavController,
    private val doc: DocumentSnapshot
) : () -> Unit {

    override fun invoke() {
        navController.navigate("admin_screen/${doc.id}")
    }
}

internal fun navigateToAdminDetailAction(navController: NavController, doc: DocumentSnapshot): () -> Unit =
    NavigateToAdminDetailAction(navController, doc)
