/*
 * Abstract binding for an attachment row that holds an icon, a title, a subtitle, a price and a
 * status view, plus the AttachInfo item they show. Subclasses supply setAttachInfo and setName.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.AttachInfo;

public abstract class AttachItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView title;

  public final TextView subtitle;

  public final TextView price;

  public final TextView status;

  public AttachInfo mAttachInfo;
  /**
   * Returns mAttachInfo as last assigned. This class never assigns it, so it stays null until
   * something else does.
   */
  public AttachInfo getAttachInfo() { return mAttachInfo; }

  public AttachItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, TextView subtitle, TextView price, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.status = status;
  }

  public abstract void setAttachInfo(AttachInfo attachInfo);

  public abstract void setName(String name);
}
