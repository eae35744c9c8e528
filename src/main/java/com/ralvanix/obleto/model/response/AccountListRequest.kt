/*
 * Paged request with optional start and end date strings, both null by default.
 */
package com.ralvanix.obleto.model.response

import com.ralvanix.obleto.model.request.BasePageRequest

class AccountListRequest(page:Int, val dateStart:String? = null, val dateEnd:String? = null):BasePageRequest(page)
