/*
 * Builds paged product-list queries, and each factory normalises type and sort order before
 * building one. Types 1 to 3 and 5 are forced to ascending, and every other type is rewritten to 4
 * with the caller's sort direction.
 */
package com.ralvanix.obleto.model.request

class HomeProductListRequest(
    var asc: Int = 1,
    var search: String = "", var type: Int,
    page: Int,
    var categoryId: Long? = null
) : BasePageRequest(page) {
    companion object {
        /**
         * Values sent in asc: 1 for ascending and 2 for descending; the constructor default of 1
         * equals ASC.
         */
        private const val ASC = 1
        private const val DESC = 2

        fun request(
            page: Int,
            asc: Boolean = true,
            type: Int,
            categoryId: Long? = null
        ): HomeProductListRequest {
            // types 1, 2, 3 and 5 always sort ascending; any other type is requested as type 4
            val result = if (type in 1..3 || type == 5) {
                HomeProductListRequest(
                    ASC,
                    type = type, page = page, categoryId = categoryId
                )
            } else {
                // For example, type 7 with asc false yields type 4 and asc 2, with search left
                // empty.
                HomeProductListRequest(
                    if (asc) ASC else DESC, type = 4,
                    page = page, categoryId = categoryId
                )
            }
            return result
        }

        /**
         * Applies the same type and sort rules as request, but sets search and leaves categoryId
         * null.
         */
        fun requestSearch(page: Int, asc: Boolean = true, type: Int, search: String): HomeProductListRequest {
            var result = if (type in 1..3 || type == 5) {
                HomeProductListRequest(
                    ASC,
                    type = type, page = page, search = search
                )
            } else {
                HomeProductListRequest(
                    if (asc) ASC else DESC, type = 4,
                    page = page, search = search
                )
            }
            return result
        }
    }
}
