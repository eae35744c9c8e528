/*
 * Request that holds the new nickname as one mutable string.
 */
package com.ralvanix.obleto.model.request

class UpdateNicknameRequest(
        var nickname: String
) {
}
