/*
 * Rebuilds type, toLogin and reason from a navigation Bundle and falls back to a default for each
 * key that is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class MainFragmentArgs(
        val type : Int = 0,
        val toLogin : Boolean = false,
        val reason : String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): MainFragmentArgs {bundle.setClassLoader(MainFragmentArgs::class.java.classLoader)
                // Only an absent key triggers a default. A present reason key that holds null
                // stays null. An empty Bundle yields MainFragmentArgs(0, false, null).
                val type : Int = if(!bundle.containsKey("type")) {
                0
                }else {
                bundle.getInt("type")
                    }
                val toLogin : Boolean = if(!bundle.containsKey("toLogin")) {
                false
                }else {
                bundle.getBoolean("toLogin")
                    }
                val reason : String? = if(!bundle.containsKey("reason")) {
                null
                }else {
                bundle.getString("reason")
                    }
                return MainFragmentArgs(type,toLogin,reason)
                    }
    }

}
