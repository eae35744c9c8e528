/*
 * An HTTP 401 posts a TokenValidateEvent with an empty message and skips the base error handling.
 * A mall-level exception with code 401 runs the base handling first and then posts the server's
 * message.
 */
package app.account

import app.ui.common.ResultObserver
import com.ralvanix.obleto.model.event.TokenValidateEvent
import com.ralvanix.obleto.model.response.MallBaseResponse
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

abstract class TokenAwareObserver<T> : ResultObserver<T>() {
    override fun onError(e: Throwable) {
        if (e is HttpException && e.code() == 401) {
            EventBus.getDefault().post(TokenValidateEvent(""))
            return
        }
        super.onError(e)
        if (e is MallBaseResponse.MallResponseException) {
            if (e.code == 401) {
                EventBus.getDefault().post(TokenValidateEvent(e.msg))
            }
        }
    }
}
