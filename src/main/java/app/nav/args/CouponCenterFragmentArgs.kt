/*
 * Reads the coupon center screen's single integer argument out of a navigation Bundle, and falls
 * back to 0 when the "type" key is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class CouponCenterFragmentArgs(
  val type: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CouponCenterFragmentArgs {
      bundle.classLoader = CouponCenterFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      return CouponCenterFragmentArgs(
          type = __type
      )
    }
  }
}
