/*
 * Binds a page with a web view and a progress bar under a collapsing app bar and a centred-title
 * toolbar. It declares no variables and registers no observable fields. The dirty flags only
 * record whether the single pass requested at construction has run, and executeBindings touches no
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.web.DefaultWebView;

/**
 * WebView Binding
 * WebView 容器，带进度条
 */
public class WebViewBinding2 extends WebViewBinding {

    public static final IncludedLayouts includes = null;
    /**
     * All five views other than the root are found by id; the root in slot 0 is found by its tag.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.webView, 1);
        viewsWithIds.put(R.id.pBar, 2);
        viewsWithIds.put(R.id.appBarLayout, 3);
        viewsWithIds.put(R.id.toolbarLayout, 4);
        viewsWithIds.put(R.id.toolbar, 5);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets 0x1, so a pass is pending right after
     * construction.
     */
    public long dirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 and the ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in viewsWithIds; moving an id to another slot makes
        // that cast fail at runtime with ClassCastException.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[3],
                (CoordinatorLayout) bindings[0],
                (ProgressBar) bindings[2],
                (CenterTitleToolbar) bindings[5],
                (CollapsingToolbarLayout) bindings[4],
                (DefaultWebView) bindings[1]);
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flags, so after the first pass hasPendingBindings returns false
            // until invalidateAll runs again.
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
