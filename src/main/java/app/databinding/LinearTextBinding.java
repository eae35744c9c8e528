/*
 * Base binding with no variables that keeps only its LinearLayout root; the tvPrice text view is
 * passed to the constructor but is not exposed as a field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {

    public LinearTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , TextView tvPrice
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
}
