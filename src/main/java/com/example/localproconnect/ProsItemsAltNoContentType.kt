/*
 * A content-type function that returns null for any item it is given.
 */
package com.example.localproconnect

object ProsItemsAltNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
