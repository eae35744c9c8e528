/*
 * Abstract binding for an icon-plus-two-texts item whose constructor accepts the icon, name and
 * content views but exposes none of them as fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding{

    public ImageTextItemBinding(Object o, View t, int v,
                                final ImageView iconView,
                                final TextView nameView,
                                final TextView contentView) {
        super(o, t, v);
    }
}
