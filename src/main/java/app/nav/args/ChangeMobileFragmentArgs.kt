/*
 * Reads the required mobile string from a navigation Bundle into a typed holder and throws rather
 * than falling back to a default.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangeMobileFragmentArgs(
        val mobile : String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): ChangeMobileFragmentArgs {bundle.setClassLoader(ChangeMobileFragmentArgs::class.java.classLoader)
                // A missing key and a key holding null are rejected separately, each with
                // IllegalArgumentException, so the constructor never receives null.
                if(!bundle.containsKey("mobile")){
                throw IllegalArgumentException("Required argument \"mobile\" is missing and does not have an android:defaultValue")
                }
                val mobile : String? = bundle.getString("mobile")
                if(mobile == null){
                throw IllegalArgumentException("Argument \"mobile\" is marked as non-null but was passed a null value.")
                }
                return ChangeMobileFragmentArgs(mobile)
                    }
    }

}
