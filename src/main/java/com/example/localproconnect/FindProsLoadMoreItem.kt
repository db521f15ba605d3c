/*
 * Adds a footer item to a lazy list that shows a spinner while a page is loading and a Load More
 * button otherwise. A click runs a coroutine that queries the professionals collection by
 * descending rating, starting after the last loaded snapshot, three at a time. The results are
 * appended to pros, and the cursor and last-page flag are updated from the same snapshot.
 */
package com.example.localproconnect

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.net.UnknownHostException

internal fun LazyListScope.FindProsLoadMoreItem(
    isLoading: MutableState<Boolean>,
    networkError: MutableState<Boolean>,
    pros: MutableState<List<Professional>>,
    isLastPage: MutableState<Boolean>,
    lastDocument: MutableState<DocumentSnapshot?>,
    isLoadingMore: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // This is a single item, so the footer goes after whatever items the caller emitted before
    // calling this.
    item {
        Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
            when {
                // While a fetch runs, the spinner takes the button's place, so the button can't be
                // clicked again until the finally block clears isLoadingMore.
                isLoadingMore.value -> CircularProgressIndicator(Modifier.size(30.dp), color = actionOrange)
                else -> Button(
                    onClick = {
                        isLoadingMore.value = true
                        // Fetch the next page, starting after the last loaded document
                        scope.launch {
                            try {
                                // startAfter needs lastDocument to hold a snapshot from the
                                // previous page. The !! throws if it is null when the button is
                                // clicked.
                                val query = FirebaseFirestore.getInstance().collection("professionals")
                                    .orderBy("rating", Query.Direction.DESCENDING)
                                    .startAfter(lastDocument.value!!)
                                    .limit(3)
                                val snap = query.get().await()
                                // This builds a new list from the old one plus the new page and
                                // assigns it back to the state, so earlier cards are kept.
                                pros.value += snap.toObjects(Professional::class.java)
                                // If the page is empty this becomes null.
                                lastDocument.value = snap.documents.lastOrNull()
                                // A page shorter than the limit of 3 ends paging. For example, 2
                                // results set isLastPage and the footer is dropped. Exactly 3
                                // results keep it, and if nothing is left the next click gets 0
                                // results and sets the flag then.
                                isLastPage.value = snap.size() < 3
                            } catch (e: UnknownHostException) {
                                // Only UnknownHostException is caught, and it only sets
                                // networkError, leaving pros and the cursor unchanged.
                                networkError.value = true
                            } finally {
                                // The finally block runs after success, the caught error or any
                                // other exception, so both loading flags are reset in every case.
                                isLoading.value = false
                                isLoadingMore.value = false
                            }
                        }
                    },
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = cardSurface),
                    border = BorderStroke(1.dp, Color.White.copy(alpha = 0.1f))
                ) { Text("Load More", color = Color.White, fontWeight = FontWeight.Bold) }
            }
        }
    }
}
