/*
 * Binds a two-view item layout, a RoundConstraintLayout root and a cover ImageView, to two
 * variables: a CollectStoreProductInfo and a title string. Each setter stores its value, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and loads the cover image whenever any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.CollectStoreProductInfo;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import app.ui.util.ImageLoader2;

public class CollectItemBinding extends CollectBinding {

	public static final ViewDataBinding.IncludedLayouts sIncludes = null;
	public static final SparseIntArray sViewsWithIds = null;
	public long mDirtyFlags;

	public CollectItemBinding(DataBindingComponent bindingComponent, View view)
	{
		// mapBindings walks the view tree into an array of 2 slots; with no includes and no id
		// map, slot 0 is the root layout and slot 1 the cover image, which the next constructor
		// casts in that order.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}
	public CollectItemBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
	{
		super(bindingComponent, view, 0, (RoundConstraintLayout)bindings[0], (ImageView)bindings[1]);
		mDirtyFlags = -1L;
		this.roundLayout.setTag(null);
		ivCover.setTag(null);
		setRootTag(view);
		// invalidateAll replaces the initial all-ones flags with bit 4 and schedules the first
		// bind, so the cover is loaded even before either variable is set.
		invalidateAll();
	}

	@Override
	public void setCollectProduct(CollectStoreProductInfo info)
	{
		collectProduct = info;
		synchronized (this) {
			// Bit 1 marks the product as changed, bit 2 the title and bit 4 a full invalidate;
			// executeBindings tests all three together with the mask 7.
			mDirtyFlags = mDirtyFlags | 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void setTitle(String value)
	{
		title = value;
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
		String imageUrl;
		String titleText;
		synchronized (this) {
			// Flags are read and reset together under the lock, so a setter running meanwhile
			// leaves its bit for the next pass instead of losing it.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		CollectStoreProductInfo info = collectProduct;
		titleText = title;
		imageUrl = null;
		if ((dirtyFlags & 7L) != 0L) {
			// The URL is the title followed by the product's pic value; for example a title "a/"
			// and pic "b.jpg" give "a/b.jpg".
			imageUrl = titleText + (info != null ? info.getPic() : null);
		}
		if ((dirtyFlags & 7L) != 0L) {
			ImageLoader2.loadImage(ivCover, imageUrl, null, null, false);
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
		// Ids 21 and 46 are the ones the two setters pass to notifyPropertyChanged; any other id
		// returns false, telling the caller the variable is not part of this layout.
		if (21 == variableId) {
			setCollectProduct((CollectStoreProductInfo) variable);
		}
		else if (46 == variableId) {
			setTitle((String) variable);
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
