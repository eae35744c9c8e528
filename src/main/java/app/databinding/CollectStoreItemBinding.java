/*
 * Abstract binding for a collected-store row built on a swipe menu layout. It holds the row's
 * logo, avatar, address, distance and cancel-button views, plus a store info object and a store
 * name whose setters concrete subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.model.bean.CollectStoreInfo;
import com.ralvanix.widget.common.round.RoundTextView;
import com.ralvanix.widget.recyclerview.swipe.SwipeMenuLayout;

public abstract class CollectStoreItemBinding extends ViewDataBinding {
  /**
   * Starts as null; getStoreInfo returns whatever is held here.
   */
  public CollectStoreInfo mStoreInfo;
  public CollectStoreInfo getStoreInfo() { return mStoreInfo; }

  public String mStoreName;
  public String getStoreName() { return mStoreName; }

  public final ImageView logoImage;

  public final ImageView avatarImage;

  public final SwipeMenuLayout swipeMenuLayout;

  public final TextView addressText;

  public final RoundTextView cancelButton;

  public final TextView distanceText;

  /**
   * Keeps the logo, avatar, swipe layout, address, cancel and distance views as public final
   * fields, so callers can reach them without a view lookup.
   */
  public CollectStoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView logoImage, ImageView avatarImage, RecyclerView menuList,
      SwipeMenuLayout swipeMenuLayout, TextView addressText, RoundTextView cancelButton,
      TextView distanceText, FrameLayout content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.avatarImage = avatarImage;
    this.swipeMenuLayout = swipeMenuLayout;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.distanceText = distanceText;
  }

  public abstract void setStoreInfo(CollectStoreInfo storeInfo);

  public abstract void setStoreName(String storeName);
}
