/*
 * Request that holds a mutable gender code, which defaults to 1.
 */
package com.ralvanix.obleto.model.request

class UpdateGenderRequest(
        var gender: Int = 1) {
}
