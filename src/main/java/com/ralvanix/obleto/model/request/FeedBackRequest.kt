/*
 * Feedback submission carrying member details, suggestion text and a list of url strings; the
 * companion repeats levels 3, 2 and 1, settable only inside it.
 */
package com.ralvanix.obleto.model.request

import java.util.ArrayList

data class FeedBackRequest(var memberId: Long, var nickname: String?, var phonenumber: String?, var suggestion: String?, var urls: ArrayList<String>) {

    companion object {
        var GOOD = 3// Good comment
            private set
        var NORMAL = 2
            private set
        var BAD = 1
            private set
    }

}
