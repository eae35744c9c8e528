/*
 * Binds one order-message row: an info object supplies an image URL and a title, and a click
 * listener is placed on the root layout. The icon, count text and root are found by tag, and the
 * time, content and flag texts by id, filling a six-slot array. setInfo and setClickListener each
 * set their own dirty bit and request a rebind. executeBindings clears the flags under the lock
 * and applies only the groups touched, while bit 0x4 from invalidateAll forces both groups.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.R;

public class OrderMessageBinding extends HomeOrderMessageItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 carry expressions and are found by tag; only slots 3 to 5 need id entries, and
     * slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.gotoFlagString, 5);
    }

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public OrderMessageBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OrderMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.iconView.setTag(null);
        // rootLayout is declared here, not in the superclass, so it is taken from slot 0 and its
        // tag cleared like the other tagged views.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is in both masks used by executeBindings (0x5 and 0x6), so the first pass
            // binds the image, the text and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 and 30 match the ids notified by setInfo and setClickListener; any other id returns
        // false.
        if (21 == variableId) {
            setInfo((com.ralvanix.obleto.model.bean.HomeOrderMessageInfo) variable);
        }
        else if (30 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setInfo(com.ralvanix.obleto.model.bean.HomeOrderMessageInfo info) {
        this.info = info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.HomeOrderMessageInfo info = this.info;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String infoPic = null;
        java.lang.String infoTitle = null;

        // Mask 0x5 is info (0x1) or full refresh (0x4); with setInfo alone, 0x1 & 0x5 is nonzero
        // but 0x1 & 0x6 is zero, so the click listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {


            // A null info leaves both picture and title null, so the loader receives a null URL
            // and the count view gets null text.
            if (info != null) {
                // read info.pic
                infoPic = info.getPic();
                // read info.title
                infoTitle = info.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            app.ui.util.ImageLoader2.loadImage(this.iconView, infoPic, null, null, false);
            // The info title is written into countView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, infoTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Mask 0x6 is a new listener (0x2) or the full refresh; whatever listener is stored,
            // including null, is set on the root.
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
