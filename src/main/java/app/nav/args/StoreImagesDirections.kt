/*
 * Builds the single action that opens the image viewer from the StoreZz screen, passing the image
 * list and an index into it. toViewImages defaults that index to 0, the first entry.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.obleto.R

class StoreImagesDirections private constructor() {
  data class ActionStoreZzToViewImages(
    val imgs: Array<String>,
    val index: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionStoreZzToViewImages

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("imgs", this.imgs)
      result.putInt("index", this.index)
      return result
    }
  }

  companion object {
    fun toViewImages(imgs: Array<String>, index: Int = 0): NavDirections =
        ActionStoreZzToViewImages(imgs, index)
  }
}
