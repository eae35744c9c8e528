/*
 * Abstract data-binding holder for one evaluation detail view: an image, two lists, star and list
 * groups, and text views. It is bound to an EvaluateDetail, a title string and two click
 * listeners. Each variable is a public field with a getter, written through an abstract setter
 * that a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.EvaluateDetail;

public abstract class EvaluateDetailBinding extends ViewDataBinding {
	// views

	public final ImageView mImage;
	public final RecyclerView mRecycler1;
	public final RecyclerView mRecycler2;
	public final TextView mText1;
	public final TextView mText2;
	public final TextView mText3;
	public final TextView mText4;
	public final TextView mText5;
	public final TextView tvConsultReplyTime;


	/**
	 * The listener is held as a bound variable, and nothing in this class attaches it to a view.
	 * The same holds for mOnRightClick.
	 */
	public View.OnClickListener mOnLeftClick;
	public View.OnClickListener getOnLeftClick() { return mOnLeftClick; }

	public View.OnClickListener mOnRightClick;
	public View.OnClickListener getOnRightClick() { return mOnRightClick; }

	public EvaluateDetail mDetail;
	public EvaluateDetail getDetail() { return mDetail; }

	public String mTitle;
	public String getTitle() { return mTitle; }

    /**
     * The two Group arguments are passed in but not stored. The other views map to fields by name,
     * except for the sixth text view.
     */
    public EvaluateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Group mGroupStar, ImageView mImage, Group mGroupRecycler, RecyclerView mRecycler1, RecyclerView mRecycler2, TextView mText1, TextView mText2, TextView mText3, TextView mText4, TextView mText5, TextView mText6) {
        super(_bindingComponent, _root, _localFieldCount);
        // The sixth text view argument is stored under tvConsultReplyTime. There is no mText6
        // field, so code looking for that view must use this name.
        this.tvConsultReplyTime = mText6;
        this.mImage = mImage;
        this.mRecycler1 = mRecycler1;
        this.mRecycler2 = mRecycler2;
        this.mText1 = mText1;
        this.mText2 = mText2;
        this.mText3 = mText3;
        this.mText4 = mText4;
        this.mText5 = mText5;
    }


    public abstract void setOnLeftClick(View.OnClickListener onLeftClick);

    public abstract void setOnRightClick(View.OnClickListener onRightClick);

    public abstract void setDetail(EvaluateDetail detail);

    public abstract void setTitle(String title);

}
