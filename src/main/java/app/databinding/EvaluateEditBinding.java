/*
 * Abstract data-binding holder for editing one evaluation entry: a text field, an image, a list
 * and a nested radio-group binding. It is bound to an EvaluateItem and a text string through
 * abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.EvaluateItem;

public abstract class EvaluateEditBinding extends ViewDataBinding {
	// views

	public final AppCompatEditText mEdit;
	public final ImageView mImage;
	/**
	 * This is a nested binding object, not a view, so its own views are reached through its
	 * fields.
	 */
	public final RadioGroupBinding2 mRadioGroup;
	public final RecyclerView mRecycler;


	public EvaluateItem mItem;
	public EvaluateItem getItem() { return mItem; }

	public String mText;
	public String getText() { return mText; }

    /**
     * All four arguments are stored under the fields of the same name after the base constructor
     * runs.
     */
    public EvaluateEditBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatEditText mEdit, ImageView mImage, RadioGroupBinding2 mRadioGroup, RecyclerView mRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mEdit = mEdit;
        this.mImage = mImage;
        this.mRadioGroup = mRadioGroup;
        this.mRecycler = mRecycler;
    }


    public abstract void setItem(EvaluateItem item);

    public abstract void setText(String text);

}
