/*
 * Carries an optional mobile string as navigation arguments, writing it to a Bundle under the key
 * "mobile" and reading it back.
 */
package app.obleto.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class ObletoArgs(
        val mobile: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobile", this.mobile)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ObletoArgs {
            bundle.classLoader = ObletoArgs::class.java.classLoader
            val __mobile : String?
            if (bundle.containsKey("mobile")) {
                __mobile = bundle.getString("mobile")
            } else {
                __mobile = null
            }
            return ObletoArgs(__mobile)
        }
    }
}
