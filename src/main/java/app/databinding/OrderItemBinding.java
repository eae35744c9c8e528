/*
 * Holds references to the seventeen child views of an order list item under a CardView root,
 * without binding any data to them. No variables exist, so executeBindings only clears the dirty
 * flag that invalidateAll sets, and hasPendingBindings reports true from construction or
 * invalidation until that pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.widget.common.round.RoundButton;

public class OrderItemBinding extends ButtonGridBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	public final CardView mboundView0;
	public long mDirtyFlags;

	static
	{
		// Each entry maps a view id to its slot in the bindings array; slot 0 holds the root
		// CardView, so 17 ids need the array of 18 that mapBindings is given below.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tvOrder, 1);
		sViewsWithIds.put(com.ralvanix.core.R.id.ivLogo, 2);
		sViewsWithIds.put(R.id.tvName, 3);
		sViewsWithIds.put(R.id.ivRight, 4);
		sViewsWithIds.put(R.id.tvOrderStatus, 5);
		sViewsWithIds.put(R.id.ivDelete, 6);
		sViewsWithIds.put(R.id.view1, 7);
		sViewsWithIds.put(R.id.recyclerView, 8);
		sViewsWithIds.put(R.id.view2, 9);
		sViewsWithIds.put(R.id.tvPayInfo, 10);
		sViewsWithIds.put(R.id.ivIsTK, 11);
		sViewsWithIds.put(R.id.tvMoney, 12);
		sViewsWithIds.put(R.id.linearLayout, 13);
		sViewsWithIds.put(R.id.btnToPay, 14);
		sViewsWithIds.put(R.id.btnSureBuy, 15);
		sViewsWithIds.put(R.id.btnBuyAgain, 16);
		sViewsWithIds.put(R.id.btnComment, 17);
	}

	public OrderItemBinding(DataBindingComponent bindingComponent, View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
	}
	public OrderItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		// The superclass takes the views in its own parameter order, so the indexes here are not
		// ascending; each index must match the slot mapped to that id above, for example
		// btnBuyAgain is slot 16 yet comes first.
		super(bindingComponent, view, 0, (RoundButton)bindings[16], (RoundButton)bindings[17], (RoundButton)bindings[15], (RoundButton)bindings[14], (ImageView)bindings[6], (ImageView)bindings[11], (ImageView)bindings[2], (ImageView)bindings[4], (LinearLayout)bindings[13], (RecyclerView)bindings[8], (TextView)bindings[12], (TextView)bindings[3], (LinearLayout)bindings[1], (TextView)bindings[5], (TextView)bindings[10], (View)bindings[7], (View)bindings[9]);
		mDirtyFlags = -1L;
		mboundView0 = (CardView)bindings[0];
		mboundView0.setTag(null);
		// setRootTag stores this binding on the root view so the binding can be found from the
		// view later.
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void executeBindings()
	{
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this)
		{
			// A single bit is enough because the layout has no variables; setting it still
			// schedules a rebind, whose executeBindings just clears it again.
			mDirtyFlags = 1L;
		}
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
