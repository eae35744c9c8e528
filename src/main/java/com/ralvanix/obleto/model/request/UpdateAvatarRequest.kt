/*
 * Request that carries the new avatar icon string in a mutable field.
 */
package com.ralvanix.obleto.model.request

class UpdateAvatarRequest(
        var icon: String) {

}
