/*
 * Gives a chat screen typed access to its views and its ChatViewModel. A concrete binding collects
 * the views and calls the constructor, which passes the binding component, root and field count to
 * ViewDataBinding. The constructor then stores twelve views as public final fields: the
 * RecyclerView with its SmartRefreshLayout and ClassicsFooter, the edit text and input rows, the
 * KeyboardLayout, the toolbar and two images. The view model is a @Bindable field exposed by
 * getViewModel, and setting it is left to the abstract setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.view.widget.KeyboardLayout;
import com.ralvanix.obleto.vm.ChatViewModel;
import com.ralvanix.widget.CenterTitleToolbar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;

public abstract class ChatBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CenterTitleToolbar toolbar;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final LinearLayout layoutFooter;

  /**
   * Stays null until a concrete binding's setViewModel stores a model.
   */
  @Bindable
  protected ChatViewModel viewModel;
  public ChatViewModel getViewModel() { return viewModel; }

  /**
   * Views arrive by position, so reordering these parameters would silently swap views of the same
   * type, for example the four LinearLayouts or the two ImageViews.
   */
  public ChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, EditText editText,
      ClassicsFooter footer, ImageView ivTop, ImageView ivBottom, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout layoutBottom,
      LinearLayout layoutExtra, LinearLayout layoutInput, KeyboardLayout keyboardLayout,
      LinearLayout layoutFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.editText = editText;
    this.footer = footer;
    this.ivTop = ivTop;
    this.ivBottom = ivBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.layoutBottom = layoutBottom;
    this.layoutInput = layoutInput;
    this.keyboardLayout = keyboardLayout;
    this.layoutFooter = layoutFooter;
  }

  public abstract void setViewModel(@Nullable ChatViewModel viewModel);
}
