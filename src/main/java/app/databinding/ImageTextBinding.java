/*
 * Abstract binding for an image-and-text layout. The constructor drops both views, so only the
 * root held by ViewDataBinding is reachable.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {
    public ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView2
            , TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
