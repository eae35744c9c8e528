/*
 * Binds a SmartRefreshLayout that wraps a RecyclerView. It carries two layout variables, a Boolean
 * flag and a click listener, whose setters a subclass implements. Both views are stored after the
 * superclass constructor has run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding11 extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The flag is a boxed Boolean, so it has three states: null before it is set, true and false.
     */
    @Nullable
    protected Boolean flag;
    public Boolean getFlag() { return flag; }
    /**
     * Null until setClickListener's implementation stores one.
     */
    @Nullable
    protected View.OnClickListener clickListener;
    public View.OnClickListener getClickListener() { return clickListener; }

    public RefreshListBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvList
        , SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvList = rvList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setFlag(@Nullable Boolean flag);

}
