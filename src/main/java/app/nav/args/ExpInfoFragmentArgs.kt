/*
 * Reads three optional strings, orderSn, comName and expCode, from a navigation Bundle. Every
 * field defaults to null, so fromBundle never throws, and an empty Bundle yields an args object
 * holding three nulls.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExpInfoFragmentArgs(
    val orderSn: String? = null,
    val comName: String? = null,
    val expCode: String? = null
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpInfoFragmentArgs {
            bundle.classLoader = ExpInfoFragmentArgs::class.java.classLoader
            return ExpInfoFragmentArgs(
                    if (bundle.containsKey("orderSn")) {
                        // A key that is present with a null value also gives null, the same result
                        // as an absent key.
                        bundle.getString("orderSn")
                    } else {
                        null
                    }
                        ,
                    if (bundle.containsKey("comName")) {
                        bundle.getString("comName")
                    } else {
                        null
                    }
                        ,
                    if (bundle.containsKey("expCode")) {
                        bundle.getString("expCode")
                    } else {
                        null
                    }
                        )
        }
    }
}
