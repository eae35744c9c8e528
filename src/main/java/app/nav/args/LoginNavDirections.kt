/*
 * Builds two navigation actions, each pairing an R.id action with a Bundle of its arguments that
 * the Factory functions fill in.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class LoginNavDirections private constructor() {

    companion object Factory{
        /**
         * Every parameter has a default, so actionCodeCheckToMain() with no arguments sends type
         * 0, toLogin false and a null reason. These are the same keys and defaults that
         * MainFragmentArgs.fromBundle reads.
         */
        fun actionCodeCheckToMain(
                type : Int = 0,
                toLogin : Boolean = false,
                reason : String? = null
        ) : NavDirections
                = ActionCodeCheckToMain(
                type,
                toLogin,
                reason
        )
        /**
         * The code parameter has no default and is non-null, so every caller must supply it.
         */
        fun actionLoginVerifyCodeCheckToSetPwd(code : String
        ) : NavDirections
                = ActionLoginVerifyCodeCheckToSetPwd(
                code
        )
    }

    data class ActionCodeCheckToMain(
            val type : Int = 0,
            val toLogin : Boolean = false,
            val reason : String? = null
    ) : NavDirections{
        override fun getActionId() = R.id.actionCodeCheckToMain
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putInt("type",this.type ) 
                    bundle.putBoolean("toLogin",this.toLogin ) 
                    // A null reason is still written under its key.
                    bundle.putString("reason",this.reason ) 
            return bundle
        }
    }
    data class ActionLoginVerifyCodeCheckToSetPwd(
                val code : String
    ) : NavDirections{
        override fun getActionId() = R.id.actionLoginVerifyCodeCheckToSetPwd
        override fun getArguments(): Bundle {
            val bundle = Bundle()
                    bundle.putString("code",this.code ) 
            return bundle
        }
    }
}
