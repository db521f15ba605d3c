/*
 * Emits one ProCard per loaded professional and then the load-more footer, passing every paging
 * state object and the scope through to it unchanged.
 */
package com.example.localproconnect

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.CoroutineScope

internal fun LazyListScope.prosItems(pros: MutableState<List<Professional>>, networkError: MutableState<Boolean>, isLoading: MutableState<Boolean>, expandedCardName: MutableState<String?>, isLastPage: MutableState<Boolean>, lastDocument: MutableState<DocumentSnapshot?>, isLoadingMore: MutableState<Boolean>, scope: CoroutineScope) {
    items(pros.value) { professional ->
        val isExpanded = expandedCardName.value == professional.name
        ProCard(professional, isExpanded) {
            // A tap on a closed card opens it and a tap on the open card closes it. Because
            // expansion is matched by name, cards that share a name open together.
            expandedCardName.value = if (expandedCardName.value == professional.name) null else professional.name
        }
    }
    // The load-more footer comes after the last card until a short page has marked the last one.
    if (!isLastPage.value) {
        FindProsLoadMoreItem(isLoading, networkError, pros, isLastPage, lastDocument, isLoadingMore, scope)
    }
}
