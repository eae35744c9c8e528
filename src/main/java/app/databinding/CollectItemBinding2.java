/*
 * Binding for one swipeable row of a collected-products list. It exposes the cover and selection
 * images, the swipe menu layout, and the price, status and title views. It also holds a
 * CollectProductInfo and a content string, which concrete subclasses store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CollectProductInfo;

public abstract class CollectItemBinding2 extends ViewDataBinding {
    public final ImageView cover;
    public final ImageView ivSelect;
    public final com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout itemLayout;
    public final TextView price;
    public final TextView price2;
    public final com.ralvanix.widget.common.round.RoundTextView status;
    public final TextView textView77;
    public final TextView textView86;
    public final TextView textView89;
    public final TextView title;
    /**
     * Protected so that a subclass's setProduct can store it; getProduct returns null before any
     * value is set.
     */
    protected CollectProductInfo product;
    public CollectProductInfo getProduct() { return product; }
    /**
     * Read back through getContent, which returns null until setContent stores a value.
     */
    protected String content;
    public String getContent() { return content; }

    /**
     * Takes thirteen views in a fixed order that callers must match, but keeps only ten;
     * containerBar, itemView and textView111 are accepted and dropped. The parameter order puts
     * title before status, unlike the field list.
     */
    public CollectItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ConstraintLayout containerBar
            , ImageView cover
            , ImageView ivSelect
            , com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout itemLayout
            , TextView price
            , TextView price2
            , TextView title
            , com.ralvanix.widget.common.round.RoundTextView status
            , TextView textView77
            , TextView textView86
            , TextView textView89
            , View itemView
            , androidx.cardview.widget.CardView textView111
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cover = cover;
        this.ivSelect = ivSelect;
        this.itemLayout = itemLayout;
        this.price = price;
        this.price2 = price2;
        this.title = title;
        this.status = status;
        this.textView77 = textView77;
        this.textView86 = textView86;
        this.textView89 = textView89;
    }

    public abstract void setProduct(CollectProductInfo product);

    public abstract void setContent(String content);
}
