/*
 * Binds a transaction record item to one TxRecordOpeaInfo: its desc and time go straight into text
 * views, while its integer status picks the status text, the icon drawable and whether the icon is
 * shown. executeBindings sets extra bits in a local copy of the flags, beyond the two stored ones,
 * to record which status branches were taken, and later blocks test those bits. Bit 1 marks a new
 * record and bit 2 a full invalidate; either one recomputes and rewrites all five bound views.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.TxRecordOpeaInfo;

public class TxRecordItemBinding extends TxRecordBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds;
	public final ConstraintLayout mboundView0;
	public final ImageView mboundView4;
	public long mDirtyFlags;

	static
	{
		// The root is slot 0, the three text views slots 1 to 3 and the status icon slot 4; these
		// three ids take slots 5 to 7, giving 8 slots.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.viewTop, 5);
		sViewsWithIds.put(R.id.viewBottom, 6);
		sViewsWithIds.put(R.id.viewPoint, 7);
	}

	public TxRecordItemBinding(DataBindingComponent bindingComponent, View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
	}
	public TxRecordItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		super(bindingComponent, view, 0, (TextView)bindings[2], (TextView)bindings[1], (TextView)bindings[3], (View)bindings[6], (ImageView)bindings[7], (View)bindings[5]);
		mDirtyFlags = -1L;
		mboundView0 = (ConstraintLayout)bindings[0];
		mboundView0.setTag(null);
		mboundView4 = (ImageView)bindings[4];
		mboundView4.setTag(null);
		tvAmount.setTag(null);
		tvType.setTag(null);
		tvTime.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setTxRecord(TxRecordOpeaInfo info)
	{
		txRecord = info;
		synchronized (this) {
			mDirtyFlags = mDirtyFlags | 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		int iconVisibility = 0;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		TxRecordOpeaInfo info = txRecord;
		boolean pending = false;
		boolean approved = false;
		boolean completed = false;
		String statusText = null;
		Drawable drawable = null;
		String opeaTime = null;
		int status = 0;
		String desc = null;
		// Outcome by status, traced through the blocks below: 1 shows the tx_agree icon with
		// tx_record_ddk; 2 shows the tx_refuse icon with tx_record_ybh; 3 hides the icon with
		// tx_record_ydk; 0, or a null record, hides it with tx_record_dsh; any other value hides
		// it with tx_record_ybh.
		if ((dirtyFlags & 3L) != 0L)
		{
			if (info != null) {
				desc = info.getDesc();
				status = info.getStatus();
				opeaTime = info.getOpeaTime();
			}
			if (status == 1)
			{
				approved = true;
			}
			// Mark which of the status-dependent expressions below must be evaluated
			if ((dirtyFlags & 3L) != 0L) {
				if (approved) {
					// These bits exist only in the local dirtyFlags; 16 and 256 enable the status
					// 2 and status 3 checks below, and are set only when the status is not 1.
					dirtyFlags |= 8L | 32L | 512L;
				} else {
					dirtyFlags |= 4L | 16L | 256L;
				}
			}
			Context context = mboundView4.getContext();
			// The drawable depends only on approval, so every status except 1 gets tx_refuse, even
			// when the icon is then hidden.
			drawable = AppCompatResources.getDrawable(context, approved ? R.drawable.tx_agree : R.drawable.tx_refuse);
		}
		boolean showIcon;
		if ((dirtyFlags & 272L) != 0L) {
			if (info != null) {
				// status is read again here; it already holds the same value, or 0 for a null
				// record.
				status = info.getStatus();
			}
			if ((dirtyFlags & 16L) != 0L && 2 == status) {
				showIcon = true;
			} else {
				showIcon = false;
			}
			if ((dirtyFlags & 256L) != 0L) {
				if (3 == status) {
					completed = true;
				} else {
					completed = false;
				}
				if ((dirtyFlags & 256L) != 0L) {
					if (completed) {
						// 2048 records that status 3 matched and 1024 that it did not; only 1024
						// lets the text below be computed.
						dirtyFlags |= 2048L;
					} else {
						dirtyFlags |= 1024L;
					}
				}
			} else {
				completed = false;
			}
		} else {
			showIcon = false;
		}
		if ((dirtyFlags & 3L) != 0L) {
			if (approved) {
				showIcon = true;
			}
			if ((dirtyFlags & 3L) != 0L) {
				if (showIcon) {
					dirtyFlags |= 128L;
				} else {
					dirtyFlags |= 64L;
				}
			}
			// 8 is View.GONE; otherwise iconVisibility keeps its start value 0, View.VISIBLE.
			if (!showIcon) {
				iconVisibility = 8;
			}
		}
		if ((dirtyFlags & 1024L) != 0L) {
			if (status == 0) {
				pending = true;
			} else {
				pending = false;
			}
			if ((dirtyFlags & 1024L) != 0L)
				if (pending) {
					dirtyFlags |= 8192L;
				} else {
					dirtyFlags |= 4096L;
				}
			// Reached for any status other than 1 and 3: 0 gives tx_record_dsh and anything else
			// tx_record_ybh.
			statusText = tvType.getResources().getString(pending ? R.string.tx_record_dsh : R.string.tx_record_ybh);
		}
		// For a given status exactly one of the three text blocks sets statusText, because their
		// bits were all chosen from the same value.
		if ((dirtyFlags & 256L) != 0L) {
			if (completed) {
				statusText = tvType.getResources().getString(R.string.tx_record_ydk);
			}
		}
		if ((dirtyFlags & 3L) != 0L) {
			if (approved) {
				statusText = tvType.getResources().getString(R.string.tx_record_ddk);
			}
		}
		if ((dirtyFlags & 3L) != 0L)
		{
			// All five views are written together whenever either stored bit was set, even if some
			// values are unchanged.
			ImageViewBindingAdapter.setImageDrawable(mboundView4, drawable);
			mboundView4.setVisibility(iconVisibility);
			TextViewBindingAdapter.setText(tvAmount, desc);
			TextViewBindingAdapter.setText(tvType, statusText);
			TextViewBindingAdapter.setText(tvTime, opeaTime);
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
		synchronized (this) {
			// Bit 2 forces the same full recompute as bit 1, so the first pass with no record
			// shows status 0: tx_record_dsh and a hidden icon.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 21, the id setTxRecord notifies, is accepted; any other id returns false.
		if (21 == variableId) {
			setTxRecord((TxRecordOpeaInfo) variable);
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
