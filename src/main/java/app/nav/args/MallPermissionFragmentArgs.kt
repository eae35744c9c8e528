/*
 * Holds the arguments for the permission screen: a comma-separated list of Android permission
 * names and the action id to navigate to afterwards. fromBundle rebuilds it from a Bundle and
 * falls back to the same defaults as the constructor when a key is absent.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralvanix.obleto.R

data class MallPermissionFragmentArgs(
  val permissions: String = "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.READ_PHONE_STATE,android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION",
  val action: Int = R.id.toSplash
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MallPermissionFragmentArgs {
      // Sets the class loader before reading, so values stored in the Bundle unmarshal with this
      // app's classes.
      bundle.classLoader = MallPermissionFragmentArgs::class.java.classLoader
      val result = MallPermissionFragmentArgs(
          if (bundle.containsKey("permissions")) {
            // A present key holding null throws, while a missing key yields the default list.
            bundle.getString("permissions")
                ?: throw IllegalArgumentException("Argument \"permissions\" is marked as non-null but was passed a null value.")
          } else {
            "android.permission.WRITE_EXTERNAL_STORAGE,android.permission.READ_EXTERNAL_STORAGE,android.permission.READ_PHONE_STATE,android.permission.ACCESS_FINE_LOCATION,android.permission.ACCESS_COARSE_LOCATION"
          },
          if (bundle.containsKey("action")) bundle.getInt("action") else R.id.toSplash)

      return result
    }
  }
}
