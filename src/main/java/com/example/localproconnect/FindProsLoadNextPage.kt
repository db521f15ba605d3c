/*
 * Fetches the next page by reading the stored cursor through findProsLastDocument and handing it
 * to findProsLoadBatch, together with the paging, list, error and loading states; as a suspend
 * function it must be called from a coroutine.
 */
package com.example.localproconnect

import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot

suspend fun findProsLoadNextPage(
    lastDocument: MutableState<DocumentSnapshot?>,
    isLastPage: MutableState<Boolean>,
    pros: MutableState<List<Professional>>,
    networkError: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    isLoadingMore: MutableState<Boolean>
) {
    val last = findProsLastDocument(lastDocument)
    findProsLoadBatch(
        isLastPage,
        pros,
        lastDocument,
        networkError,
        isLoading,
        isLoadingMore,
        last
    )
}
