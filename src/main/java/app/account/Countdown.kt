package app.account

import android.os.CountDownTimer

/**
 * Counts whole seconds down on the main thread: [onTick] gets the seconds left (from the start
 * value down to 1), [onFinish] gets true when the time has run out. A cancelled countdown reports nothing.
 */
class Countdown(private val onTick: (Long) -> Unit, private val onFinish: (Boolean) -> Unit = {}) {
    private var timer: CountDownTimer? = null

    fun start(seconds: Long) {
        cancel()
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) = this@Countdown.onTick((millisUntilFinished + 999) / 1000)

            override fun onFinish() = this@Countdown.onFinish(true)
        }.start()
    }

    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
