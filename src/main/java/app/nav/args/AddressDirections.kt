/*
 * Builds the navigation action from the address screen to the add-address screen.
 * ActionAddressToAddressAdd carries the isDefault flag under the key "isDefault" together with the
 * address_to_addressAdd action ID. Callers obtain it through the shared factory, as
 * AddressDirections.factory.actionToAddressAdd(...).
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class AddressDirections {
    /**
     * isDefault defaults to false when the action is constructed directly, but the factory method
     * always requires it to be passed.
     */
    class ActionAddressToAddressAdd(val isDefault:Boolean = false):NavDirections{
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isDefault", this.isDefault)
            return result
        }

        override fun getActionId(): Int {
            return R.id.address_to_addressAdd
        }

        /**
         * Two actions are equal when they are the same object or when both carry the same
         * isDefault value.
         */
        override fun equals(other: Any?): Boolean {
            if (this !== other) {
                var equalDestination:Boolean
                if (other is ActionAddressToAddressAdd) {
                    if (this.isDefault == other.isDefault) {
                        equalDestination = true
                        if (equalDestination) {
                            return true
                        }
                    }
                }

                return false
            } else {
                return true
            }
        }

        /**
         * Agrees with equals because isDefault is the only field: true hashes to 1 and false to 0.
         */
        override fun hashCode(): Int {
            return if (this.isDefault) 1 else 0
        }

        override fun toString(): String {
            return "AddressToAddressAdd(isDefault=${this.isDefault})"
        }

    }

    class Factory{
        fun actionToAddressAdd(isDefault:Boolean):NavDirections{
            return ActionAddressToAddressAdd(isDefault)
        }
    }
    companion object{
        val factory = Factory()
    }
}
