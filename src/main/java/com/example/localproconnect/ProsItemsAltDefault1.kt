package com.example.localproconnect

/**
 * Returns null for any item, used as a "no content type" default.
 */
object ProsItemsAltDefault1 : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
