/*
 * Reads an optional integer action from a navigation Bundle and falls back to 0 when the key is
 * absent, so the result always holds a value and fromBundle does not throw.
 */
package app.nav.title

import android.os.Bundle
import androidx.navigation.NavArgs

data class CenterTitleAtyArgs(
    val action: Int = 0
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CenterTitleAtyArgs {
            bundle.classLoader = CenterTitleAtyArgs::class.java.classLoader
            return CenterTitleAtyArgs(
                    if (bundle.containsKey("action")) {
                bundle.getInt("action")
            } else {
                0
            }
                    )
        }
    }
}
