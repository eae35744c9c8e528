/*
 * Holds the views and view model of a layout with an avatar, a name, income and withdraw buttons,
 * a tab strip and a pager. The constructor receives every view of the layout but keeps only seven
 * as public final fields, so the others can't be reached through this binding. The view model
 * lives in mViewModel. A concrete subclass fills it through the abstract setViewModel, and
 * getViewModel reads it back; nothing here writes it.
 */
package app.databinding;

public abstract class AccountCenterBinding extends androidx.databinding.ViewDataBinding {

    public com.ralvanix.obleto.vm.AccountCenterViewModel mViewModel;
    public com.ralvanix.obleto.vm.AccountCenterViewModel getViewModel() { return mViewModel; }
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView imageView;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.widget.TextView nameText;
    public final com.ralvanix.widget.common.round.RoundTextView incomeButton;
    public final com.ralvanix.widget.common.round.RoundTextView withdrawButton;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * appbar, cardLayout, userText, toolbar, toolbarLayout and divider are received but not
     * stored. localFieldCount goes straight to ViewDataBinding.
     */
    public AccountCenterBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar, android.widget.ImageView avatarView, android.widget.ImageView imageView, com.ralvanix.widget.common.round.RoundConstraintLayout cardLayout, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView nameText, android.widget.TextView userText, com.ralvanix.widget.CenterTitleToolbar toolbar, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout, com.ralvanix.widget.common.round.RoundTextView incomeButton, com.ralvanix.widget.common.round.RoundTextView withdrawButton, android.view.View divider, androidx.viewpager2.widget.ViewPager2 viewPager
        ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarView = avatarView;
        this.imageView = imageView;
        this.tabLayout = tabLayout;
        this.nameText = nameText;
        this.incomeButton = incomeButton;
        this.withdrawButton = withdrawButton;
        this.viewPager = viewPager;
    }
    /**
     * Has no body here, so getViewModel returns only whatever a subclass or a direct write has put
     * in mViewModel.
     */
    public abstract void setViewModel(com.ralvanix.obleto.vm.AccountCenterViewModel viewModel);
}
