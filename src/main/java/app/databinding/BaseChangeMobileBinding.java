/*
 * Abstract base for a change-mobile layout binding. Subclasses hand seven views to the
 * constructor, which keeps only the coordinator and the mobile input as fields. The
 * ChangeMobileStepViewModel is held here with a getter, while its setter is left to the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.vm.ChangeMobileStepViewModel;

public abstract class BaseChangeMobileBinding extends ViewDataBinding {

	public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
	public final com.ralvanix.widget.common.ClearEditText mobile;

	protected ChangeMobileStepViewModel viewModel;
	public ChangeMobileStepViewModel getViewModel() { return viewModel; }

	public abstract void setViewModel(ChangeMobileStepViewModel viewModel);

	public BaseChangeMobileBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.google.android.material.appbar.AppBarLayout appBarLayout
		, androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
		, com.ralvanix.widget.common.ClearEditText mobile
		, android.widget.TextView tvHint
		, com.ralvanix.widget.CenterTitleToolbar toolbar
		, com.google.android.material.appbar.CollapsingToolbarLayout toolbarLayout
		, android.view.View viewFooter
		) {
			super(_bindingComponent, _root, _localFieldCount);
			this.coordinator = coordinator;
			this.mobile = mobile;
	}

}
