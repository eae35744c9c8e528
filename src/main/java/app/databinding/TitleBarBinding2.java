/*
 * Binds a collapsing title bar inside a CoordinatorLayout. It exposes the confirm button and the
 * coordinator as fields, plus a nullable title string whose setter a subclass implements. The
 * other bar views go to the constructor but are not kept as fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;
import com.ralvanix.widget.common.round.RoundButton;

public abstract class TitleBarBinding2 extends ViewDataBinding {
    @NonNull
    public final RoundButton btnConfirm;

    @NonNull
    public final CoordinatorLayout coordinator;

    /**
     * Null until setTitle's implementation stores a title; getTitle returns exactly what is held.
     */
    @Nullable
    protected String title;
    public String getTitle() { return title; }

    public TitleBarBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBarLayout
        , RoundButton btnConfirm
        , CoordinatorLayout coordinator
        , CenterTitleToolbar toolbar
        , CollapsingToolbarLayout toolbarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirm = btnConfirm;
        this.coordinator = coordinator;
    }

    public abstract void setTitle(@Nullable String title);

}
