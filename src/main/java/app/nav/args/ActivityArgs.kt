/*
 * Carries one optional Long argument, themeId, for a navigation destination. fromBundle rebuilds
 * it from the destination's arguments Bundle, and equality, hashing and the text form depend only
 * on that value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class ActivityArgs(val themeId: Long=0): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ActivityArgs {
            bundle.classLoader = ActivityArgs::class.java.classLoader
            val __themeId : Long
            // A missing key yields 0, the same as the constructor default, so a Bundle without
            // "themeId" parses to an instance equal to ActivityArgs().
            if (bundle.containsKey("themeId")) {
                __themeId = bundle.getLong("themeId")
            } else {
                __themeId = 0
            }

            return ActivityArgs(__themeId)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ActivityArgs

        if (themeId != other.themeId) return false

        return true
    }

    override fun hashCode(): Int {
        return themeId.hashCode()
    }

    override fun toString(): String {
        return "ActivityFragmentArgs(themeId=$themeId)"
    }
}
