/*
 * Concrete binding for an evaluation detail row. It maps the inflated views into the
 * EvaluateItemBinding fields, takes a detail bean and a picture prefix, and pushes their values
 * into the views. Each setter stores its value, raises a bit in mDirtyFlags and requests a rebind.
 * executeBindings later snapshots and clears those bits under the object lock and rewrites only
 * the views that depend on the changed inputs. The image URL depends on both inputs, while the
 * texts, including a rating label chosen from isBad and isNormal, depend on the detail alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvanix.obleto.R;

import app.ui.util.ImageLoader2;

public class EvaluateDetailItemBinding extends EvaluateItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view5 and textView27 are found by id and take slots 7 and 8; they receive no data. Slots
        // 0 to 6 hold the views whose tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view5, 7);
        sViewsWithIds.put(R.id.textView27, 8);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView replyView;

    public EvaluateDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view and fills an array of 9 slots, one more than the highest
        // index read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public EvaluateDetailItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is registered. The superclass fixes
        // the order of the slots passed here: photo 1, then 5, 8, 4, 3, 2 and view 7.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // The tags only served to locate these views during mapBindings; they are cleared before
        // setRootTag marks the root as belonging to this binding.
        this.ivPhoto.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.replyView = (android.widget.TextView) bindings[6];
        this.replyView.setTag(null);
        this.tvTime.setTag(null);
        this.tvName2.setTag(null);
        this.tvName.setTag(null);
        this.tvContent.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so the all-ones start value is replaced by
        // 0x4 alone, and the first pass refreshes the image and every text.
        invalidateAll();
    }

    /**
     * Bit 0x2 marks the detail as changed; 21 is the variable id that setVariable also routes to
     * this setter.
     */
    @Override
    public void setDetail(com.ralvanix.obleto.model.bean.EvaluateDetail detail) {
        this.detail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Bit 0x1 marks the prefix as changed; only the image URL uses it, so a prefix change alone
     * reloads the image without touching the texts.
     */
    @Override
    public void setPicPrefix(java.lang.String picPrefix) {
        this.picPrefix = picPrefix;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces the flags instead of OR-ing them; 0x4 is inside every mask in executeBindings, so
     * all views are rewritten on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public void executeBindings() {
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // binding raises fresh bits for the following pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String picPrefix = this.picPrefix;
        java.lang.String detailConsultReply = null;
        boolean detailIsNormal = false;
        java.lang.String detailConsultContent = null;
        com.ralvanix.obleto.model.bean.EvaluateDetail detail = this.detail;
        java.lang.String imageicsloadUrlPicPrefixDetailPic = null;
        java.lang.String detailNickname = null;
        boolean detailIsBad = false;
        java.lang.String timeTextAndroidStringGoodComment = null;
        java.lang.String detailConsultAddtime = null;

        // 0x7 covers prefix, detail and invalidate-all; 0x6 covers detail and invalidate-all. For
        // example, after setPicPrefix alone the flags are 0x1: the URL is rebuilt but the detail
        // getters are skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {

                    if (detail != null) {
                        // read detail.isBad
                        detailIsBad = detail.isBad();
                        // read detail.consultAddtime
                        detailConsultAddtime = detail.getConsultAddtime();
                        // read detail.consultContent
                        detailConsultContent = detail.getConsultContent();
                        // read detail.consultReply
                        detailConsultReply = detail.getConsultReply();
                        // read detail.nickname
                        detailNickname = detail.getNickname();
                    }
                // Records which rating text is needed, 0x10 for a bad evaluation and 0x8
                // otherwise; these bits exist only in the local copy.
                if((dirtyFlags & 0x6L) != 0) {
                    if(detailIsBad) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
            }
            // String concatenation turns a null operand into the text null: prefix "p/" with pic
            // "a.jpg" gives "p/a.jpg", while a null detail gives "p/null".
            imageicsloadUrlPicPrefixDetailPic = picPrefix + (detail != null ? detail.getPic() : null);
        }
        // bit 0x8 is only set when the evaluation is not bad
        if ((dirtyFlags & 0x8L) != 0) {
                if (detail != null) {
                    // read detail.isNormal
                    detailIsNormal = detail.isNormal();
                }
            if((dirtyFlags & 0x8L) != 0) {
                if(detailIsNormal) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Chooses normal_comment when isNormal is true, otherwise good_comment. A null detail
            // leaves detailIsBad false, so this branch runs and yields good_comment.
            timeTextAndroidStringGoodComment = this.tvName2.getResources().getString(detailIsNormal ? R.string.normal_comment : R.string.good_comment);
        }
        // A bad evaluation overrides the label with bad_comment. When neither the detail nor
        // invalidate-all is dirty the label is reset to null, but in that case the label is not
        // written below.
        if ((dirtyFlags & 0x6L) != 0) {
            if (detailIsBad) {
                timeTextAndroidStringGoodComment = this.tvName2.getResources().getString(R.string.bad_comment);
            }
        } else {
            timeTextAndroidStringGoodComment = null;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Reloads the photo whenever any input changed, passing the combined URL to
            // ImageLoader2 with the other arguments as given.
            ImageLoader2.loadImage(this.ivPhoto, imageicsloadUrlPicPrefixDetailPic, null, null, true);
        }
        // Views are filled by position, not by name: tvTime receives the consult content, tvName
        // the add time, tvContent the nickname and tvName2 the rating label.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.replyView, detailConsultReply);
            TextViewBindingAdapter.setText(this.tvTime, detailConsultContent);
            TextViewBindingAdapter.setText(this.tvName2, timeTextAndroidStringGoodComment);
            TextViewBindingAdapter.setText(this.tvName, detailConsultAddtime);
            TextViewBindingAdapter.setText(this.tvContent, detailNickname);
        }
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 22 match the notifyPropertyChanged calls in the setters; any other id returns
        // false, telling the caller this layout has no such variable.
        if (21 == variableId) {
            setDetail((com.ralvanix.obleto.model.bean.EvaluateDetail) variable);
        }
        else if (22 == variableId) {
            setPicPrefix((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered with a local field count of 0.
        return false;
    }
    // bit 0: picPrefix, bit 1: detail, bit 2: invalidate all
    public long mDirtyFlags = 0xffffffffffffffffL;
}
