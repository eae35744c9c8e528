package app.nav.args

import android.os.Bundle
import d.s.e_2

data class RefundInfoFragmentArgs(
    val refundId: Long = 0
): e_2 {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RefundInfoFragmentArgs {
            bundle.classLoader = RefundInfoFragmentArgs::class.java.classLoader
            // An absent refundId gives 0, so it cannot be told apart from an explicitly passed 0.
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
