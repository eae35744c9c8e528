/*
 * Abstract binding for a layout with a collapsing toolbar. It keeps its back button, coordinator,
 * avatar, name, phone and level text views and three item layouts as public final fields, and
 * declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
  public final Button backButton;

  public final CoordinatorLayout coordinatorLayout;

  public final ImageView avatarImage;

  public final TextView nameText;

  public final TextView phoneText;

  public final TextView levelText;

  public final RelativeLayout firstItemLayout;

  public final RelativeLayout secondItemLayout;

  public final RelativeLayout thirdItemLayout;

  /**
   * Stores nine of the fifteen passed views in final fields. Each is assigned once here, so these
   * references stay fixed for the binding's life.
   */
  public ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, Button backButton, CoordinatorLayout coordinatorLayout,
      ImageView avatarImage, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout, TextView nameText,
      TextView phoneText, TextView levelText, RelativeLayout firstItemLayout,
      RelativeLayout secondItemLayout, RelativeLayout thirdItemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.coordinatorLayout = coordinatorLayout;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
    this.firstItemLayout = firstItemLayout;
    this.secondItemLayout = secondItemLayout;
    this.thirdItemLayout = thirdItemLayout;
  }
}
