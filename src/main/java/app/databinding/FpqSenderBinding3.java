/*
 * Abstract binding for a page with a collapsing toolbar over a refreshable list; the constructor
 * keeps the coordinator, recycler view and refresh layout as final fields. It also holds an
 * FpqSenderItem in mSenderItem, read back through getSenderItem.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.FpqSenderItem;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FpqSenderBinding3 extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;
    public FpqSenderItem mSenderItem;
    public FpqSenderItem getSenderItem() { return mSenderItem; }

    public FpqSenderBinding3(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to the concrete binding; getSenderItem only returns what mSenderItem holds, so it
     * returns null until an implementation assigns the field.
     */
    public abstract void setSenderItem(FpqSenderItem senderItem);
}
