package app.nav.args

import android.os.Bundle
import com.ralvanix.obleto.R
import d.s.n_2

class AccountAndSafeDirections {

    companion object AccountAndSafeActions {
        /**
         * mobile is non-null by type, so the bundle always holds a string under "mobile".
         */
        fun toChangeMobile(mobile: String): n_2 = ActionAccountAndSafeToChangeMobile(mobile)
    }

    data class ActionAccountAndSafeToChangeMobile(
        val mobile: String
    ) : n_2 {
        override fun b(): Int = R.id.actionAccountAndSafeToChangeMobile

        override fun a(): Bundle {
            val result = Bundle()
            result.putString("mobile", this.mobile)
            return result
        }
    }
}
