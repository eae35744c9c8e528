/*
 * Abstract binding for an evaluation list item that holds avatar, name, time, score and reply
 * views and a photo list. It also holds an EvaluateDetail and a content string, whose setters
 * subclasses supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.EvaluateDetail;

public abstract class EvaluateItemBinding5 extends ViewDataBinding {
  /**
   * Starts as null; the getter returns the value currently held.
   */
  public EvaluateDetail mEvaluateDetail;
  public EvaluateDetail getEvaluateDetail() { return mEvaluateDetail; }

  public String mContent;
  public String getContent() { return mContent; }

  public final ImageView avatarImage;

  public final RecyclerView photoList;

  public final TextView nameText;

  public final TextView timeText;

  public final TextView scoreText;

  public final TextView replyText;

  /**
   * Stores six of the passed views as public final fields, so callers can reach them directly.
   */
  public EvaluateItemBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, RecyclerView photoList, TextView nameText, TextView titleText,
      TextView timeText, TextView scoreText, TextView replyText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.photoList = photoList;
    this.nameText = nameText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.replyText = replyText;
  }

  public abstract void setEvaluateDetail(EvaluateDetail evaluateDetail);

  public abstract void setContent(String content);
}
