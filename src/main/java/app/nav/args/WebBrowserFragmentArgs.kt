/*
 * Reads three optional string arguments, url, content and title, from a navigation Bundle into
 * WebBrowserFragmentArgs and turns each missing key into null.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class WebBrowserFragmentArgs(val url: String? = null, val content: String? = null, val title: String? = null) :
    NavArgs {
    companion object ArgsFactory {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WebBrowserFragmentArgs {
            bundle.classLoader = WebBrowserFragmentArgs::class.java.classLoader
            val __url : String?
            if (bundle.containsKey("url")) {
                // getString also returns null when the key holds a non-String value, so url,
                // content and title can each be null for either reason.
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __content : String?
            if (bundle.containsKey("content")) {
                __content = bundle.getString("content")
            } else {
                __content = null
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                __title = null
            }
            return WebBrowserFragmentArgs(__url, __content, __title)
        }
    }
}
