/*
 * Reads an optional id from a navigation Bundle into a typed holder and uses 0 when the key is
 * absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoreZzFragmentArgs(
        val id : Long = 0L
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): StoreZzFragmentArgs {bundle.setClassLoader(StoreZzFragmentArgs::class.java.classLoader)
                // For example, an empty Bundle gives StoreZzFragmentArgs(0).
                val id : Long = if(!bundle.containsKey("id")) {
                0L
                }else {
                bundle.getLong("id")
                    }
                return StoreZzFragmentArgs(id)
                    }
    }

}
