/*
 * Abstract binding base that hands the component, root and local field count to ViewDataBinding
 * and exposes the layout's root linear layout as a final field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }
}
