/*
 * Reads an optional refundId from a navigation Bundle, giving 0 when the key is absent, so
 * fromBundle never throws on a missing value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class RefundInfoFragmentArgs(
    val refundId: Long = 0
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundInfoFragmentArgs {
            bundle.classLoader = RefundInfoFragmentArgs::class.java.classLoader
            return RefundInfoFragmentArgs(
                    if (bundle.containsKey("refundId")) {
                bundle.getLong("refundId")
            } else {
                0
            }
                    )
        }
    }
}
