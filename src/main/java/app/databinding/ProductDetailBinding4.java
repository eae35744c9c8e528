package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.widget.CenterTitleToolbar;

public class ProductDetailBinding4 extends AppBarRecyclerBinding {

    public static final ViewDataBinding.f_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: 0 is the coordinator root, 1 is frameLayout, 2 and 3 are the included empty
        // and network-error layouts, and 4 to 7 come from the id map.
        sIncludes = new ViewDataBinding.f_2(8);
        // The 1 here is the same slot later cast to frameLayout, and 2 and 3 are the slots read as
        // emptyView and netErrView.
        sIncludes.a(1,
                new String[]{"view_empty", "view_net_err"},
                new int[]{2, 3},
                new int[]{R.layout.view_empty,
                        R.layout.view_net_err});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public final ContainerBinding emptyView;
    public final FrameLayout frameLayout;
    public final LinearLayoutBinding netErrView;
    public long mDirtyFlags = -1L;

    public ProductDetailBinding4(d.k.e_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.x(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ProductDetailBinding4(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[5]
                , (CoordinatorLayout) bindings[0]
                , (RecyclerView) bindings[4]
                , (CenterTitleToolbar) bindings[7]
                , (CollapsingToolbarLayout) bindings[6]
        );
        this.mRoot.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.emptyView = (ContainerBinding) bindings[2];
        G(this.emptyView);
        this.netErrView = (LinearLayoutBinding) bindings[3];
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
        synchronized (this) {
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
        synchronized (this) {
            // There are no variables here, so 0x1 is the only flag. A reset also resets both
            // included bindings before D() runs.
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
        synchronized (this) {
            // There is nothing of its own to bind. It clears the flag and passes each included
            // binding to ViewDataBinding.l.
            mDirtyFlags = 0;
        }
        ViewDataBinding.l(this.emptyView);
        ViewDataBinding.l(this.netErrView);
    }
}
