/*
 * Builds the single NavDirections that leads from the sell info screen to the StoreZz destination,
 * carrying a store id. The action compares and hashes by that id alone.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class SellInfoDirections {
    companion object {
        fun storeZzAction(storeId: Long): NavDirections {
            return ActionSellInfoToStoreZz(storeId)
        }
    }

    class ActionSellInfoToStoreZz(val storeId: Long = 0): NavDirections {
        override fun getActionId(): Int = R.id.actionSellInfoToStoreZz

        override fun getArguments(): Bundle = Bundle().apply {
            // The store id is written under the key "id", not "storeId"; the destination must read
            // that key.
            putLong("id", this@ActionSellInfoToStoreZz.storeId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionSellInfoToStoreZz

            if (storeId != other.storeId) return false

            return true
        }

        override fun hashCode(): Int {
            return storeId.hashCode()
        }

        override fun toString(): String {
            return "ActionSellInfoToStoreZz(id=$storeId)"
        }

    }
}
