/*
 * Reads the two required strings path and title from a navigation Bundle and throws instead of
 * defaulting.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class PdfViewerFragmentArgs(
        val path : String,
        val title : String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle : Bundle): PdfViewerFragmentArgs {bundle.setClassLoader(PdfViewerFragmentArgs::class.java.classLoader)
                // The checks run in order, path first and then title, so a Bundle missing both
                // reports only the missing path.
                if(!bundle.containsKey("path")){
                throw IllegalArgumentException("Required argument \"path\" is missing and does not have an android:defaultValue")
                }
                // Bundle.getString returns null when the stored value is null and also when it is
                // not a String, so both cases end in the non-null exception.
                val path : String? = bundle.getString("path")
                if(path == null){
                throw IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.")
                }
                if(!bundle.containsKey("title")){
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
                }
                val title : String? = bundle.getString("title")
                if(title == null){
                throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
                }
                return PdfViewerFragmentArgs(path,title)
                    }
    }

}
