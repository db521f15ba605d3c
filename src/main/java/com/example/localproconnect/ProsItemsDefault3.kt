package com.example.localproconnect

/**
 * Maps a list index to the content type of the Professional at that index.
 */
class ProsItemsDefault3(private val contentType:Function1<Professional, Any?>, private val items:List<Professional>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = this.contentType(this.items[index])
}
