/*
 * Binds a one-view layout, a text view at slot 0, to an ExpressInfo and shows its company name.
 * setExpressInfo marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings takes and clears
 * the bits under the lock, and if either bit is set it rereads the name and rewrites the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ExpressCompanyBinding extends ExpressInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        includes = null;
        // No id map is needed because the only bound view is slot 0, the root text view, and the
        // array is sized 1.
        viewIdMap = null;
    }
    // views
    public final TextView companyNameText;

    public ExpressCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewIdMap));
    }
    public ExpressCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.companyNameText = (android.widget.TextView) bindings[0];
        this.companyNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Snapshotting and zeroing the bits under the lock means a setter that runs mid-pass sets
        // new bits and gets a further pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String expressInfoCompanyName = null;
        com.ralvanix.obleto.model.bean.ExpressInfo expressInfo = this.expressInfo;

        // 0x3 covers both the variable bit and the full-invalidation bit. A null ExpressInfo
        // leaves the name null, and that null is still written to the view.
        if ((dirtyFlags & 0x3L) != 0) {
                if (expressInfo != null) {
                    // read expressInfo.companyName
                    expressInfoCompanyName = expressInfo.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, expressInfoCompanyName);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 21 is the id of the ExpressInfo variable; any other id returns false.
        if (21 == variableId) {
            setExpressInfo((com.ralvanix.obleto.model.bean.ExpressInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so nothing is observed. Changes inside an ExpressInfo only
        // show after setExpressInfo or invalidateAll.
        return false;
    }

    @Override
    public void setExpressInfo(com.ralvanix.obleto.model.bean.ExpressInfo ExpressInfo) {
        // Stores the value, sets bit 0x1, notifies property listeners of id 21 and requests a
        // rebind.
        this.expressInfo = ExpressInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
