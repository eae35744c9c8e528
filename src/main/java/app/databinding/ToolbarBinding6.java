/*
 * Abstract binding base that keeps the toolbar view passed to its constructor and forwards the
 * binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding6 extends ViewDataBinding {
    public final Toolbar toolbar;

    public ToolbarBinding6(Object _bindingComponent, View _root, int _localFieldCount, ImageView logo, Toolbar toolbar, TextView routerTitle, TextView shopName, TextView typeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
