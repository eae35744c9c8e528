/*
 * Holds a single Long id as the whole request body.
 */
package com.ralvanix.obleto.model.request

class ProductAttrRequest(val id: Long)
