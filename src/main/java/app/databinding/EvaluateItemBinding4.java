/*
 * Binds one evaluation row from three variables: a comment string, an EvaluateDetail bean and a
 * selected flag. Each setter ORs its own bit into mDirtyFlags (0x1 comment, 0x2 detail, 0x4
 * selected; 0x8 is a full refresh) and requests a rebind. executeBindings derives the avatar
 * address, a rating label, the row visibility and the detail texts, then writes only the views
 * whose inputs changed. The rating label depends on a bit set earlier in the same pass, so the
 * order of those steps matters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ImageLoader2;

public class EvaluateItemBinding4 extends EvaluateItemBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view in slot 5; it receives the consult content.
     */
    public final android.widget.TextView mboundView5;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EvaluateItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public EvaluateItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.content.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in every mask executeBindings tests (0xb, 0xa, 0xc), so a full refresh
                // rewrites the avatar, the visibility and all four texts.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setComment(java.lang.String Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // Bit 0x1 lies only in mask 0xb, so a new comment reloads the avatar and leaves the
            // texts and visibility as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setEvaluateDetail(com.ralvanix.obleto.model.bean.EvaluateDetail EvaluateDetail) {
        this.mEvaluateDetail = EvaluateDetail;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xb and 0xa, so a new detail reloads the avatar and rewrites
            // the four texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setSelected(java.lang.Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            // Bit 0x4 matches only mask 0xc, which drives the root visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged; unknown ids
        // return false.
        if (22 == variableId) {
            setComment((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setEvaluateDetail((com.ralvanix.obleto.model.bean.EvaluateDetail) variable);
        }
        else if (26 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so bits a setter sets during this pass are kept
            // and trigger a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String comment = mComment;
        com.ralvanix.obleto.model.bean.EvaluateDetail evaluateDetail = mEvaluateDetail;
        java.lang.Boolean selected = mSelected;
        boolean evaluateDetailIsNormal = false;
        boolean evaluateDetailIsBad;
        java.lang.String avatarUrl;
        java.lang.String consultAddtime;
        java.lang.String consultContent;
        java.lang.String nickname;

        // Entered for the comment, detail or full-refresh bit. The avatar address is plain string
        // concatenation, so a null on either side appears as the text null: comment "p/" with pic
        // "a.png" gives "p/a.png", while a null detail gives "p/null".
        if ((dirtyFlags & 0xbL) != 0) {
            // Detail fields are read only for the detail or full-refresh bit. A comment-only
            // change leaves them null, and the texts are not written then, because they sit under
            // the same 0xa mask.
            long evaluateDetailDirtyFlags = dirtyFlags & 0xaL;
            if (evaluateDetailDirtyFlags != 0) {
                if (evaluateDetail != null) {
                    evaluateDetailIsBad = evaluateDetail.isBad();
                    consultAddtime = evaluateDetail.getConsultAddtime();
                    consultContent = evaluateDetail.getConsultContent();
                    nickname = evaluateDetail.getNickname();
                } else {
                    consultAddtime = null;
                    consultContent = null;
                    nickname = null;
                    evaluateDetailIsBad = false;
                }
                if (evaluateDetailDirtyFlags != 0) {
                    if (evaluateDetailIsBad) {
                        dirtyFlags |= 0x80L;
                    } else {
                        // Bit 0x40 records the not-bad branch; it is tested below to decide
                        // whether isNormal must be read.
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                consultAddtime = null;
                consultContent = null;
                nickname = null;
                evaluateDetailIsBad = false;
            }
            // The comment variable holds the prefix of the avatar address
            avatarUrl = comment + (evaluateDetail != null ? evaluateDetail.getPic() : null);
        } else {
            avatarUrl = null;
            consultAddtime = null;
            consultContent = null;
            nickname = null;
            evaluateDetailIsBad = false;
        }
        long selectedDirtyFlags = dirtyFlags & 0xcL;
        int rootVisibility;
        if (selectedDirtyFlags != 0) {
            // safeUnbox turns a null Selected into false, so an unset flag keeps the row VISIBLE,
            // and true hides it with GONE.
            boolean safeUnboxSelected = safeUnbox(selected);
            if (selectedDirtyFlags != 0) {
                dirtyFlags |= safeUnboxSelected ? 0x20L : 0x10L;
            }
            rootVisibility = ((safeUnboxSelected) ? (View.GONE) : (View.VISIBLE));
        } else {
            rootVisibility = 0;
        }
        long notBadDirtyFlags = dirtyFlags & 0x40L;
        java.lang.String commentLevel;
        // Runs only when this pass found the detail not bad. Example: isBad false and isNormal
        // true give normal_comment; isNormal false, or a null detail, gives good_comment.
        if (notBadDirtyFlags != 0) {
            if (evaluateDetail != null) {
                evaluateDetailIsNormal = evaluateDetail.isNormal();
            }
            if (notBadDirtyFlags != 0) {
                dirtyFlags |= evaluateDetailIsNormal ? 0x200L : 0x100L;
            }
            commentLevel = name.getResources().getString(evaluateDetailIsNormal ? com.ralvanix.obleto.R.string.normal_comment : com.ralvanix.obleto.R.string.good_comment);
        } else {
            commentLevel = null;
        }
        long detailDirtyFlags = dirtyFlags & 0xaL;
        // A bad detail replaces the label with bad_comment. When the detail is not dirty the label
        // is cleared, but in that case it is not written to any view either.
        if (detailDirtyFlags != 0) {
            if (evaluateDetailIsBad) {
                commentLevel = name.getResources().getString(com.ralvanix.obleto.R.string.bad_comment);
            }
        } else {
            commentLevel = null;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same 0xb mask that built avatarUrl, so the address passed here always comes
            // from this pass.
            ImageLoader2.loadImage(this.avatar, avatarUrl, null, null, true);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setVisibility(rootVisibility);
        }
        // The label goes into the name view, the add time into time, the nickname into content and
        // the consult content into the slot-5 text view.
        if (detailDirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, consultContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, commentLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, consultAddtime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, nickname);
        }
    }
}
