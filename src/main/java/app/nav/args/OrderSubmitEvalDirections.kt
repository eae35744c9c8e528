/*
 * Builds the NavDirections for the two actions leaving the order evaluation submit screen. One
 * opens an image viewer with a String array and a starting index. The other opens the evaluation
 * result for an order id. The companion's factories create the nested action classes, and each of
 * those packs its fields into a new Bundle and compares by value.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class OrderSubmitEvalDirections {
    companion object {
        fun orderSubmitEvaluateResultAction(orderId: Long): NavDirections {
            return ActionOrderSubmitEvalToOrderSubmitEvaluateResult(orderId)
        }

        fun viewImagesAction(imgs: Array<String>, index: Int): NavDirections {
            return ActionOrderSubmitEvalToViewImages(imgs, index)
        }
    }

    class ActionOrderSubmitEvalToViewImages(val imgs: Array<String>, val index: Int): NavDirections {
        override fun getActionId(): Int = R.id.actionOrderSubmitEvalToViewImages

        override fun getArguments(): Bundle = Bundle().apply {
            // The image list goes under "imgs" and the start position under "index"; the image
            // viewer destination reads these two keys.
            putStringArray("imgs", this@ActionOrderSubmitEvalToViewImages.imgs)

            putInt("index", this@ActionOrderSubmitEvalToViewImages.index)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionOrderSubmitEvalToViewImages

            // Kotlin arrays compare by reference with !=, so content comparison is used. Two
            // actions built from separate arrays holding the same strings in the same order are
            // equal.
            if (!imgs.contentEquals(other.imgs)) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            // contentHashCode keeps hashing consistent with the content-based equals above. The
            // index is then added with the 31 multiplier.
            var result = imgs.contentHashCode()
            result = 31 * result + index
            return result
        }

        override fun toString(): String {
            // contentToString prints the array's elements rather than its identity hash.
            return "ActionOrderSubmitEvalToViewImages(imgs=${imgs.contentToString()}, index=$index)"
        }

    }

    class ActionOrderSubmitEvalToOrderSubmitEvaluateResult(val orderId: Long = 0): NavDirections {
        override fun getActionId(): Int = R.id.actionOrderSubmitEvalToOrderSubmitEvaluateResult

        override fun getArguments(): Bundle = Bundle().apply {
            // Here the key is "orderId", unlike the actions that write their id under "id".
            putLong("orderId", this@ActionOrderSubmitEvalToOrderSubmitEvaluateResult.orderId)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ActionOrderSubmitEvalToOrderSubmitEvaluateResult

            if (orderId != other.orderId) return false

            return true
        }

        override fun hashCode(): Int {
            return orderId.hashCode()
        }

        override fun toString(): String {
            return "ActionOrderSubmitEvalToOrderSubmitEvaluateResult(orderId=$orderId)"
        }

    }
}
