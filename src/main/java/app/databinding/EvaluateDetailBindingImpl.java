/*
 * Binds an evaluation detail to its views. Three setters store an EvaluateDetail, an image prefix
 * string and an anonymous flag, and each marks its own dirty bit before requesting a rebind.
 * executeBindings snapshots and clears the bits, then refreshes only the views whose inputs
 * changed: the photo from prefix plus picture name, four text views from the detail, and the reply
 * layout's visibility from the flag. invalidateAll, run by the constructor, sets bit 0x8, which
 * every input mask includes, so the first pass binds everything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.util.ImageLoader2;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.EvaluateDetail;

public class EvaluateDetailBindingImpl extends EvaluateBinding {

    // Included layouts
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    // SparseIntArray for direct lookup of views with IDs
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is found by ID, into slot 6 of the seven-slot array; the constructor reads
        // slots 0 to 5 as the bound views.
        sViewsWithIds.put(R.id.recyclerView, 6);
    }

    // 初始化数据的标记
    public long mDirtyFlags = -1L;

    /**
     * Bit 0x2 marks the detail as changed; the id passed to notifyPropertyChanged is the same one
     * setVariable dispatches on.
     */
    @Override
    public void setEvaluateDetail(EvaluateDetail evaluateDetail) {
        this.evaluateDetail = evaluateDetail;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * A content change sets only 0x1, which is in mask 0xb but not in 0xa, so it reloads the photo
     * without rewriting the texts.
     */
    @Override
    public void setContent(String content) {
        this.content = content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setAnonymous(Boolean anonymous) {
        this.anonymous = anonymous;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    /**
     * An id other than 21, 22 or 26 returns false; a value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (21 == variableId) {
            setEvaluateDetail((EvaluateDetail) variable);
        }
        else if (22 == variableId) {
            setContent((String) variable);
        }
        else if (26 == variableId) {
            setAnonymous((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing under the lock means that a setter running mid-pass marks a fresh
        // bit for the next pass rather than having it cleared.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 前缀
        java.lang.String oldStringContent = content;
        boolean evaluateDetailBad = false;

        com.ralvanix.obleto.model.bean.EvaluateDetail evaluateDetail = this.evaluateDetail;
        java.lang.String statusOnOldStringContentEvaluateDetailPic = null;
        java.lang.String evaluateDetailConsultAddtime = null;
        java.lang.String evaluateDetailConsultContent = null;
        java.lang.String evaluateDetailNickname = null;

        boolean getAnonymous = false;

        java.lang.Boolean anonymous = this.anonymous;
        int layoutReplyVisibility = 0;

        boolean isNormal = false;

        java.lang.String scoreText = null;

        // Mask 0xb covers content, detail and full invalidation. The URL is the prefix plus pic,
        // so for example img/ and a.jpg give img/a.jpg.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                // With a null detail all four reads are skipped, so bad stays false and the texts
                // are bound as null.
                if (evaluateDetail != null) {
                    // read evaluateDetail.bad
                    evaluateDetailBad = evaluateDetail.isBad();
                    // read evaluateDetail.consultAddtime
                    evaluateDetailConsultAddtime = evaluateDetail.getConsultAddtime();
                    // read evaluateDetail.consultContent
                    evaluateDetailConsultContent = evaluateDetail.getConsultContent();
                    // read evaluateDetail.nickname
                    evaluateDetailNickname = evaluateDetail.getNickname();
                }
                if ((dirtyFlags & 0xaL) != 0) {
                    if ((evaluateDetailBad) != false) {
                        // 标志位设1
                        dirtyFlags |= 0x80L;
                    } else {
                        // 标志位设1
                        dirtyFlags |= 0x40L;
                    }
                }
            }
            // image url: prefix followed by evaluateDetail.pic
            statusOnOldStringContentEvaluateDetailPic = (oldStringContent) + (evaluateDetail != null ? evaluateDetail.getPic() : null);
        }
        // safeUnbox turns a null Boolean into false, so an unset flag leaves the reply layout
        // visible.
        if ((dirtyFlags & 0xcL) != 0) {
            // 获得boolean
            getAnonymous = ViewDataBinding.safeUnbox(anonymous);
            if ((dirtyFlags & 0xcL) != 0) {
                if ((getAnonymous) != false) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            layoutReplyVisibility = (getAnonymous) ? View.GONE : View.VISIBLE;
        }
        // not a bad comment: choose between the normal and the good comment text
        if ((dirtyFlags & 0x40L) != 0) {
            if (evaluateDetail != null) {
                // read evaluateDetail.isNormal
                isNormal = evaluateDetail.isNormal();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if ((isNormal) != false) {
                    // 标志位设1
                    dirtyFlags |= 0x200L;
                } else {
                    // 标志位设1
                    dirtyFlags |= 0x100L;
                }
            }
            // Reached only when bad is false. isNormal true gives normal_comment; isNormal false,
            // including a null detail, gives good_comment.
            scoreText = this.tvScore.getResources().getString(isNormal ? R.string.normal_comment : R.string.good_comment);
        }
        // A bad detail replaces the text with bad_comment. Outside mask 0xa, scoreText is nulled,
        // but tvScore is not written in that case anyway.
        if ((dirtyFlags & 0xaL) != 0) {
            if (evaluateDetailBad) {
                scoreText = this.tvScore.getResources().getString(R.string.bad_comment);
            }
        } else {
            scoreText = null;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            ImageLoader2.loadImage(this.ivPhoto, statusOnOldStringContentEvaluateDetailPic, null, null, true);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // ==========================================属性绑定==========================================
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, evaluateDetailConsultContent);
            // tvName gets the consult content, tvDate the add time and tvReply the nickname, while
            // tvScore gets the text chosen above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, scoreText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, evaluateDetailConsultAddtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReply, evaluateDetailNickname);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutReply.setVisibility(layoutReplyVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until a binding pass clears the flags; by the end of construction the initial -1
        // has been replaced by 0x8.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // Instantiate and set fields.
    public EvaluateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot array, which the next constructor unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public EvaluateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );

        this.ivPhoto.setTag(null);
        this.tvName.setTag(null);
        this.tvScore.setTag(null);
        this.tvDate.setTag(null);
        this.tvReply.setTag(null);
        this.layoutReply.setTag(null);

        // setRootTag ties this binding to the root view; invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }
}
