package com.ralvanix.obleto.model.request

/**
 * The shop-detail call asks for the platform's own shop with an empty body.
 */
typealias ShopDetailRequest = EmptyRequest
