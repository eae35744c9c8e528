/*
 * Builds the navigation request that carries one FpqSenderItem from the account center screen to
 * the sender info screen. The factory function wraps the item in a private NavDirections class.
 * That class's getArguments packs the item into a fresh Bundle under the key "info", which
 * FpqSenderInfoFragmentArgs.fromBundle reads back on the receiving side.
 */
package app.nav.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import com.ralvanix.obleto.model.bean.FpqSenderItem
import java.io.Serializable

object AccountCenterFragmentDirections {

  fun actionAccountCenterToFpqSenderInfo(info: FpqSenderItem): NavDirections =
      ActionAccountCenterToFpqSenderInfo(info)

  private class ActionAccountCenterToFpqSenderInfo(val info: FpqSenderItem) : NavDirections {

    override fun getArguments() = Bundle().apply {
      // The interface check runs each time the arguments are built. Parcelable wins if
      // FpqSenderItem implements both interfaces, and if it implements neither, every getArguments
      // call throws UnsupportedOperationException.
      if (Parcelable::class.java.isAssignableFrom(FpqSenderItem::class.java)) {
        putParcelable("info", this@ActionAccountCenterToFpqSenderInfo.info as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FpqSenderItem::class.java)) {
        putSerializable("info", this@ActionAccountCenterToFpqSenderInfo.info as Serializable)
      } else {
        throw UnsupportedOperationException(
            FpqSenderItem::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum."
        )
      }
    }

    override fun getActionId() = R.id.actionAccountCenterToFpqSenderInfo

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionAccountCenterToFpqSenderInfo

      if (info != other.info) return false

      return true
    }

    // Equality and hash rest only on info, so two requests holding equal items compare equal
    // whatever object identity they have.
    override fun hashCode() = info.hashCode()

    override fun toString() = "ActionAccountCenterToFpqSenderInfo(info=$info)"
  }
}
