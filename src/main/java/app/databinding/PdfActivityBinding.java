/*
 * Abstract binding for a screen with a PDFView, a CenterTitleToolbar and a coordinator layout. It
 * has no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ralvanix.widget.CenterTitleToolbar;

public abstract class PdfActivityBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinator;

  public final PDFView pdfView;

  public final CenterTitleToolbar toolbar;

  public PdfActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CoordinatorLayout coordinator, PDFView pdfView,
      CenterTitleToolbar toolbar, CollapsingToolbarLayout toolbarLayout) {
    // Of the five views passed in, only the coordinator, the PDF view and the toolbar are kept.
    // The app bar and the toolbar layout are not stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }
}
