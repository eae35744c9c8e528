/*
 * Builds the navigation requests that leave the comment list. Three private data classes each pair
 * a fixed action id from R with a Bundle of arguments. The companion's factory functions are the
 * only way to create them, and they return them as plain NavDirections. A navigation controller
 * reads getActionId and getArguments, so each Bundle key has to match the argument name the
 * destination expects.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class CommentDirections private constructor() {
    private data class ActionCommentListToCart(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToCart

        /**
         * Every field is written even when it holds its default, so a call with no arguments still
         * sends type 0, toLogin false and a null reason.
         */
        override fun getArguments(): Bundle = Bundle().apply {
                putInt("type", this@ActionCommentListToCart.type)
                putBoolean("toLogin", this@ActionCommentListToCart.toLogin)
                putString("reason", this@ActionCommentListToCart.reason)
            }
    }

    private data class ActionCommentListToStoreInfo(
        val id: Long = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToStoreInfo

        override fun getArguments(): Bundle = Bundle().apply {
                putLong("id", this@ActionCommentListToStoreInfo.id)
            }
    }

    private data class ActionCommentListToViewImages(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToViewImages

        override fun getArguments(): Bundle = Bundle().apply {
                // The index is stored as given, with no check against the length of the array.
                putStringArray("imgs", this@ActionCommentListToViewImages.imgs)
                putInt("index", this@ActionCommentListToViewImages.index)
            }
    }

    companion object {
        fun toCart(
            type: Int = 0,
            toLogin: Boolean = false,
            reason: String? = null
        ): NavDirections = ActionCommentListToCart(type, toLogin, reason)

        fun toStoreInfo(id: Long): NavDirections = ActionCommentListToStoreInfo(id)

        fun toViewImages(imgs: Array<String>, index: Int): NavDirections =
            ActionCommentListToViewImages(imgs, index)
    }
}
