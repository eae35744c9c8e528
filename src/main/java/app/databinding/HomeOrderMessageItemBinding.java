/*
 * Abstract binding for an order message row that keeps five views and holds a HomeOrderMessageInfo
 * bean and a click listener. The concrete subclass implements setInfo and setClickListener, and
 * the getters read the protected fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HomeOrderMessageItemBinding extends ViewDataBinding {
    public final android.widget.TextView titleView;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView timeView;
    public final android.widget.TextView contentView;
    public final android.widget.TextView countView;

    public abstract void setInfo(com.ralvanix.obleto.model.bean.HomeOrderMessageInfo info);
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public HomeOrderMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView priceView
        , android.widget.ImageView iconView
        , android.widget.TextView stateView
        , android.widget.TextView productView
        , android.widget.TextView countView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameters are renamed when stored: priceView becomes titleView, stateView becomes
        // timeView and productView becomes contentView, so code must go by the field names.
        this.titleView = priceView;
        this.iconView = iconView;
        this.timeView = stateView;
        this.contentView = productView;
        this.countView = countView;
    }
        /**
         * Both start null until a value is stored.
         */
        protected android.view.View.OnClickListener clickListener;
        public android.view.View.OnClickListener getClickListener() { return clickListener; }
        protected com.ralvanix.obleto.model.bean.HomeOrderMessageInfo info;
        public com.ralvanix.obleto.model.bean.HomeOrderMessageInfo getInfo() { return info; }

}
