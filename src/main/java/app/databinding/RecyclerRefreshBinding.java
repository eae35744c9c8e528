/*
 * Abstract data-binding holder for a RecyclerView inside a SmartRefreshLayout, exposing both as
 * final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
	// views

	public final RecyclerView mRecycler;
	public final SmartRefreshLayout mRefresh;

    /**
     * The argument order is the list first and the refresh layout second. Both are stored.
     */
    public RecyclerRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRecycler, SmartRefreshLayout mRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
    }

}
