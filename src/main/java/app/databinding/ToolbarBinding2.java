/*
 * Passes the component, root and local field count to ViewDataBinding and stores no view
 * references.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.CenterTitleToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {
    public ToolbarBinding2(Object _bindingComponent, View _root, int _localFieldCount, CenterTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
