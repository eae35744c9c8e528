/*
 * Builds the navigation request from the feedback screen to an image viewer. getArguments packs an
 * array of image strings under "imgs" and a starting position under "index" into a fresh Bundle.
 * Nothing here checks index against the array's length.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R
import java.util.Arrays

object FeedbackFragmentDirections {

  fun actionFeedbackToViewImages(imgs: Array<String>, index: Int): NavDirections =
      ActionFeedbackToViewImages(imgs, index)

  private class ActionFeedbackToViewImages(val imgs: Array<String>, val index: Int) : NavDirections {

    override fun getArguments() = Bundle().apply {
      putStringArray("imgs", this@ActionFeedbackToViewImages.imgs)
      putInt("index", this@ActionFeedbackToViewImages.index)
    }

    override fun getActionId() = R.id.actionFeedbackToViewImages

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionFeedbackToViewImages

      // Arrays are compared by contents, so two requests built from separate arrays holding the
      // same strings in the same order are equal. hashCode uses contentHashCode to match.
      if (!imgs.contentEquals(other.imgs)) return false
      if (index != other.index) return false

      return true
    }

    override fun hashCode(): Int {
      var result = imgs.contentHashCode()
      result = 31 * result + index
      return result
    }

    override fun toString() =
        "ActionFeedbackToViewImages(imgs=" + Arrays.toString(imgs) + ", index=" + index + ")"
  }
}
