/*
 * Abstract binding for one avatar image that keeps the image view and holds an avatar URL string,
 * which the concrete subclass sets through setAvatarUrl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AvatarItemBinding extends ViewDataBinding {
    public final android.widget.ImageView avatarView;

    public abstract void setAvatarUrl(java.lang.String avatarUrl);
    public AvatarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView avatar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The avatar parameter is stored under the name avatarView.
        this.avatarView = avatar;
    }
        protected java.lang.String avatarUrl;
        public java.lang.String getAvatarUrl() { return avatarUrl; }

}
