/*
 * Binds a refund list item, a CardView holding a cover image, four text views and a divider, to a
 * RefundInfo and a reason string. The setters mark bits 1 and 2 and request a rebind.
 * executeBindings loads the cover from the reason text joined with the store logo whenever any bit
 * is set, and fills the text views from the RefundInfo only when bit 1 or the full-invalidate bit
 * 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.RefundInfo;

import app.ui.util.ImageLoader2;

public class RefundItemBinding extends RefundBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final CardView mboundView0;
	public long mDirtyFlags;

	static
	{
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Only the divider has an id entry; the root takes slot 0 and the divider slot 6, leaving
		// slots 1 to 5 for the other bound views, so 7 slots in all.
		sViewsWithIds.put(R.id.viewDivider, 6);
	}

	public RefundItemBinding(DataBindingComponent bindingComponent, View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
	}
	public RefundItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		super(bindingComponent, view, 0, (ImageView)bindings[1], (TextView)bindings[4], (TextView)bindings[5], (TextView)bindings[2], (TextView)bindings[3], (View)bindings[6]);
		mDirtyFlags = -1L;
		ivCover.setTag(null);
		mboundView0 = (CardView)bindings[0];
		mboundView0.setTag(null);
		tvOrderNo.setTag(null);
		tvStatus.setTag(null);
		tvAmount.setTag(null);
		tvTime.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setRefundInfo(RefundInfo info)
	{
		refundInfo = info;
		synchronized (this) {
			// Bit 1 marks a new RefundInfo, bit 2 a new reason and bit 4 a full invalidate.
			mDirtyFlags = mDirtyFlags | 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setReason(String value)
	{
		reason = value;
		synchronized (this) {
			mDirtyFlags = mDirtyFlags | 2L;
		}
		notifyPropertyChanged(46);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		String statusName;
		String handleTime;
		String storeName;
		String logoUrl;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		RefundInfo info = refundInfo;
		String reasonText = reason;
		// When no bit is set all outputs stay null and neither update block below runs.
		if ((dirtyFlags & 7L) == 0L) {
			statusName = null;
			handleTime = null;
			storeName = null;
			logoUrl = null;
		} else {
			// The logo URL is the reason text followed by the store logo; for example reason
			// "img/" and logo "s1.png" give "img/s1.png".
			logoUrl = reasonText + (info != null ? info.getStoreLogo() : null);
			// Mask 5 leaves out the reason bit, so a reason-only change reloads the image but
			// leaves the texts alone; a null RefundInfo yields null texts.
			if ((dirtyFlags & 5L) != 0L && info != null) {
				statusName = info.getStatusName();
				storeName = info.getStoreName();
				handleTime = info.getHandleTime();
			} else {
				statusName = null;
				handleTime = null;
				storeName = null;
			}
		}

		if ((dirtyFlags & 7L) != 0L) {
			ImageLoader2.loadImage(ivCover, logoUrl, null, null, true);
		}
		if ((dirtyFlags & 5L) != 0L) {
			TextViewBindingAdapter.setText(tvOrderNo, statusName);
			TextViewBindingAdapter.setText(tvStatus, statusName);
			TextViewBindingAdapter.setText(tvAmount, storeName);
			TextViewBindingAdapter.setText(tvTime, handleTime);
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
			mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Ids 21 and 46 match the ids the two setters notify; any other id returns false.
		if (21 == variableId) {
			setRefundInfo((RefundInfo) variable);
		}
		else if (46 == variableId) {
			setReason((String) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		return false;
	}
}
