/*
 * Maps a list index to the content type of the Professional at that index by applying contentType.
 */
package com.example.localproconnect

class ProsItemsAltContentTypeAtIndex(private val contentType: (Professional) -> Any?, private val items: List<Professional>) : (Int) -> Any? {
    override fun invoke(index: Int) = this.contentType(this.items[index])
}
