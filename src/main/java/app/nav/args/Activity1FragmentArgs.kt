/*
 * Rebuilds the themeId navigation argument from a Bundle; when the "themeId" key is absent,
 * fromBundle falls back to 0L, the same default the constructor uses.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class Activity1FragmentArgs(val themeId: Long = 0L) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): Activity1FragmentArgs {
            bundle.classLoader = Activity1FragmentArgs::class.java.classLoader
            val __themeId : Long
            if (bundle.containsKey("themeId")) {
                __themeId = bundle.getLong("themeId")
            } else {
                __themeId = 0L
            }
            return Activity1FragmentArgs(__themeId)
        }
    }
}
