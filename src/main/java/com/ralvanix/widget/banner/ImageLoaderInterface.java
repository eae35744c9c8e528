package com.ralvanix.widget.banner;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of each banner page and loads an item into it.
 */
public interface ImageLoaderInterface<T extends View> {

    T createImageView(Context context);

    void displayImage(Context context, Object path, T imageView);
}
