/*
 * Binds a screen with an EditText, a refreshable list and a collapsing toolbar, whose EditText is
 * two-way bound to the view model's keyWords ObservableField<String>, and which embeds the
 * view_empty and view_net_err layouts inside a FrameLayout. Model-to-view changes arrive through
 * setViewModel or through onFieldChange when the registered field fires; each sets a bit in
 * mDirtyFlags and executeBindings pushes the text into the EditText. View-to-model changes go
 * through nameAttrChanged, which copies the typed text into the same field. Lifecycle owner,
 * invalidation, pending checks and binding passes are all passed on to the two included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.vm.ProductTgViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProductTgBinding2 extends ProductTgBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes;
	public static final SparseIntArray sViewsWithIds;
	public final ContainerBinding mboundView21;
	public final LinearTextBinding mboundView31;
	// Writes the edited text back into the view model's keyword field
	public InverseBindingListener nameAttrChanged = new InverseBindingListener() {

		@Override
		public void onChange()
		{
			ProductTgViewModel vm;
			int index;
			ObservableField<String> field;
			index = 1;
			String text = TextViewBindingAdapter.getTextString(editText);
			vm = ProductTgBinding2.this.viewModel;
			// index is always 1, so this test and the one on the field are plain null checks: the
			// text is written only when both the view model and its keyWords field exist, and is
			// dropped otherwise.
			if ((vm != null ? index : 0) != 0) {
				field = vm.getKeyWords();
				if ((field == null ? 0 : index) != 0) {
					field.set(text);
				}
			}
		}
	};
	public long mDirtyFlags;

	static
	{
		// The included layouts sit in the view at slot 2, the FrameLayout, and their bindings take
		// slots 3 and 4; the ids below take slots 5 to 9 and the root slot 0, so the array has 10
		// slots.
		sIncludes = new ViewDataBinding.IncludedLayouts(10);
		sIncludes.setIncludes(2, new String[] {
				"view_empty", "view_net_err"
		}, new int[] {
				3, 4
		}, new int[] {
				R.layout.view_empty, R.layout.view_net_err
		});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 5);
		sViewsWithIds.put(R.id.recyclerView, 6);
		sViewsWithIds.put(R.id.appBarLayout, 7);
		sViewsWithIds.put(R.id.toolbarLayout, 8);
		sViewsWithIds.put(R.id.toolbar, 9);
	}

	public ProductTgBinding2(DataBindingComponent bindingComponent, View view)
	{
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}
	public ProductTgBinding2(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		// The 1 passed up is the count of local observable fields, matching the single
		// registration slot 0 used for the keyWords field in executeBindings.
		super(bindingComponent, view, 1, (AppBarLayout)bindings[7], (CoordinatorLayout)bindings[0], (EditText)bindings[1], (RecyclerView)bindings[6], (SmartRefreshLayout)bindings[5], (CenterTitleToolbar)bindings[9], (CollapsingToolbarLayout)bindings[8], (FrameLayout)bindings[2]);
		mDirtyFlags = -1L;
		coordinator.setTag(null);
		editText.setTag(null);
		mboundView21 = (ContainerBinding)bindings[3];
		setContainedBinding(mboundView21);
		mboundView31 = (LinearTextBinding)bindings[4];
		setContainedBinding(mboundView31);
		frameLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
	{
		super.setLifecycleOwner(lifecycleOwner);
		// Forwarding the owner makes both included bindings use the same lifecycle owner as this
		// one.
		mboundView21.setLifecycleOwner(lifecycleOwner);
		mboundView31.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	public void setViewModel(ProductTgViewModel model)
	{
		viewModel = model;
		synchronized (this) {
			// Bit 2 marks a new view model; bit 1 marks a change inside its keyWords field and bit
			// 4 a full invalidate.
			mDirtyFlags = mDirtyFlags | 2L;
		}
		notifyPropertyChanged(48);
		super.requestRebind();
	}

	public final boolean onChangeViewModelField(ObservableField<String> field, int fieldId)
	{
		// ObservableField reports its set() calls with field id 0; only that id marks bit 1 and
		// returns true, which makes the framework schedule a rebind.
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags = mDirtyFlags | 1L;
			}
			return true;
		}
		return false;
	}

	@Override
	public void executeBindings()
	{
		long dirtyFlags;
		ProductTgViewModel model;
		String keyWords;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		model = viewModel;
		keyWords = null;
		if ((dirtyFlags & 7L) != 0L) {
			ObservableField<String> field = null;
			if (model != null) {
				field = model.getKeyWords();
			}
			// Registration slot 0 is moved to the current field, or cleared when there is none, so
			// after the view model is swapped a change in the old model's field no longer reaches
			// onFieldChange.
			updateRegistration(0, field);
			if (field != null) {
				keyWords = field.get();
			}
		}
		if ((dirtyFlags & 7L) != 0L) {
			TextViewBindingAdapter.setText(editText, keyWords);
		}
		if ((dirtyFlags & 4L) != 0L) {
			// The watcher is attached only on a full invalidate; it reads this.viewModel at each
			// change, so it follows a newly set view model without being attached again.
			TextViewBindingAdapter.setTextWatcher(editText, null, null, null, nameAttrChanged);
		}
		// Each included binding runs its own pending work as part of this pass, after this
		// layout's text update.
		ViewDataBinding.executeBindingsOn(mboundView21);
		ViewDataBinding.executeBindingsOn(mboundView31);
	}

	@Override
	public boolean hasPendingBindings()
	{
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The screen counts as pending when its own flags are set or either included binding still
		// has work.
		if (mboundView21.hasPendingBindings()) {
			return true;
		}
		if (mboundView31.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll()
	{
		synchronized (this) {
			// A full invalidate sets only bit 4 here and also invalidates both included layouts,
			// so the next pass rebinds the whole tree and re-attaches the watcher.
			mDirtyFlags = 4L;
		}
		mboundView21.invalidateAll();
		mboundView31.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Only id 48, the id setViewModel notifies, is accepted; every other id returns false.
		if (48 == variableId) {
			setViewModel((ProductTgViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId)
	{
		// Local field id 0 is the keyWords field registered in executeBindings; no other local
		// field is ever registered.
		if (localFieldId == 0) {
			return onChangeViewModelField((ObservableField<String>)object, fieldId);
		} else {
			return false;
		}
	}
}
