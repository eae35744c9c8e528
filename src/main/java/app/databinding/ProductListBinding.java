package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductListBinding extends RecyclerRefreshBinding {

    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 and 2 are the included empty and network-error layouts, and
        // 3 and 4 are the refresh layout and list from the id map.
        sIncludes = new ViewDataBinding.f_2(5);
        sIncludes.a(0,
            new String[] {"view_empty", "view_net_err"},
            new int[] {1, 2},
            new int[] {R.layout.view_empty,
                R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    public final ContainerBinding emptyView;
    public final FrameLayout rootLayout;
    public final LinearLayoutBinding netErrView;
    public long mDirtyFlags = -1L;

    public ProductListBinding(d.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProductListBinding(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[3]
        );
        this.emptyView = (ContainerBinding) bindings[1];
        G(this.emptyView);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.netErrView = (LinearLayoutBinding) bindings[2];
        G(this.netErrView);
        I(root);
        u();
    }





    @Override
    public void H(d.n.l_2 lifecycleOwner) {
        // The included bindings get the same lifecycle owner as this one.
        super.H(lifecycleOwner);
        this.emptyView.H(lifecycleOwner);
        this.netErrView.H(lifecycleOwner);
    }

    @Override
    public boolean t() {
        // Work is pending when this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyView.t()) {
            return true;
        }
        if (netErrView.t()) {
            return true;
        }
        return false;
    }

    @Override
    public void u() {
        synchronized(this) {
            // There are no variables here, so 0x1 is the only flag. A reset also resets both
            // included bindings.
            mDirtyFlags = 0x1L;
        }
        this.emptyView.u();
        this.netErrView.u();
        D();
    }

    @Override
    public boolean z(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void j() {
        synchronized(this) {
            // There is nothing of its own to bind. It clears the flag and passes each included
            // binding to ViewDataBinding.l.
            mDirtyFlags = 0;
        }
        ViewDataBinding.l(this.emptyView);
        ViewDataBinding.l(this.netErrView);
    }
}
