/*
 * Base binding that keeps one version text view; an update text view is also passed to the
 * constructor but is not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class VersionBinding extends ViewDataBinding {

    public VersionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView versionView
        , TextView updateView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.versionView = versionView;
    }
    // views
    @NonNull
    public final TextView versionView;
}
