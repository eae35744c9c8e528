/*
 * Abstract data-binding holder for a rounded constraint layout with a close icon, a list and a
 * text view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.widget.common.round.RoundConstraintLayout;

public abstract class RoundConstraintBinding extends ViewDataBinding {
	// views

	public final RoundConstraintLayout mRoot;

    /**
     * Only the root is kept as a field. A subclass must pass the list before the text view.
     */
    public RoundConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount, RoundConstraintLayout mRoot, ImageView ivClose, RecyclerView recyclerView, TextView textView15) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
    }

}
