/*
 * Fills a shop page from three variables: a StoreInfo, a title and a loading flag. It also hosts
 * two included layouts inside a frame container. Each setter stores its value, ORs its own bit
 * into dirtyFlags and requests a rebind. executeBindings reads and clears the bits, then derives
 * only what the changed inputs affect: the shop name, the type label and its drawable, the label's
 * visibility, the background image address and the business view's visibility. Both included
 * bindings are invalidated, executed and checked for pending work together with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.StoreInfo;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.banner.Banner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.ui.util.ImageLoader2;

public class ShopInfoBinding extends StoreBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 slots. Slot 4, the frame container, holds the view_net_err and frg_shop_info_close
        // includes, whose bindings go in slots 6 and 7.
        includes = new ViewDataBinding.IncludedLayouts(16);
        includes.setIncludes(4, new String[]{"view_net_err", "frg_shop_info_close"}, new int[]{6, 7}, new int[]{R.layout.view_net_err, R.layout.frg_shop_info_close});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.viewTitle, 10);
        sViewsWithIds.put(R.id.tvCollect, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.refreshLayout, 14);
        sViewsWithIds.put(R.id.recyclerView, 15);
    }

    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout frameContainer;
    public final LinearTextBinding viewNetErrBinding;
    public final LinearContainerBinding shopInfoCloseBinding;

    /**
     * Bits: 1 store info, 2 title, 4 loading, 8 full rebind from invalidateAll. It starts with
     * every bit set.
     */
    public long dirtyFlags = -1L;

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includes, sViewsWithIds));
    }

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: none of the variables is registered as an observable, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[8], (Banner) bindings[12], (ImageView) bindings[5],
                (ImageView) bindings[1], (RecyclerView) bindings[15], (SmartRefreshLayout) bindings[14],
                (CenterTitleToolbar) bindings[13], (CollapsingToolbarLayout) bindings[9], (TextView) bindings[11],
                (TextView) bindings[2], (TextView) bindings[3], (FrameLayout) bindings[10]);
        this.business.setTag(null);
        this.background.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameContainer = (FrameLayout) bindings[4];
        this.frameContainer.setTag(null);
        this.viewNetErrBinding = (LinearTextBinding) bindings[6];
        setContainedBinding(this.viewNetErrBinding);
        this.shopInfoCloseBinding = (LinearContainerBinding) bindings[7];
        setContainedBinding(this.shopInfoCloseBinding);
        this.storeCode.setTag(null);
        this.storePhone.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same lifecycle owner as this one.
        this.viewNetErrBinding.setLifecycleOwner(lifecycleOwner);
        this.shopInfoCloseBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        // 17, 21 and 46 are the same ids that setVariable dispatches on.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setStoreInfo(StoreInfo storeInfo) {
        this.storeInfo = storeInfo;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (21 == variableId) {
            setStoreInfo((StoreInfo) variable);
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
    public boolean onFieldChange(int index, Object ObservableField, int mId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long flag;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive mid-pass
            // stay for the next pass.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreInfo storeInfo = this.storeInfo;
        String title = this.title;
        Boolean loading = this.loading;
        Drawable phoneTextCommonDrawable = null;
        String imgUrl = null;
        int shopInfoCloseVisibility = 0;
        int storeInfoType = 0;
        String storeName = null;
        String typeText = null;
        boolean isZy = false;

        // 11 is 8, 2 or 1: the image address depends on both the title and the store info.
        if ((flag & 11L) != 0) {
            // 9 is 8 or 1: the type fields depend on the store info alone.
            if ((flag & 9L) != 0) {
                int typeSelf = 0;
                if (storeInfo != null) {
                    storeInfoType = storeInfo.getType();
                    storeName = storeInfo.getName();
                }
                // A null storeInfo leaves the type at 0, so it is treated the same as type 0.
                isZy = 0 == storeInfoType;

                if ((flag & 9L) != 0) {
                    if (isZy) {
                        flag |= 32L;
                        flag |= 512L;
                        flag |= 2048L;
                    } else {
                        flag |= 16L;
                        flag |= 256L;
                        flag |= 1024L;
                    }
                }
                if (!isZy) {
                    // Example: type 0 keeps 0 (VISIBLE); type 1 or 2 gives 8 (GONE), which is
                    // later applied to storePhone.
                    typeSelf = 8;
                }
                shopInfoCloseVisibility = typeSelf;
            }

            String logo = null;
            if (storeInfo != null) {
                logo = storeInfo.getLogo();
            }
            // Plain string concatenation: the title followed by the logo, with a null part written
            // as the text null. For example, title "x/" and logo "a.png" give "x/a.png".
            imgUrl = title + logo;
        }

        int logoVisibility = 0;
        // 12 is 8 or 4: the business view shows only while loading is true, and a null loading
        // unboxes to false and hides it.
        if ((flag & 12L) != 0) {
            boolean loadingFlag = ViewDataBinding.safeUnbox(loading);
            if ((flag & 12L) != 0) {
                if (loadingFlag) {
                    flag |= 128L;
                } else {
                    flag |= 64L;
                }
            }
            if (!loadingFlag) {
                logoVisibility = 8;
            }
        }

        // store type 0 uses the zy label and icon, type 1 the company one, any other type the personal one
        if ((flag & 272L) != 0) {
            // Bits 16 and 256 are set just above when the type is not 0, so this block works from
            // the type read in the same pass.
            boolean isCom = false;
            if (storeInfoType == 1) {
                isCom = true;
            }

            if ((flag & 16L) != 0) {
                flag = isCom ? (flag | 8192L) : (flag | 4096L);
            }
            if ((flag & 256L) != 0) {
                flag = isCom ? (flag | 32768L) : (flag | 16384L);
            }

            if ((flag & 16L) != 0) {
                int drawableId = isCom ? R.drawable.sp_shop_com : R.drawable.sp_shop_personal;
                // Resolved against storePhone's context, so that view's theme applies to the
                // drawable.
                phoneTextCommonDrawable = AppCompatResources.getDrawable(this.storePhone.getContext(), drawableId);
            }

            if ((flag & 256L) != 0) {
                int stringId = isCom ? R.string.shop_com : R.string.shop_personal;
                typeText = this.storePhone.getResources().getString(stringId);
            }
        }

        // For type 0 the block above did not run, so the drawable and label come only from here.
        if ((flag & 9L) != 0) {
            if (isZy) {
                phoneTextCommonDrawable = AppCompatResources.getDrawable(this.storePhone.getContext(), R.drawable.sp_shop_zy);
            }

            if (isZy) {
                typeText = this.storePhone.getResources().getString(R.string.shop_zy);
            }
        }

        if ((flag & 12L) != 0) {
            this.business.setVisibility(logoVisibility);
        }

        if ((flag & 11L) != 0) {
            // Reloads the background image whenever the title, the store info or a full rebind
            // could have changed the address.
            ImageLoader2.loadImage(this.background, imgUrl, null, null, false);
        }

        if ((flag & 9L) != 0) {
            // storeCode gets the shop name; storePhone carries the type label, its background
            // drawable and the visibility that only type 0 keeps.
            TextViewBindingAdapter.setText(this.storeCode, storeName);
            ViewBindingAdapter.setBackground(this.storePhone, phoneTextCommonDrawable);
            TextViewBindingAdapter.setText(this.storePhone, typeText);
            this.storePhone.setVisibility(shopInfoCloseVisibility);
        }

        // The included bindings run their own pending work on every pass.
        ViewDataBinding.executeBindingsOn(this.viewNetErrBinding);
        ViewDataBinding.executeBindingsOn(this.shopInfoCloseBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
        }
        if (this.viewNetErrBinding.hasPendingBindings()) {
            return true;
        }
        if (this.shopInfoCloseBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone is enough for a full pass: the masks 9, 11 and 12 all include it, and the
            // 272 block follows from the 9 block.
            this.dirtyFlags = 8L;
        }
        this.viewNetErrBinding.invalidateAll();
        this.shopInfoCloseBinding.invalidateAll();
        requestRebind();
    }
}
