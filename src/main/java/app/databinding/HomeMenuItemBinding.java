/*
 * Binds a home menu entry and a separate title string to an icon and a text view. The two setters
 * each mark their own dirty bit, 0x1 for the menu and 0x2 for the title, and invalidateAll sets
 * 0x4 to force everything. executeBindings decides per view which bits matter. The text depends
 * only on the menu, while the icon address is built from both values and handed to the image
 * loader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomeMenuItemBinding extends HomeMenuBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Bits: 0x1 menu, 0x2 title, 0x4 full rebind. The constructor's invalidateAll replaces the
     * starting -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public HomeMenuItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon and title views are passed up to the parent's fields; the root layout gets its
        // own field, assigned below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 46 pick the two setters, and any other id returns false. A value of the wrong
        // type for a matched id fails at the cast.
        if (21 == variableId) {
            setHomeMenu((com.ralvanix.obleto.model.bean.HomeMenu) variable);
        }
        else if (46 == variableId) {
            setMenuTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeMenu(com.ralvanix.obleto.model.bean.HomeMenu HomeMenu) {
        this.mHomeMenu = HomeMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setMenuTitle(java.lang.String MenuTitle) {
        this.mMenuTitle = MenuTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imgUrl = null;
        com.ralvanix.obleto.model.bean.HomeMenu homeMenu = this.mHomeMenu;
        java.lang.String menuTitle = this.mMenuTitle;
        java.lang.String homeMenuColorBlockName = null;

        // Mask 0x7 means any change at all. Inside it, mask 0x5 narrows to a menu change or a full
        // rebind, so a title-only change skips reading the colour block name.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x5L) != 0) {
                        if (homeMenu != null) {
                            // read homeMenu.colorBlockName
                            homeMenuColorBlockName = homeMenu.getColorBlockName();
                        }
                }


                    // read (menuTitle) + (homeMenu.colorBlockUrl)
                    imgUrl = (menuTitle) + ((homeMenu != null) ? homeMenu.getColorBlockUrl() : null);
        }
        // The icon reloads on any of the three bits, since imgUrl combines the title with the
        // menu's colour block URL.
        if ((dirtyFlags & 0x7L) != 0) {
            app.ui.util.ImageLoader2.loadImage(this.iconView, imgUrl, null, null, false);
        }
        // The title text is left untouched when only the title bit is set. For example, flags 0x2
        // pass the 0x7 test above but fail this 0x5 test.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, homeMenuColorBlockName);
        }
    }
       /* flag mapping
        flag 0 (0x1L): homeMenu
        flag 1 (0x2L): menuTitle
    flag mapping end*/
}
