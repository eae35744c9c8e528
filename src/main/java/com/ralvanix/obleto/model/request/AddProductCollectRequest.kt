/*
 * Carries only a list of product ids and has no member id.
 */
package com.ralvanix.obleto.model.request

class AddProductCollectRequest(
    val productIds: ArrayList<Long>
)
