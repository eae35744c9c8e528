/*
 * Rebuilds the nickname screen's arguments from a navigation Bundle. The nickname is optional, so
 * both a missing key and a stored null give null rather than an error.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class NicknameFragmentArgs(
    val nickname: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NicknameFragmentArgs {
            bundle.classLoader = NicknameFragmentArgs::class.java.classLoader
            val __nickname: String?
            if (bundle.containsKey("nickname")) {
                __nickname = bundle.getString("nickname")
            } else {
                __nickname = null
            }
            return NicknameFragmentArgs(
                nickname = __nickname
            )
        }
    }
}
