/*
 * Binds a card layout to a CountryCard, showing its type name in one text view and its balance as
 * a plain decimal string in another. setCountryCard stores the card, sets dirty bit 0x1, notifies
 * property id 21 and requests a rebind. executeBindings later takes and clears the dirty bits
 * under the lock, reads the card and writes both texts. setVariable is the generic entry that
 * routes id 21 to setCountryCard, and a null card leaves both text views set to null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.model.bean.CountryCard;

public class CountryCardBindingImpl extends CountryCardBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.cardview.widget.CardView mboundView0;

    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvanix.obleto.R.id.view31, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.tvStoreName, 4);
    }

    public CountryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CountryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[3]
        );
        // Slot 0 is the card view itself, which the superclass does not take, so this class keeps
        // it.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvName.setTag(null);
        this.setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; on its own it still passes the 0x3 mask in
            // executeBindings, so both texts are rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this binding has no such variable.
        if (21 == variableId) {
            setCountryCard((CountryCard) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setCountryCard(CountryCard CountryCard) {
        this.countryCard = CountryCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a setter that runs after this
            // point leaves its bit for the next pass rather than having it wiped.
            mDirtyFlags = 0;
        }
        java.lang.String countryCardTypeName = null;
        java.lang.String countryCardBalanceToPlainString = null;
        java.math.BigDecimal countryCardBalance = null;
        boolean jCountryCardJavaLangObjectNull = false;
        CountryCard countryCard = this.countryCard;
        java.math.BigDecimal countryCardBalanceStripTrailingZeros = null;

        // 0x1: card changed, 0x2: full rebind
        if ((dirtyFlags & 0x3L) != 0) {
                jCountryCardJavaLangObjectNull = (countryCard) != (null);

                if (jCountryCardJavaLangObjectNull) {
                        countryCardBalance = countryCard.getBalance();
                        countryCardTypeName = countryCard.getTypeName();
                }

            if (countryCardBalance != null) {
                // stripTrailingZeros then toPlainString avoids scientific notation: 12.500 becomes
                // "12.5", and 100.00 strips to 1E+2, which toPlainString prints as "100".
                countryCardBalanceStripTrailingZeros = countryCardBalance.stripTrailingZeros();
            }
            if (countryCardBalanceStripTrailingZeros != null) {
                countryCardBalanceToPlainString = countryCardBalanceStripTrailingZeros.toPlainString();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvCode, countryCardTypeName);
            TextViewBindingAdapter.setText(this.tvName, countryCardBalanceToPlainString);
        }
    }
}
