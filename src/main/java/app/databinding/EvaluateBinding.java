/*
 * Binds a review item: the reviewer photo, name, score, date, reply label and reply container,
 * plus a RecyclerView. Three @Bindable variables feed it: an EvaluateDetail, an anonymous flag and
 * a content string. Each variable has a getter over a protected field and an abstract setter for
 * the concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.EvaluateDetail;

public abstract class EvaluateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final ConstraintLayout layoutReply;

  @Bindable
  protected EvaluateDetail evaluateDetail;
  public EvaluateDetail getEvaluateDetail() { return evaluateDetail; }

  /**
   * Boxed Boolean, so it can be null as well as true or false; readers must check for null before
   * unboxing.
   */
  @Bindable
  protected Boolean anonymous;
  public Boolean getAnonymous() { return anonymous; }

  @Bindable
  protected String content;
  public String getContent() { return content; }

  /**
   * The reply label arrives as textView7 and is stored as tvReply, so a caller passing views by
   * position must put the reply TextView sixth, right after the date.
   */
  public EvaluateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPhoto, RecyclerView recyclerView, TextView tvName, TextView tvScore,
      TextView tvDate, TextView textView7, ConstraintLayout layoutReply) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.recyclerView = recyclerView;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvDate = tvDate;
    this.tvReply = textView7;
    this.layoutReply = layoutReply;
  }

  public abstract void setEvaluateDetail(@Nullable EvaluateDetail evaluateDetail);

  public abstract void setAnonymous(@Nullable Boolean anonymous);

  public abstract void setContent(@Nullable String content);
}
