/*
 * Builds the navigation request from the refund history to the image viewer. The request passes
 * the imgs string array and an index in the arguments Bundle under the keys imgs and index.
 */
package app.nav.args

import android.os.Bundle
import com.ralvanix.obleto.R
import androidx.navigation.NavDirections

class RefundDirections {

    companion object RefundActions {
        /**
         * index is passed as given, with no check that it falls inside imgs.
         */
        fun toViewImages(imgs: Array<String>, index: Int): NavDirections = ActionRefundHistoryToViewImages(imgs, index)
    }

    data class ActionRefundHistoryToViewImages(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionRefundHistoryToViewImages

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("imgs", this.imgs)
            result.putInt("index", this.index)
            return result
        }
    }
}
