package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binds one nickname text field to NicknameViewModel in both directions.
 */
public class NicknameBinding2 extends NicknameBinding {
    public static final ViewDataBinding.f_2 sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.ralvanix.obleto.R.id.appBarLayout, 2);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbarLayout, 3);
        sViewsWithIds.put(com.ralvanix.obleto.R.id.toolbar, 4);
    }
    // Copies the nickname text back into the view model.
    public d.k.g_2 nicknameCallback = new d.k.g_2() {
        @Override
        public void a() {
            androidx.databinding.ObservableField<java.lang.String> nickname = null;
            boolean dataContextVarModelNotNull = false;
            // If the view model or its nickname field is null, the text read here is dropped.
            java.lang.String callbackArg = d.k.l.e_2.a(etNickname);
            com.ralvanix.obleto.vm.NicknameViewModel vm = mViewModel;
            dataContextVarModelNotNull = (vm) != (null);
            if (dataContextVarModelNotNull) {
                nickname = vm.getNickname();

                dataContextVarModelNotNull = (nickname) != (null);
                if (dataContextVarModelNotNull) {
                    nickname.set(((java.lang.String) (callbackArg)));
                }
            }

        }
    };

    public NicknameBinding2(d.k.e_2 bindingComponent, View root) {
        // 5 covers slots 0–4. Slot 0 is the root and slot 1 the edit text; these are the two not
        // in sViewsWithIds.
        this(bindingComponent, root, x(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // Routes a change of the observed nickname field to its dirty flag.
    @Override
    public boolean z(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeNickname(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // ObservableField reports value changes with field id 0. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public NicknameBinding2(d.k.e_2 bindingComponent, View root, Object[] bindings) {
        // 1 is the count of local observed fields; z routes only id 0, the nickname.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[2]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.ralvanix.widget.common.ClearEditText) bindings[1]
                , (com.ralvanix.widget.CenterTitleToolbar) bindings[4]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[3]
        );
        this.coordinatorLayout.setTag(null);
        this.etNickname.setTag(null);
        I(root);
        u();
    }

    @Override
    public void setViewModel(com.ralvanix.obleto.vm.NicknameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 lies in the 0x7 mask, so a new view model re-reads and re-registers the nickname
            // field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.D();
    }

    // Applies the dirty bindings to the views.
    @Override
    public void j() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvanix.obleto.vm.NicknameViewModel viewModel = mViewModel;
        java.lang.String javaLangStringVMGetNicknameGet = null;
        androidx.databinding.ObservableField<java.lang.String> VMGetNickname = null;

        // 0x7 covers nickname (0x1), VM (0x2) and full rebind (0x4). With a null VM, field 0 gets
        // null and the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read VM.getNickname()
                VMGetNickname = viewModel.getNickname();
            }
            L(0, VMGetNickname);


            if (VMGetNickname != null) {
                // read VM.getNickname().get()
                javaLangStringVMGetNicknameGet = VMGetNickname.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            d.k.l.e_2.e(this.etNickname, javaLangStringVMGetNicknameGet);
        }
        // The callback is attached once, on the full rebind (0x4), not on every nickname change.
        if ((dirtyFlags & 0x4L) != 0) {
            d.k.l.e_2.f(this.etNickname, null, null, null, nicknameCallback);
        }
    }

    // True while any binding flag is still dirty.
    @Override
    public boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks every binding dirty and requests a rebind.
    @Override
    public void u() {
        synchronized (this) {
            // 0x4 is in both masks of j, so the first pass both fills the text and attaches the
            // callback.
            mDirtyFlags = 0x4L;
        }
        D();
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VM.getNickname()
        flag 1 (0x2L): VM
        flag 2 (0x4L): null
    flag mapping end*/
}
