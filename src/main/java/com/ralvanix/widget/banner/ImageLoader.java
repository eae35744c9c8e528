/*
 * Base image loader whose createImageView supplies a center-cropped ImageView that fills its
 * parent. displayImage is left for subclasses to implement.
 */
package com.ralvanix.widget.banner;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        // MATCH_PARENT on both axes makes each banner page fill the pager.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(params);
        return imageView;
    }
}
