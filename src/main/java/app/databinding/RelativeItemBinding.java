/*
 * Keeps an icon, a label and their RelativeLayout container for one item. It has no bindable
 * variables, so callers set the content of these views directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final RelativeLayout rlContainer;

    public RelativeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon
        , TextView tvLabel
        , RelativeLayout rlContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
        this.rlContainer = rlContainer;
    }

}
