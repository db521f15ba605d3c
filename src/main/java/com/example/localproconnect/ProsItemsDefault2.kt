package com.example.localproconnect

/**
 * Maps a list index to the key of the Professional at that index; throws on an out-of-range index.
 */
class ProsItemsDefault2(private val key:Function1<Professional, Any>, private val items:List<Professional>) : Function1<Int, Any?> {
    override fun invoke(index: Int) = this.key(this.items[index])
}
