/*
 * Click handler that, when invoked, passes its fixed category and the shared selection state to
 * findProsSetCategory.
 */
package com.example.localproconnect

import androidx.compose.runtime.MutableState

class FindProsCategoryClick(private val cat: String, private val selectedCategory: MutableState<String>) : () -> Unit {
    override fun invoke() {
        findProsSetCategory(selectedCategory, cat)
    }
}
