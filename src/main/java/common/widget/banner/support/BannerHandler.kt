package common.widget.banner.support

import android.os.Handler
import android.os.Looper

/**
 * Runs a banner's auto-play steps on the main thread.
 */
class BannerHandler : Handler(Looper.getMainLooper())
