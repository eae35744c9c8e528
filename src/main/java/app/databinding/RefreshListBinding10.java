/*
 * Declares a refreshable list with two bound variables: a checked flag and a click listener.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding10 extends ViewDataBinding {
    /**
     * A boxed Boolean, so it can hold null as well as true or false, and it starts null.
     */
    protected Boolean checked;
    public Boolean getChecked() { return checked; }
    protected View.OnClickListener listener;
    public View.OnClickListener getListener() { return listener; }
    public final RecyclerView recycler;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding10(Object dataBindingComponent, View root, int localFieldCount
                                   , RecyclerView recycler
                                   , SmartRefreshLayout refreshLayout
    ) {
        super(dataBindingComponent, root, localFieldCount);

        this.recycler = recycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Both setters are abstract, and the getters return only what the subclass stores.
     */
    public abstract void setListener(View.OnClickListener listener);

    public abstract void setChecked(Boolean checked);


}
