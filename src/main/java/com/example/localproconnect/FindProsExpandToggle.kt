/*
 * Toggles a card: if pro.name is already stored as the expanded name, the state is cleared to
 * null; otherwise pro.name replaces whatever was stored.
 */
package com.example.localproconnect

import androidx.compose.runtime.MutableState

class FindProsExpandToggle(private val pro: Professional, private val expandedCardName: MutableState<String?>) : () -> Unit {
    override fun invoke() {
        val currentExpanded = findProsExpandedCard(expandedCardName)
        findProsSetExpandedCard(
            expandedCardName,
            if (currentExpanded == pro.name) null else pro.name
        )
    }
}
