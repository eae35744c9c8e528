/*
 * Returns the installed package's version name, or an empty string when it has none.
 */
package app.shared.util

import android.content.Context

object AppInfoHelper {
    fun getVersionName(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
}
