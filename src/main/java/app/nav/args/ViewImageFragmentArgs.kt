/*
 * Rebuilds the image viewer's arguments: a required array of image strings and a starting index.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class ViewImageFragmentArgs(
        val imgs: Array<String>,
        val index: Int
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ViewImageFragmentArgs {
            bundle.classLoader = ViewImageFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("imgs")) {
                throw IllegalArgumentException("Required argument \"imgs\" is missing and does not have an android:defaultValue")
            }
            // A missing imgs key and a null imgs value fail with separate errors, while index
            // falls back to 0. Because imgs is an Array, the generated equals compares it by
            // reference.
            return ViewImageFragmentArgs(bundle.getStringArray("imgs")
                    ?: throw IllegalArgumentException("Argument \"imgs\" is marked as non-null but was passed a null value."), if (bundle.containsKey("index")) bundle.getInt("index") else 0)
        }
    }
}
