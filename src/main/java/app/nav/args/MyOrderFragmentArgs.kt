/*
 * Holds one integer navigation argument, "type", and rebuilds it from a Bundle.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyOrderFragmentArgs(
    val type: Int = 0
) : NavArgs {
    companion object {
        
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyOrderFragmentArgs {
            // The class loader is set before any read so that values unparcelled from this Bundle
            // can resolve the app's classes.
            bundle.setClassLoader(MyOrderFragmentArgs::class.java.classLoader)
            val __type : Int
            // An absent key yields 0, the same value as the constructor default.
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            return MyOrderFragmentArgs(__type)
        }
    }
}
