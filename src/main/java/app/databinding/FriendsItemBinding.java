/*
 * Abstract base for a friend list item binding. It holds the avatar image and the nickname and
 * remark texts found at inflation, and two variables: a name string and a Friends bean. The
 * getters read those stored fields, and subclasses supply the setters. The constructor hands the
 * root and the local field count to ViewDataBinding and keeps three of the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.Friends;

public abstract class FriendsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView remark;

  public String mName;
  public String getName() { return mName; }

  public Friends mFriends;
  public Friends getFriends() { return mFriends; }

  public FriendsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView3, ImageView avatar, TextView nickname, TextView remark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nickname = nickname;
    this.remark = remark;
  }

  public abstract void setName(@Nullable String name);

  public abstract void setFriends(@Nullable Friends friends);
}
