/*
 * Ignores its argument and returns null, so no item gets a content type.
 */
package com.example.localproconnect

object ProsItemsNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
