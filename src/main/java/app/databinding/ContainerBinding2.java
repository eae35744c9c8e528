/*
 * Binding for a list panel layout that declares no data variables. The constructor resolves six
 * views through mapBindings, passes five of them to ListPanelBinding and keeps the root
 * FrameLayout itself. Its dirty state is a single flag: invalidateAll raises it and
 * executeBindings clears it without touching any view. A binding pass therefore only reports that
 * nothing remains pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.ui.R;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundLinearLayout;

public class ContainerBinding2 extends ListPanelBinding {
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.ivBack, 2);
        sViewsWithIds.put(com.bigkoo.pickerview.R.id.tvTitle, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.ivClose, 4);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.recyclerView, 5);
    }

    /**
     * Starts at -1 and becomes 1 in the constructor's invalidateAll. Any nonzero value means a
     * pass is pending.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout rootLayout;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RoundLinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (RecyclerView) bindings[5]
                , (TextView) bindings[3]
        );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id but stores nothing, so no variable ever reaches the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingComponentId) {
        // No observables are registered, since the local field count passed to super is 0.
        return false;
    }
}
