package app.mall.common.util

import android.content.Context
import android.content.pm.PackageManager

object ChannelHelper {
    /** A `<meta-data>` value of the application in the manifest, or null. */
    fun getMetaValue(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()
}
