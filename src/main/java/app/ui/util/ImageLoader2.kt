/*
 * Loads an image URL into an ImageView through the generated Glide API, always center-cropping,
 * with default placeholder and error images unless resources are passed.
 */
package app.ui.util

import android.content.Context
import android.widget.ImageView
import app.support.image.glide.module.GlideApp
import com.ralvanix.core.R

object ImageLoader2 {
    @JvmStatic
    fun with(context: Context) = GlideApp.with(context)

    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int? = null, errorRes: Int? = null, noAnimation: Boolean = false, isCircle: Boolean = false) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null url skips Glide and shows the default image.
        if (url != null) {
            val builder = GlideApp.with(imageView).load(url)
                .placeholder(placeholderRes ?: R.mipmap.defaultImg)
                .error(errorRes ?: R.mipmap.errorImg)
            if (noAnimation) {
                builder.dontAnimate()
            }
            if (isCircle) {
                builder.circleCrop()
            }
            if (builder.into(imageView) != null) return
        }
        imageView.setImageResource(R.mipmap.defaultImg)
    }
}
