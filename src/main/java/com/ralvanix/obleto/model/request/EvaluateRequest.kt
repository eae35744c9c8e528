/*
 * Evaluation payload for one order and member, with items packed into a string; the companion
 * holds levels 3, 2 and 1, settable only inside it.
 */
package com.ralvanix.obleto.model.request

data class EvaluateRequest(var items: String?, var memberId: Long, var orderId: String?) {

    companion object {
        var GOOD = 3// Good comment
            private set
        var NORMAL = 2
            private set
        var BAD = 1
            private set
    }

}
