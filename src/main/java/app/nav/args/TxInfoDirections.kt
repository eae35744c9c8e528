/*
 * Builds the navigation requests that leave the TxInfo screen: one to a PDF viewer with a path and
 * title, and one to an image viewer with an image array and start index. The private data classes
 * hold the action ids and fill a new Bundle on each getArguments call.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class TxInfoDirections private constructor() {
    private data class ActionTxInfoToPdfViewer(
        val path: String,
        val title: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTxInfoToPdfViewer

        override fun getArguments(): Bundle = Bundle().apply {
                putString("path", this@ActionTxInfoToPdfViewer.path)
                putString("title", this@ActionTxInfoToPdfViewer.title)
            }
    }

    private data class ActionTxInfoToViewImage(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionTxInfoToViewImage

        override fun getArguments(): Bundle = Bundle().apply {
                putStringArray("imgs", this@ActionTxInfoToViewImage.imgs)
                putInt("index", this@ActionTxInfoToViewImage.index)
            }
    }

    companion object {
        fun toPdfViewer(path: String, title: String): NavDirections =
            ActionTxInfoToPdfViewer(path, title)

        /**
         * The index defaults to 0, so a caller that passes only the array opens the viewer at the
         * first image.
         */
        fun toViewImage(imgs: Array<String>, index: Int = 0): NavDirections =
            ActionTxInfoToViewImage(imgs, index)
    }
}
