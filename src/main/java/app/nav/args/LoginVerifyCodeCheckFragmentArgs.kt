/*
 * Holds the single Int type argument of the verify-code check destination and converts it to and
 * from a Bundle under the key "type". Unlike the classes with required arguments, reading never
 * throws: a missing key yields 0, the same default the constructor uses. As a result, toBundle
 * followed by fromBundle round-trips any value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class LoginVerifyCodeCheckFragmentArgs(val type:Int = 0):NavArgs{
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            var equalDestination:Boolean
            if (other is LoginVerifyCodeCheckFragmentArgs) {
                if (this.type == other.type) {
                    equalDestination = true
                    if (equalDestination) {
                        return true
                    }
                }
            }

            return false
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        // The Int itself is the hash, so type 3 hashes to 3, which matches equals on that one
        // field.
        return this.type
    }

    override fun toString(): String {
        return "LoginVerifyCodeCheckFragmentArgs(type=${this.type})"
    }

    class Factory{
        fun fromBundle(bundle: Bundle):LoginVerifyCodeCheckFragmentArgs{
            bundle.setClassLoader(LoginVerifyCodeCheckFragmentArgs::class.java.classLoader)
            val type:Int
            // getInt alone would also return 0 for a missing key; the explicit branch keeps this
            // default visibly in line with the constructor's.
            if (bundle.containsKey("type")) {
                type = bundle.getInt("type")
            }else{
                type = 0
            }
            return LoginVerifyCodeCheckFragmentArgs(type)
        }
    }
    companion object{
        val factory = Factory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoginVerifyCodeCheckFragmentArgs {
            return factory.fromBundle(bundle)
        }
    }
}
