/*
 * Base binding for a layout holding a centred-title toolbar; the constructor only forwards the
 * common arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.widget.CenterTitleToolbar;

/**
 * Toolbar Binding
 */
public abstract class ToolbarBinding5 extends ViewDataBinding {

    public ToolbarBinding5(Object _bindingComponent, View _root,
            int _localFieldCount, CenterTitleToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
