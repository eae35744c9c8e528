/*
 * Supplies the views of a page with a coordinator root, app bar, collapsing toolbar, refresh
 * layout, list and a LinearLayout holding two text views to ListPageAltBinding, and embeds the
 * view_empty and view_net_err layouts inside a FrameLayout. It binds no variables of its own: its
 * single dirty bit only drives a pass that runs the two included bindings. Lifecycle owner,
 * invalidateAll and hasPendingBindings are passed on to the included bindings so the whole tree
 * rebinds and reports as one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RefreshToolbarAltBinding extends ListPageAltBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final FrameLayout mboundView1;
	public final ContainerBinding mboundView2;
	public final LinearTextBinding mboundView3;
	public long mDirtyFlags;

	static
	{
		// Slot 1, the FrameLayout, holds the two includes, whose bindings take slots 2 and 3; the
		// ids below fill slots 4 to 11 and the root takes slot 0, giving the 12 slots passed to
		// mapBindings.
		sIncludes = new ViewDataBinding.IncludedLayouts(12);
		sIncludes.setIncludes(1, new String[] {
				"view_empty", "view_net_err"
		}, new int[] {
				2, 3
		}, new int[] {
				R.layout.view_empty, R.layout.view_net_err
		});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 4);
		sViewsWithIds.put(R.id.recyclerView, 5);
		sViewsWithIds.put(R.id.viewFootEdit, 6);
		sViewsWithIds.put(R.id.tvSelectAll, 7);
		sViewsWithIds.put(R.id.tvDelete, 8);
		sViewsWithIds.put(R.id.appBarLayout, 9);
		sViewsWithIds.put(R.id.toolbarLayout, 10);
		sViewsWithIds.put(R.id.toolbar, 11);
	}

	public RefreshToolbarAltBinding(DataBindingComponent bindingComponent, View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
	}
	public RefreshToolbarAltBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		// The 0 says the layout observes no local fields; the casts follow the superclass's
		// parameter order, not slot order, so each index must match the slot mapped above.
		super(bindingComponent, view, 0, (AppBarLayout)bindings[9], (CoordinatorLayout)bindings[0], (RecyclerView)bindings[5], (SmartRefreshLayout)bindings[4], (CenterTitleToolbar)bindings[11], (CollapsingToolbarLayout)bindings[10], (RoundTextView)bindings[8], (TextView)bindings[7], (LinearLayout)bindings[6]);
		mDirtyFlags = -1L;
		coordinator.setTag(null);
		mboundView1 = (FrameLayout)bindings[1];
		mboundView1.setTag(null);
		mboundView2 = (ContainerBinding)bindings[2];
		setContainedBinding(mboundView2);
		mboundView3 = (LinearTextBinding)bindings[3];
		setContainedBinding(mboundView3);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Both included bindings get the same lifecycle owner as this one.
		mboundView2.setLifecycleOwner(lifecycleOwner);
		mboundView3.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void executeBindings()
	{
		synchronized (this) {
			// Nothing of this layout's own is bound; clearing the flag and running the included
			// bindings is the whole pass.
			mDirtyFlags = 0L;
		}
		ViewDataBinding.executeBindingsOn(mboundView2);
		ViewDataBinding.executeBindingsOn(mboundView3);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in either included layout makes the page pending even when its own flag is
		// clear.
		if (mboundView2.hasPendingBindings()) {
			return true;
		}
		if (mboundView3.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// Bit 1 is the only flag; invalidating the includes as well means the coming rebind
			// refreshes them too.
			mDirtyFlags = 1L;
		}
		mboundView2.invalidateAll();
		mboundView3.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
}
