/*
 * Binds a layout that shows a path in one TextView. The File is held in a nullable field that a
 * subclass fills through setImageFile and that getImageFile reads back.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import java.io.File;

public abstract class FileImageBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvPath;

    @Nullable
    protected File imageFile;
    public File getImageFile() { return imageFile; }

    public FileImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvPath
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPath = tvPath;
    }

    public abstract void setImageFile(@Nullable File imageFile);

}
