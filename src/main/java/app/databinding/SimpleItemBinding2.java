/*
 * Abstract binding for a simple item that stores none of the image, type and text views it is
 * given; only the base class state is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleItemBinding2 extends ViewDataBinding {

    public SimpleItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.TextView typeView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
