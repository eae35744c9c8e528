package app.ui.util

import android.widget.ImageView

// Short forms of ImageLoader2.loadImage used by the screens.
fun ImageView.loadImage(url: String?) = ImageLoader2.loadImage(this, url)

@JvmName("loadImageInto")
fun loadImage(imageView: ImageView, url: String?) = ImageLoader2.loadImage(imageView, url)
