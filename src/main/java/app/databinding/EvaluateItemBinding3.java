/*
 * Abstract binding for a review row with an avatar image and three text views. It also holds an
 * EvaluateDetail item, a comment string and a nullable selected flag, and subclasses supply the
 * three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.EvaluateDetail;

public abstract class EvaluateItemBinding3 extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView name;

  public final TextView content;

  public final TextView time;

  public EvaluateDetail mEvaluateDetail;
  /**
   * This getter and the two below return their fields as last assigned; this class assigns none of
   * them.
   */
  public EvaluateDetail getEvaluateDetail() { return mEvaluateDetail; }

  public String mComment;
  public String getComment() { return mComment; }

  public Boolean mSelected;
  public Boolean getSelected() { return mSelected; }

  public EvaluateItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatar, TextView name, TextView title, TextView content) {
    // Views are stored by position: the first TextView argument becomes name, the second content
    // and the third time.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.name = name;
    this.content = title;
    this.time = content;
  }

  public abstract void setEvaluateDetail(EvaluateDetail evaluateDetail);

  public abstract void setComment(String comment);

  public abstract void setSelected(Boolean selected);
}
