/*
 * Binds an evaluation item card, where an EvaluateItem and a text prefix build the goods picture
 * URL and an included score layout is held as a child binding. Setters record dirty bits and
 * request a rebind. executeBindings loads the picture when the item, the text or a full rebind is
 * pending, then always runs the child's bindings. The child is registered as observable local
 * field 0, so its changes mark bit 0x1, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner all reach it as well.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.EvaluateItem;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

import app.ui.util.ImageLoader2;

public class EvaluateItemBinding2 extends EvaluateEditBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. setIncludes places the included layout at index 3 inside the view at index 1,
        // and the constructor casts slot 3 to RadioGroupBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[]{"frg_order_submit_item_score"}, new int[]{3}, new int[]{R.layout.frg_order_submit_item_score});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etComment, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public final CardView cardView;
    public final RoundConstraintLayout roundLayout;
    /**
     * Bits: 0x1 child binding changed, 0x2 item, 0x4 text, 0x8 full rebind.
     */
    public long mDirtyFlags = -1L;

    public EvaluateItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public EvaluateItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field, the child binding that
        // onFieldChange handles as case 0.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (ImageView) bindings[2]
                , (RadioGroupBinding2) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.roundLayout = (com.ralvanix.widget.common.round.RoundConstraintLayout) bindings[1];
        this.roundLayout.setTag(null);
        // Registers the included binding as a child so that it is tracked along with this one.
        setContainedBinding(this.mRadioGroup);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so a full rebind refreshes the score layout as well.
        this.mRadioGroup.invalidateAll();
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the whole card.
        if (this.mRadioGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the child layout observes with the same lifecycle.
        this.mRadioGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setText(String Text) {
        this.mText = Text;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public void setItem(EvaluateItem Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setText((String) variable);
        }
        else if (21 == variableId) {
            setItem((EvaluateItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeScoreItemBinding((RadioGroupBinding2) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeScoreItemBinding(RadioGroupBinding2 ScoreItemBinding, int fieldId) {
        // Only field id 0 marks 0x1. No mask in executeBindings tests 0x1 (0xe is 0x8|0x4|0x2), so
        // a child change reruns just the child's own bindings.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.model.bean.EvaluateItem item = mItem;
        java.lang.String text = mText;
        String textItemGetGoodsPic = null;
        // Mask 0xe means the item, the text or a full rebind changed. For example, text "img/" and
        // goodsPic "b.png" give "img/b.png".
        if ((dirtyFlags & 0xeL) != 0) {
            // read item.goodsPic
            textItemGetGoodsPic = text + (item != null ? item.getGoodsPic() : null);
        }

        if ((dirtyFlags & 0xeL) != 0) {

            ImageLoader2.loadImage(this.mImage, textItemGetGoodsPic, null, null, false);
        }
        // Runs unconditionally and lets the child decide from its own dirty bits what to update.
        ViewDataBinding.executeBindingsOn(this.mRadioGroup);
    }
}
