/*
 * Abstract binding for a layout with a collapsing toolbar and a list; it exposes the coordinator,
 * the list, a title text and a rounded action text as final fields and declares no variables. The
 * constructor receives the layout's views in parameter order and passes the root and
 * observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundTextView;

public abstract class ToolbarListBinding extends ViewDataBinding {
	public final CoordinatorLayout coordinator;

	public final RecyclerView recyclerView;

	public final TextView titleText;

	public final RoundTextView actionButton;

	public ToolbarListBinding(Object _bindingComponent, View _root, int _localFieldCount,
			AppBarLayout appBarLayout, CoordinatorLayout coordinator, RecyclerView recyclerView,
			CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout,
			TextView titleText, RoundTextView actionButton, LinearLayout linearLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.coordinator = coordinator;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.actionButton = actionButton;
	}
}
