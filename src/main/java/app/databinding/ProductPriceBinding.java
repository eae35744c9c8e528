/*
 * Binds a LinearLayout holding a title text, a price text and a RoundTextView, all located by id,
 * and binds no data to them. mapBindings fills a four-slot array with the root at slot 0. The
 * constructor passes slots 2, 3 and 1 to the superclass in that parameter order, keeps the root,
 * clears its tag and requests a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.R;

public class ProductPriceBinding extends TextPairBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// This id comes from the imported com.bigkoo.pickerview.R, the other two from
		// com.ralvanix.obleto.R. Each must match the id in the inflated layout, or mapBindings
		// leaves that slot null.
		sViewsWithIds.put(R.id.tvTitle, 1);
		sViewsWithIds.put(com.ralvanix.obleto.R.id.tvPrice, 2);
		sViewsWithIds.put(com.ralvanix.obleto.R.id.tvSend, 3);
	}

	public ProductPriceBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
				sIncludes, sViewsWithIds));
	}

	public ProductPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (android.widget.TextView) bindings[2]
				, (com.ralvanix.widget.common.round.RoundTextView) bindings[3]
				, (android.widget.TextView) bindings[1]
				);
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The single dirty bit only makes hasPendingBindings true until executeBindings
				// clears it; no view is written in that pass.
				mDirtyFlags = 0x1L;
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
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, since the local field count passed to the
		// superclass is 0, so no change reaches this method.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}

	public long mDirtyFlags = 0xffffffffffffffffL;
	public final android.widget.LinearLayout rootLayout;
}
