/*
 * Base binding for a layout made of a single ImageView; the constructor forwards the common
 * arguments to ViewDataBinding and keeps that view in a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * 图片显示 Binding
 * 单个 ImageView 容器
 */
public abstract class ImageBinding extends ViewDataBinding {

    public final ImageView imageView;

    public ImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
