/*
 * Lists every stored professional with edit and delete buttons for the admin. All documents are
 * fetched once on entry and kept as snapshots, so each row has its document's id for its actions.
 * Edit goes to the form for that document. Delete first opens a confirm dialog driven by
 * showDeleteDialog. Only a successful delete removes the row, locally and without a refetch.
 */
package com.example.localproconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

@Composable
fun ManageProsScreen(navController: NavHostController) {
    // A reference to the collection, shared by the load and the delete below.
    val professionals = FirebaseFirestore.getInstance().collection("professionals")
    val docs = remember { mutableStateOf(listOf<DocumentSnapshot>()) }
    // The id of the pro to delete while the confirm dialog is open, else null.
    val showDeleteDialog = remember { mutableStateOf<String?>(null) }

    // A single fetch of the whole collection, unordered and not paged; the list stays empty until
    // it completes.
    LaunchedEffect(Unit) { docs.value = professionals.get().await().documents }

    LazyColumn(Modifier.fillMaxSize().background(darkBackground).padding(20.dp)) {
        item { Text("Manage Pros", color = Color.White, fontSize = 22.sp, fontWeight = FontWeight.Bold) }
        // One row per snapshot, keyed by position.
        items(docs.value) { doc ->
            val pro = doc.toObject(Professional::class.java)!!
            Row(Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(Modifier.weight(1f)) {
                    Text(pro.name, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Text(pro.trade, color = textGray, fontSize = 14.sp)
                }
                // Built from this row's snapshot, so editing targets this document.
                IconButton(onClick = navigateToAdminDetailAction(navController, doc)) {
                    Icon(Icons.Filled.Edit, contentDescription = "Edit ${pro.name}", tint = skyBlue)
                }
                // Opens the confirm dialog below for this row instead of deleting at once.
                IconButton(onClick = deleteProConfirmAction(doc, showDeleteDialog)) {
                    Icon(Icons.Filled.Delete, contentDescription = "Delete ${pro.name}", tint = actionOrange)
                }
            }
        }
    }

    // The dialog exists only while an id is pending; dismissing it or pressing either button
    // clears the id.
    showDeleteDialog.value?.let { proId ->
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = null },
            title = { Text("Delete this pro?") },
            text = { Text("The profile is removed from the directory.") },
            confirmButton = {
                TextButton(onClick = {
                    showDeleteDialog.value = null
                    professionals.document(proId).delete().addOnSuccessListener {
                        // Runs only once the delete succeeds. The row is dropped by id with no
                        // refetch, and a failed delete leaves the list as it was.
                        docs.value = docs.value.filter { it.id != proId }
                    }
                }) { Text("Delete") }
            },
            dismissButton = { TextButton(onClick = { showDeleteDialog.value = null }) { Text("Cancel") } }
        )
    }
}
