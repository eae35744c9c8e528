/*
 * Carries the verification code that the PwdSure screen needs. toBundle writes it under
 * "verifyCode" and fromBundle reads it back, so both must use the same key.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class PwdSureFragmentArgs(
        val verifyCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("verifyCode", this.verifyCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PwdSureFragmentArgs {
            bundle.classLoader = PwdSureFragmentArgs::class.java.classLoader
            // The code is required and non-null. fromBundle throws IllegalArgumentException both
            // when the key is absent and when it is present but null, and no default is ever
            // substituted.
            val __verifyCode : String?
            if (bundle.containsKey("verifyCode")) {
                __verifyCode = bundle.getString("verifyCode")
                if (__verifyCode == null) {
                    throw IllegalArgumentException("Argument \"verifyCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"verifyCode\" is missing and does not have an android:defaultValue")
            }
            return PwdSureFragmentArgs(
                    verifyCode = __verifyCode
            )
        }
    }
}
