/*
 * Binds three strings, title, subtitle and content, into text views of a screen with a collapsing
 * toolbar, a copy button and a recycler view. Each setter stores its string, sets its own dirty
 * bit, notifies the same property id that setVariable routes on, and requests a rebind.
 * executeBindings then snapshots and clears the bits and rewrites only the text views whose bit,
 * or the invalidate-all bit 0x8, is set. Title goes to labelOne and labelThree, subtitle to
 * labelTwo and labelFour, and content to infoText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;

public class ExpandableInfoBinding extends ProfileEditBinding {
	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// Id-mapped views start at slot 6; slots 0 to 5 are filled by mapBindings without an id
		// entry, and the constructor reads slot 0 as the coordinator and slot 1 as infoText.
		sViewsWithIds.put(R.id.textView10, 6);
		sViewsWithIds.put(R.id.textView11, 7);
		sViewsWithIds.put(R.id.textView14, 8);
		sViewsWithIds.put(R.id.btnCp, 9);
		sViewsWithIds.put(R.id.viewExpInfo, 10);
		sViewsWithIds.put(R.id.tvExpand, 11);
		sViewsWithIds.put(R.id.recyclerView, 12);
		sViewsWithIds.put(R.id.appBarLayout, 13);
		sViewsWithIds.put(R.id.toolbarLayout, 14);
		sViewsWithIds.put(R.id.toolbar, 15);
	}

	public ExpandableInfoBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
				sIncludes, sViewsWithIds));
	}

	public ExpandableInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
				, (com.google.android.material.appbar.AppBarLayout) bindings[13]
				, (com.ralvanix.widget.common.round.RoundButton) bindings[9]
				, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
				, (androidx.recyclerview.widget.RecyclerView) bindings[12]
				, (android.widget.TextView) bindings[6]
				, (android.widget.TextView) bindings[7]
				, (android.widget.TextView) bindings[2]
				, (android.widget.TextView) bindings[3]
				, (android.widget.TextView) bindings[8]
				, (com.ralvanix.widget.CenterTitleToolbar) bindings[15]
				, (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[14]
				, (android.widget.TextView) bindings[4]
				, (android.widget.TextView) bindings[5]
				, (android.widget.TextView) bindings[11]
				, (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[10]
				);
		this.coordinator.setTag(null);
		// infoText is not handed to the superclass, so this class keeps it in its own field for
		// executeBindings.
		this.infoText = (android.widget.TextView) bindings[1];
		this.infoText.setTag(null);
		this.labelOne.setTag(null);
		this.labelTwo.setTag(null);
		this.labelThree.setTag(null);
		this.labelFour.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x8 lies outside the three setter bits 0x1, 0x2 and 0x4, and every mask in
				// executeBindings includes it, so a full invalidation rewrites all five text
				// views.
				mDirtyFlags = 0x8L;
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
	public void setTitle(String title) {
		this.title = title;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(8);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
		synchronized(this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(9);
		super.requestRebind();
	}

	@Override
	public void setContent(String content) {
		this.content = content;
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(36);
		super.requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		if (8 == variableId) {
			setTitle((String) variable);
		}
		else if (9 == variableId) {
			setSubtitle((String) variable);
		}
		else if (36 == variableId) {
			setContent((String) variable);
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
		long dirtyFlags = 0;
		synchronized(this) {
			// Copying and then zeroing under the lock means a setter that runs during this pass
			// sets a fresh bit for the next pass instead of being lost.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		String title = this.title;
		String content = this.content;
		String subtitle = this.subtitle;
		// Masks combine a setter bit with 0x8: 0xa is content, 0x9 title, 0xc subtitle. Example:
		// after setSubtitle alone the flags are 0x4, which passes only the 0xc test, so only
		// labelTwo and labelFour are rewritten.
		if ((dirtyFlags & 0xaL) != 0) {
			TextViewBindingAdapter.setText(this.infoText, content);
		}
		if ((dirtyFlags & 0x9L) != 0) {
			TextViewBindingAdapter.setText(this.labelOne, title);
			TextViewBindingAdapter.setText(this.labelThree, title);
		}
		if ((dirtyFlags & 0xcL) != 0) {
			TextViewBindingAdapter.setText(this.labelTwo, subtitle);
			TextViewBindingAdapter.setText(this.labelFour, subtitle);
		}
	}

	public long mDirtyFlags = 0xffffffffffffffffL;
	public final android.widget.TextView infoText;
}
