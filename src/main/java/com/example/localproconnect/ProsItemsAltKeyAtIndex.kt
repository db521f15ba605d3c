/*
 * Returns the key of the Professional at the given index, as computed by key.
 */
package com.example.localproconnect

class ProsItemsAltKeyAtIndex(private val key: (Professional) -> Any, private val items: List<Professional>) : (Int) -> Any? {
    override fun invoke(index: Int) = this.key(this.items[index])
}
