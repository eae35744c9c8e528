/*
 * Builds the navigation request that opens the web browser destination with an optional url,
 * content and title, each defaulting to null.
 */
package app.nav.args

import android.os.Bundle
import com.ralvanix.obleto.R
import androidx.navigation.NavDirections

class WebBrowserDirections {

    companion object WebBrowserActions {
        fun toWebBrowser(url: String? = null, content: String? = null, title: String? = null): NavDirections = ActionAboutToWebBrowser(url, content, title)
    }

    data class ActionAboutToWebBrowser(
        val url: String? = null,
        val content: String? = null,
        val title: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionAboutToWebBrowser

        override fun getArguments(): Bundle {
            val result = Bundle()
            // All three keys are written even when their values are null, so the Bundle always
            // holds every key.
            result.putString("url", this.url)
            result.putString("content", this.content)
            result.putString("title", this.title)
            return result
        }
    }
}
