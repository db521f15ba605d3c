/*
 * Shows the directory of professionals, loaded from Firestore in pages of three with the highest
 * rating first, and a chip row that filters by trade. All loaded pros are kept in one state.
 * FindProsShownPros derives the filtered list from it and also lets Load More append to the full
 * list. The first page loads once on entry: a spinner shows while it runs, and a failed host
 * lookup switches to a no-connection message. The paging state, lastDocument as the cursor and
 * isLastPage, is shared by the loader and the list items.
 */
package com.example.localproconnect

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import kotlinx.coroutines.tasks.await
import java.net.UnknownHostException

@Composable
fun FindProsScreen() {
    // Every loaded pro, unfiltered and in load order.
    val pros = remember { mutableStateOf(listOf<Professional>()) }
    val networkError = remember { mutableStateOf(false) }
    val isLoading = remember { mutableStateOf(true) }
    // The name of the one open card, or null; cards are matched by name.
    val expandedCardName = remember { mutableStateOf<String?>(null) }
    val isLastPage = remember { mutableStateOf(false) }
    // The cursor for the next page: the last document of the latest batch.
    val lastDocument = remember { mutableStateOf<DocumentSnapshot?>(null) }
    val isLoadingMore = remember { mutableStateOf(false) }
    val selectedCategory = remember { mutableStateOf("All") }
    // Remembered once. It keeps references to both states, so each read reflects the current list
    // and filter.
    val shownPros = remember { FindProsShownPros(pros, selectedCategory) }
    val scope = rememberCoroutineScope()

    // No document has been loaded yet, so the next page is the first one.
    LaunchedEffect(Unit) { findProsLoadNextPage(lastDocument, isLastPage, pros, networkError, isLoading, isLoadingMore) }

    Box(Modifier.fillMaxSize().background(darkBackground), contentAlignment = Alignment.Center) {
        // Loading is checked first, so the error text shows only after the load has ended.
        when {
            isLoading.value -> CircularProgressIndicator(color = actionOrange)
            networkError.value -> Text("No connection. Check your internet and try again.", color = Color.White)
            else -> Column(Modifier.fillMaxSize()) {
                // Categories come only from loaded pros, so a trade appears once one of its pros
                // has loaded. distinct keeps first-seen order, which follows the rating order.
                val categories = listOf("All") + pros.value.map { it.trade }.distinct()
                LazyRow(contentPadding = PaddingValues(16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(categories) { cat ->
                        FilterChip(
                            selected = selectedCategory.value == cat,
                            onClick = FindProsCategoryClick(cat, selectedCategory),
                            label = { Text(cat) },
                            colors = FilterChipDefaults.filterChipColors(
                                labelColor = textGray,
                                selectedContainerColor = skyBlue,
                                selectedLabelColor = Color.Black
                            )
                        )
                    }
                }
                val count = shownPros.value.size
                // Remembered per count, so the text is rebuilt only when the number changes: 1
                // gives 1 pro found, 3 gives 3 pros found.
                FindProsResultCountText(remember(count) { mutableStateOf("$count " + (if (count == 1) "pro" else "pros") + " found") })(this)
                LazyColumn(Modifier.padding(bottom = 8.dp)) {
                    // The list gets the filtered view plus the paging states, so its items can
                    // show cards and fetch more.
                    prosItems(shownPros, networkError, isLoading, expandedCardName, isLastPage, lastDocument, isLoadingMore, scope)
                }
            }
        }
    }
}

/**
 * The loaded pros of the chosen trade, as the list shows them. Load More appends its page to what
 * it reads here, so only the part past the shown list is new and goes to the end of all the pros.
 */
private class FindProsShownPros(
    private val pros: MutableState<List<Professional>>,
    private val selectedCategory: MutableState<String>
) : MutableState<List<Professional>> {
    /**
     * The getter filters on every read, and All keeps each pro. The setter appends only what lies
     * past the current filtered size. With Plumber showing 2, setting those 2 plus 3 new ones
     * makes drop(2) leave the 3 new ones, which go onto pros.
     */
    override var value: List<Professional>
        get() = pros.value.filter { selectedCategory.value == "All" || it.trade == selectedCategory.value }
        set(shown) { pros.value += shown.drop(value.size) }

    /**
     * Lets the state be destructured into a value and a setter.
     */
    override fun component1() = value

    /**
     * The setter goes through value, so it appends exactly as a direct set does.
     */
    override fun component2(): (List<Professional>) -> Unit = { value = it }
}

/**
 * The shared batch loader: one page of professionals, highest rating first, after last when it is
 * given. The first page replaces the list and later pages are appended.
 */
internal suspend fun findProsLoadBatch(
    isLastPage: MutableState<Boolean>,
    pros: MutableState<List<Professional>>,
    lastDocument: MutableState<DocumentSnapshot?>,
    networkError: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    isLoadingMore: MutableState<Boolean>,
    last: DocumentSnapshot?
) {
    try {
        // The same order and page size as FindProsLoadMoreItem, whose startAfter relies on them.
        var query = FirebaseFirestore.getInstance().collection("professionals")
            .orderBy("rating", Query.Direction.DESCENDING)
        // Without a cursor this is the first page; with one, the query continues after that
        // document.
        if (last != null) query = query.startAfter(last)
        // Three per page; the size check below uses the same number.
        val snap = query.limit(3).get().await()
        val page = snap.toObjects(Professional::class.java)
        // The first page replaces the list, so a fresh load drops earlier results; later pages are
        // appended.
        pros.value = if (last == null) page else pros.value + page
        // An empty batch leaves the cursor null.
        lastDocument.value = snap.documents.lastOrNull()
        // A short batch ends paging. A batch of 2 documents marks the last page. A batch of
        // exactly 3 leaves paging open; the next fetch then returns none and closes it.
        isLastPage.value = snap.size() < 3
    } catch (e: UnknownHostException) {
        networkError.value = true
    } finally {
        // Both spinners stop whether the batch succeeded or failed.
        isLoading.value = false
        isLoadingMore.value = false
    }
}

/**
 * These helpers only read or write the given states, so list items can change them without holding
 * the screen's locals.
 */
internal fun findProsLastDocument(lastDocument: MutableState<DocumentSnapshot?>) = lastDocument.value

internal fun findProsResultCount(resultCountMessage: MutableState<String>) = resultCountMessage.value

internal fun findProsSetCategory(selectedCategory: MutableState<String>, cat: String) {
    selectedCategory.value = cat
}

internal fun findProsExpandedCard(expandedCardName: MutableState<String?>) = expandedCardName.value

/**
 * Passing null closes the open card.
 */
internal fun findProsSetExpandedCard(expandedCardName: MutableState<String?>, name: String?) {
    expandedCardName.value = name
}
