/*
 * Rebuilds the coupon screen's arguments from a Bundle, using each constructor default when a key
 * is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponFragmentArgs(
        val couponId: Long = 0L,
        val type: Int = 0
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponFragmentArgs {
            bundle.classLoader = CouponFragmentArgs::class.java.classLoader
            // A Bundle holding only couponId 42 gives CouponFragmentArgs(42, 0).
            return CouponFragmentArgs(
                    if (bundle.containsKey("couponId")) bundle.getLong("couponId") else 0L,
                    if (bundle.containsKey("type")) bundle.getInt("type") else 0
            )
        }
    }
}
