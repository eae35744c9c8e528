/*
 * Binds the address list screen: a CoordinatorLayout root holding a RecyclerView, an add-address
 * text view and a collapsing toolbar, all looked up by id. setViewModel accepts an
 * AddressViewModel but keeps nothing. The only dirty bit is therefore the one invalidateAll sets,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.AddressViewModel;

public class AddressListBinding extends AddressActivityBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.RecyclerView, 1);
		sViewsWithIds.put(R.id.tvAddAddress, 2);
		sViewsWithIds.put(R.id.appBarLayout, 3);
		sViewsWithIds.put(R.id.toolbarLayout, 4);
		sViewsWithIds.put(R.id.toolbar, 5);
	}

	public AddressListBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6,
				sIncludes, sViewsWithIds));
	}

	public AddressListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The six views go to the superclass in its parameter order, not slot order: slot 0, the
		// coordinator root, is the third argument and slot 2, the add-address view, is the last.
		super(bindingComponent, root, 0
				, (androidx.recyclerview.widget.RecyclerView) bindings[1]
				, (com.google.android.material.appbar.AppBarLayout) bindings[3]
				, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
				, (com.ralvanix.widget.CenterTitleToolbar) bindings[5]
				, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[4]
				, (com.ralvanix.widget.common.round.RoundTextView) bindings[2]
				);
		this.coordinator.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Any non-zero value makes hasPendingBindings report true until executeBindings
				// resets the flags to 0.
				mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void setViewModel(AddressViewModel viewModel) {
		// Nothing is bound from the view model.
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 48 is claimed; it routes to setViewModel, which ignores the value, and any other
		// id returns false.
		if (48 == variableId) {
			setViewModel((AddressViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	public long mDirtyFlags = 0xffffffffffffffffL;
}
