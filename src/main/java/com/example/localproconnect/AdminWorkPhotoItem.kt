/*
 * Renders one editable field for the work photo at index, writing each edit back into the shared
 * list at that position.
 */
package com.example.localproconnect

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList

@Composable
internal fun LazyItemScope.AdminWorkPhotoItem(workPhotos: SnapshotStateList<String>, index: Int) {
    // Labels are numbered from 1 for display
    AdminTextField("Photo " + (index + 1), workPhotos[index]) { workPhotos[index] = it }
}
