/*
 * Abstract binding for an order confirmation layout. It exposes as final fields a submit button,
 * an agreement check box, the coordinator, a list, price, total, discount, address, time, status
 * and note text views, and the container layout. The bound SureOrderViewModel is held in
 * mViewModel and read through getViewModel, and subclasses implement setViewModel to store it and
 * drive the bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.vm.SureOrderViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class SureOrderBinding extends ViewDataBinding {
	public final Button submitButton;

	public final CheckBox agreeCheckBox;

	public final CoordinatorLayout coordinator;

	public final RecyclerView recyclerView;

	public final TextView priceText;

	public final TextView totalText;

	public final TextView discountText;

	public final TextView addressText;

	public final TextView timeText;

	public final TextView statusText;

	public final TextView noteText;

	public final RoundConstraintLayout container;

	public SureOrderViewModel mViewModel;
	public SureOrderViewModel getViewModel() { return mViewModel; }

	/**
	 * Receives the layout's views in parameter order and passes the binding component, root and
	 * observed-field count up to ViewDataBinding. It keeps twelve of the views as fields.
	 */
	public SureOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBarLayout, Button submitButton, CheckBox agreeCheckBox,
			CoordinatorLayout coordinator, ImageView addImage, ImageView locationImage,
			RecyclerView recyclerView, TextView priceText, TextView line1, TextView line2, TextView line3,
			TextView totalText, TextView line4, TextView line5, TextView discountText, CenterTitleToolbar toolbar,
			CollapsingToolbarLayout toolbarLayout, TextView addressText, TextView timeText, TextView statusText,
			TextView noteText, RoundConstraintLayout roundLayout, RoundConstraintLayout container) {
		super(_bindingComponent, _root, _localFieldCount);
		this.submitButton = submitButton;
		this.agreeCheckBox = agreeCheckBox;
		this.coordinator = coordinator;
		this.recyclerView = recyclerView;
		this.priceText = priceText;
		this.totalText = totalText;
		this.discountText = discountText;
		this.addressText = addressText;
		this.timeText = timeText;
		this.statusText = statusText;
		this.noteText = noteText;
		this.container = container;
	}

	/**
	 * Left to the subclass, which decides how the model is stored and bound.
	 */
	public abstract void setViewModel(SureOrderViewModel viewModel);
}
