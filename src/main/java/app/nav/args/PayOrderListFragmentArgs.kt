/*
 * Reads the required String payNo argument of the pay-order list destination from a Bundle and
 * gives instances equality and hashing by that string. fromBundle throws IllegalArgumentException
 * when the key is missing or maps to null, so a returned instance always has a non-null payNo.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

class PayOrderListFragmentArgs(val payNo:String):NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            var equalDestination:Boolean
            if (other is PayOrderListFragmentArgs) {
                if (this.payNo == other.payNo) {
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

    override fun hashCode(): Int {
        return this.payNo.hashCode()
    }

    override fun toString(): String {
        return "PayOrderListFragmentArgs(payNo=${this.payNo})"
    }
    class Factory{
        fun fromBundle(bundle: Bundle):PayOrderListFragmentArgs{
            // Set before any read so that custom classes inside the bundle are unmarshalled with
            // this app's class loader.
            bundle.setClassLoader(PayOrderListFragmentArgs::class.java.classLoader)
            val payNo:String
            if (bundle.containsKey("payNo")) {
                // getString also returns null when the stored value is not a String, so a value of
                // the wrong type ends in the same null-value exception.
                payNo = bundle.getString("payNo")?:throw IllegalArgumentException("Argument \"payNo\" is marked as non-null but was passed a null value.")
            }else{
                throw IllegalArgumentException("Required argument \"payNo\" is missing and does not have an android:defaultValue")
            }
            return PayOrderListFragmentArgs(payNo)
        }
    }
    companion object{
        val factory= Factory()
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayOrderListFragmentArgs {
            return factory.fromBundle(bundle)
        }
    }
}
