/*
 * Binding for one evaluation list row. It keeps the photo and four text views, and holds an
 * EvaluateDetail and a picture prefix, both stored through abstract setters that a subclass
 * implements.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvanix.obleto.model.bean.EvaluateDetail;

public abstract class EvaluateItemBinding extends ViewDataBinding {
    public final ImageView ivPhoto;
    public final TextView tvContent;
    public final TextView tvName;
    public final TextView tvName2;
    public final TextView tvTime;
    protected EvaluateDetail detail;
    public EvaluateDetail getDetail() { return detail; }
    /**
     * Picture prefix string, which stays null until setPicPrefix stores one.
     */
    protected String picPrefix;
    public String getPicPrefix() { return picPrefix; }

    /**
     * Accepts seven views but stores five; tvLabel and view22 are dropped, so a caller cannot
     * reach them through this binding.
     */
    public EvaluateItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivPhoto
            , TextView tvContent
            , TextView tvLabel
            , TextView tvName
            , TextView tvName2
            , TextView tvTime
            , View view22
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPhoto = ivPhoto;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvName2 = tvName2;
        this.tvTime = tvTime;
    }

    public abstract void setDetail(EvaluateDetail detail);

    public abstract void setPicPrefix(String picPrefix);
}
