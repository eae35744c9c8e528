/*
 * Base RxJava observer that routes each emission to onSuccess or onFailure. A Result, or an h.b.a
 * whose a() is a Result, succeeds when isSuccess holds and otherwise goes through onError with its
 * exception. Errors are flagged as network errors by exception type, and the observer disposes
 * itself after an error or on completion.
 */
package app.ui.common

import app.model.result.Result

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

/**
 * 类说明：Http请求回调观察者接口
 */
abstract class ResultObserver<T> : io.reactivex.observers.DisposableObserver<T>() {


    override fun onNext(t: T & Any) {
        when (t) {
            is Result -> {
                if (t.isSuccess) {
                    onSuccess(t)
                } else {
                    // The !! throws NullPointerException if a failed Result carries no exception.
                    onError(t.exception!!)
                }
            }
            is h.b.a<*> -> {
                // onSuccess below receives the wrapper t, not the inner Result.
                val axisResult = t.a() as Result
                if (axisResult.isSuccess) {
                    onSuccess(t)
                } else {
                    onError(axisResult.exception!!)
                }
            }
            else -> {
                onSuccess(t)
            }
        }

    }

    override fun onError(e: Throwable) {
        onFailure(
            e, isNetworkError =
            (e is HttpException || e is TimeoutException ||
                    e is SocketTimeoutException || e is ConnectException)
        )
        // Disposing after a failure raised from onNext also stops delivery of later items.
        dispose()
    }

    override fun onComplete() {
        dispose()
    }

    /**
     * 返回成功代码
     * @param t 成功返回码，包括业务返回码
     *
     */
    abstract fun onSuccess(t: T)


    /**
     * 判断错误返回码
     * @param e 异常
     * @param isNetworkError 是否网络异常
     *
     */
    abstract fun onFailure(e: Throwable, isNetworkError: Boolean)

}
