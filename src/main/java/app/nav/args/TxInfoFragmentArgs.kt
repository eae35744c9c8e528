/*
 * Reads the required TxInfo id from a navigation Bundle. A missing "id" key throws
 * IllegalArgumentException instead of falling back to a default, so the screen cannot open without
 * an id.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TxInfoFragmentArgs(
  val id: Long
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TxInfoFragmentArgs {
      bundle.classLoader = TxInfoFragmentArgs::class.java.classLoader
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return TxInfoFragmentArgs(
          id = __id
      )
    }
  }
}
