/*
 * Builds the action from the transaction record list to one transaction's details, passing the
 * required id under the key "id" in a new Bundle.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class TxRecordDirections {
    companion object {
        fun toTxInfo(id: Long): NavDirections {
            return ActionTxRecordToTxInfo(id)
        }
    }

    data class ActionTxRecordToTxInfo(val id: Long) : NavDirections {
        override fun getActionId(): Int = R.id.actionTxRecordToTxInfo

        override fun getArguments(): Bundle = Bundle().apply {
            putLong("id", id)
        }
    }
}
