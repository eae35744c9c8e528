/*
 * Creates the only navigation request out of the order evaluation list, which goes to the image
 * viewer. The private data class packs the image array and the start index under "imgs" and
 * "index", and toViewImages is its only way in.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class OrderEvalDirections private constructor() {
    private data class OrderEvalListToViewImages(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.orderEvalListToViewImages

        override fun getArguments(): Bundle = Bundle().apply {
                putStringArray("imgs", this@OrderEvalListToViewImages.imgs)
                putInt("index", this@OrderEvalListToViewImages.index)
            }
    }

    companion object {
        fun toViewImages(imgs: Array<String>, index: Int): NavDirections =
            OrderEvalListToViewImages(imgs, index)
    }
}
