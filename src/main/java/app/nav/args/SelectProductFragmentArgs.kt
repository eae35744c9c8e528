/*
 * Reads the product selection screen's single argument, storeId, from a Bundle, using 0 when the
 * key is absent. The constructor default is also 0, so fromBundle on an empty Bundle equals
 * SelectProductFragmentArgs().
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class SelectProductFragmentArgs(val storeId: Long = 0) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectProductFragmentArgs {
      bundle.classLoader = SelectProductFragmentArgs::class.java.classLoader
      val __storeId: Long
      if (bundle.containsKey("storeId")) {
        // A stored 0 and a missing key both give storeId 0, so the two cases cannot be told apart
        // afterwards.
        __storeId = bundle.getLong("storeId")
      } else {
        __storeId = 0L
      }
      return SelectProductFragmentArgs(__storeId)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other?.javaClass != javaClass) return false

    other as SelectProductFragmentArgs

    if (storeId != other.storeId) return false

    return true
  }

  override fun hashCode() = storeId.hashCode()

  override fun toString() = "SelectProductFragmentArgs(storeId=$storeId)"
}
