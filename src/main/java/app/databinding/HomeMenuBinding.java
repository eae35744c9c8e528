/*
 * Base for a home menu item binding with two bindable inputs, a menu title string and a HomeMenu,
 * and the icon and title views they are meant to fill. Both setters are abstract, so how each
 * input reaches the views is decided by the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.HomeMenu;

public abstract class HomeMenuBinding extends ViewDataBinding {
    // variables
    @Bindable
    public String mMenuTitle;
    public String getMenuTitle() { return mMenuTitle; }
    @Bindable
    public HomeMenu mHomeMenu;
    public HomeMenu getHomeMenu() { return mHomeMenu; }

    public HomeMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleView = titleView;
    }
    // views
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    // variables
    public abstract void setMenuTitle(@Nullable String menuTitle);
    public abstract void setHomeMenu(@Nullable HomeMenu homeMenu);
}
