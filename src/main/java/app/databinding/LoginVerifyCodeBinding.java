/*
 * Holds a click listener, a view model and eight of the eighteen views of a verify-code login
 * screen, among them the login button, the phone entry field and two icon views. The two bound
 * values have no getters. They sit in the public fields mClickListener and mViewModel, and their
 * setters are abstract for a subclass to implement.
 */
package app.databinding;

public abstract class LoginVerifyCodeBinding extends androidx.databinding.ViewDataBinding {

    public android.view.View.OnClickListener mClickListener;
    public com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel mViewModel;
    public final android.widget.Button btnLogin;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout clLogin;
    public final com.ralvanix.widget.common.ClearEditText editPhone;
    public final android.widget.ImageView ivChangeCode;
    public final android.widget.ImageView ivChangePhoneNumber;
    public final android.widget.TextView tvTransform;
    public final android.widget.TextView tvType;
    public final android.widget.TextView verifycodeLoginTitle2;
    /**
     * appbar, both toolbars, the login title and subtitle texts, verifycodeLoginTitle, the voice
     * views, wxLoginButton and dividerView are accepted but not stored. Of the two verify-code
     * title texts, only verifycodeLoginTitle2 is kept.
     */
    public LoginVerifyCodeBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.Button btnLogin, androidx.coordinatorlayout.widget.CoordinatorLayout clLogin, com.ralvanix.widget.common.ClearEditText editPhone, android.widget.ImageView ivChangeCode, android.widget.ImageView ivChangePhoneNumber, android.widget.TextView tvLoginSubtitle, android.widget.TextView tvLoginTitle, android.widget.TextView tvTransform, com.ralvanix.widget.CenterTitleToolbar verifyCodeTitleBar, com.google.android.material.appbar.CollapsingToolbarLayout verifyCodeToolbarLayout, android.widget.TextView tvType, android.widget.TextView verifycodeLoginTitle, android.widget.TextView verifycodeLoginTitle2, android.view.View voiceTipView, android.widget.LinearLayout voiceView, android.view.View wxLoginButton, android.view.View dividerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.btnLogin = btnLogin;
        this.clLogin = clLogin;
        this.editPhone = editPhone;
        this.ivChangeCode = ivChangeCode;
        this.ivChangePhoneNumber = ivChangePhoneNumber;
        this.tvTransform = tvTransform;
        this.tvType = tvType;
        this.verifycodeLoginTitle2 = verifycodeLoginTitle2;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
    public abstract void setViewModel(com.ralvanix.obleto.vm.LoginByVerifyCodeViewModel viewModel);
}
