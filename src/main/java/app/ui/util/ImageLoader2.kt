package app.ui.util

import android.widget.ImageView
import app.support.image.glide.module.GlideApp
import com.ralvanix.core.R

object ImageLoader2 {
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String?, placeholderRes: Int? = null, errorRes: Int? = null, noAnimation: Boolean = false) {
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        // A null url skips the request and shows the default image. Placeholder and error fall
        // back to the app images.
        if (url != null) {
            val builder = GlideApp.with(imageView).load(url)
                .T(placeholderRes ?: R.mipmap.defaultImg)
                .j(errorRes ?: R.mipmap.errorImg)
            if (noAnimation) {
                builder.C0()
            }
            if (builder.into(imageView) != null) return
        }
        imageView.setImageResource(R.mipmap.defaultImg)
    }
}
