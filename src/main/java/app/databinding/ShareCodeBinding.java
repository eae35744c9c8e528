/*
 * Binds a share-code page: a collapsing app bar with a centred-title toolbar above two texts and
 * two images, one of them ivCode. It declares no variables and observes no fields. Its dirty flags
 * only record whether the single pass requested at construction has run, and executeBindings
 * changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

/**
 * 分享二维码 Binding
 */
public class ShareCodeBinding extends AppBarImageBinding {

    public static final IncludedLayouts includes = null;
    /**
     * Every mapped view except the root is found by id; the root in slot 0 is found by its tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textView100, 1);
        viewsWithIds.put(R.id.imageView5, 2);
        viewsWithIds.put(R.id.textView101, 3);
        viewsWithIds.put(R.id.ivCode, 4);
        viewsWithIds.put(R.id.appBarLayout, 5);
        viewsWithIds.put(R.id.toolbarLayout, 6);
        viewsWithIds.put(R.id.toolbar, 7);
    }

    /**
     * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
     * 0x1.
     */
    public long dirtyFlags = -1L;

    public ShareCodeBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public ShareCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since no observable field is ever registered.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[5],
                (CoordinatorLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                (CenterTitleToolbar) bindings[7],
                (CollapsingToolbarLayout) bindings[6]);
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to push into views, so a pass only clears the flags, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value would do here; 0x1 marks one pending pass.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
