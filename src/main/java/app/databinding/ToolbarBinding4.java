/*
 * Base binding with no fields or variables; the toolbar passed to its constructor is not kept.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.CenterTitleToolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
