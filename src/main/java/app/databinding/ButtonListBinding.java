/*
 * Abstract binding for a list card with a button, a RecyclerView and several text views, plus
 * title, subtitle and price strings read back through getters. The concrete subclass implements
 * the three setters. The getters only read the protected fields, which stay null until something
 * stores into them.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonListBinding extends ViewDataBinding {
    public final com.ralvanix.widget.common.round.RoundButton button;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView infoView;
    public final android.widget.TextView dateView;
    public final android.widget.TextView statusView;
    public final android.widget.TextView countView;
    public final android.widget.TextView totalView;

    public abstract void setTitle(java.lang.String title);
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setPrice(java.lang.String price);
    /**
     * Receives eleven views but keeps seven; priceView, subtitleView, labelView and roundLayout
     * are not stored.
     */
    public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvanix.widget.common.round.RoundButton button
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView priceView
        , android.widget.TextView subtitleView
        , android.widget.TextView infoView
        , android.widget.TextView dateView
        , android.widget.TextView labelView
        , android.widget.TextView statusView
        , android.widget.TextView countView
        , android.widget.TextView subTotalView
        , com.ralvanix.widget.common.round.RoundConstraintLayout roundLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.infoView = infoView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        // The subTotalView parameter is exposed as totalView, so callers must use the field name.
        this.totalView = subTotalView;
    }
        /**
         * Protected so the concrete binding's setters can store into them; price is held as a
         * preformatted String, not as a number.
         */
        protected java.lang.String price;
        public java.lang.String getPrice() { return price; }
        protected java.lang.String title;
        public java.lang.String getTitle() { return title; }
        protected java.lang.String subtitle;
        public java.lang.String getSubtitle() { return subtitle; }

}
