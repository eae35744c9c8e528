/*
 * Base for a selectable item binding with no variables. It keeps only the name text view; the icon
 * view is passed in but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {

    public SelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView nameView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
    // views
    @NonNull
    public final TextView nameView;
}
