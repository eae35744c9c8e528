/*
 * Abstract binding for a layout with a collapsing toolbar, two recycler views and two linear
 * containers, plus a RecordInfo variable whose setter subclasses provide.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.obleto.model.bean.RecordInfo;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class RecordItemBinding extends ViewDataBinding {
  /**
   * getRecordInfo returns the value currently stored here; the field starts as null.
   */
  public RecordInfo mRecordInfo;
  public RecordInfo getRecordInfo() { return mRecordInfo; }

  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView firstRecycler;

  public final RecyclerView secondRecycler;

  public final LinearLayout firstContainer;

  public final LinearLayout secondContainer;

  /**
   * Of the eight views passed, the coordinator, both recycler views and both containers are kept
   * in final fields.
   */
  public RecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, RecyclerView firstRecycler,
      RecyclerView secondRecycler, CenterTitleToolbar toolbar,
      CollapsingToolbarLayout toolbarLayout, LinearLayout firstContainer,
      LinearLayout secondContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.firstRecycler = firstRecycler;
    this.secondRecycler = secondRecycler;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
  }

  public abstract void setRecordInfo(RecordInfo recordInfo);
}
