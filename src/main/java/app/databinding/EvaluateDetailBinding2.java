/*
 * Binds one evaluation entry to a list-item layout, feeding an avatar image, a comment-type label
 * and five text views. Callers hand in data through setEvaluateDetail, setContent or setVariable.
 * Each setter records a bit in dirtyFlags and asks for a rebind. executeBindings later takes those
 * bits, works out only the values they touch and pushes them into the views. The constructor pulls
 * the views out of the mapped bindings array and ends with invalidateAll, so the first pass
 * refreshes everything.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.EvaluateDetail;

import app.ui.util.ImageLoader2;

public class EvaluateDetailBinding2 extends EvaluateItemBinding5 {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the layout's views that have no binding expression to fixed slots 7, 8 and 9 of the
     * bindings array, where the three-argument constructor reads them.
     */
    public static final SparseIntArray sparseViewIds;
    /**
     * The -1 start is replaced by 4 when the constructor calls invalidateAll, so the first pass
     * always runs as a full rebind.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView replyText2;

    static {
        SparseIntArray viewIds = new SparseIntArray();
        sparseViewIds = viewIds;
        viewIds.put(R.id.recyclerView, 7);
        sparseViewIds.put(R.id.view5, 8);
        sparseViewIds.put(R.id.textView27, 9);
    }

    public EvaluateDetailBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 10-slot array (indices 0 to 9) from the view tree, and the other
        // constructor picks views out of it by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, sparseViewIds));
    }

    @Override
    public void setEvaluateDetail(EvaluateDetail evaluateDetail) {

        // The flag is set under the same lock that executeBindings uses to read and clear it, so a
        // change made during a pass is kept for the next pass. requestRebind only schedules that
        // pass.
        this.mEvaluateDetail = evaluateDetail;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setContent(String content) {
        // Content only feeds the avatar URL, so bit 1 alone reloads the image but leaves every
        // text view as it is.
        this.mContent = content;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean bad;
        // Taking a snapshot and then zeroing the flags lets setters that run while the views are
        // updating mark a new pass instead of being lost.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        String content = this.mContent;
        EvaluateDetail evaluateDetail = this.mEvaluateDetail;
        // Bit 1 marks new content, bit 2 a new detail, bit 4 a full rebind; the higher bits select the comment label.
        String consultAddtime = null;
        String consultContent = null;
        String consultReply = null;
        String nickname = null;
        String picUrl = null;
        if ((dirty & 7L) != 0L) {
            long detailDirty = dirty & 6L;
            // Detail fields are read only on a new detail or a full rebind. A null detail leaves
            // every text null and counts as not bad.
            if (detailDirty != 0L) {
                if (evaluateDetail != null) {
                    bad = evaluateDetail.isBad();
                    consultAddtime = evaluateDetail.getConsultAddtime();
                    consultContent = evaluateDetail.getConsultContent();
                    consultReply = evaluateDetail.getConsultReply();
                    nickname = evaluateDetail.getNickname();
                } else
                    bad = false;

                // Bit 16 (bad) or bit 8 (not bad) picks which branch below produces the comment
                // label.
                if (detailDirty != 0L) {
                    if (bad)
                        dirty |= 16L;
                    else
                        dirty |= 8L;
                }
            } else {
                bad = false;
            }
            // The URL joins content as a prefix with the detail's pic. For example, "img/" and
            // "a.png" give "img/a.png".
            picUrl = (new StringBuilder()).append(content).append(evaluateDetail != null ? evaluateDetail.getPic() : null).toString();
        } else {
            bad = false;
        }
        long normalDirty = dirty & 8L;
        String commentType;
        // Reached only when the detail is dirty and not bad: normal gives normal_comment, anything
        // else gives good_comment.
        if (normalDirty != 0L) {
            boolean normal;
            if (evaluateDetail != null)
                normal = evaluateDetail.isNormal();
            else
                normal = false;
            if (normalDirty != 0L) {
                if (normal)
                    dirty |= 64L;
                else
                    dirty |= 32L;
            }
            Resources res = timeText.getResources();
            commentType = res.getString(normal ? R.string.normal_comment : R.string.good_comment);
        } else {
            commentType = null;
        }

        // A bad detail skips the branch above, so commentType is still null here and becomes
        // bad_comment. With neither bit 2 nor bit 4 set, the label is cleared.
        if ((dirty & 6L) != 0L) {
            if (bad) {
                Resources res = timeText.getResources();
                commentType = res.getString(R.string.bad_comment);
            }
        } else {
            commentType = null;
        }

        if ((dirty & 7L) != 0L)
            ImageLoader2.loadImage(avatarImage, picUrl, null, null, true);

        // Text views change only on a detail change or a full rebind, so a content-only change
        // leaves them untouched.
        if ((dirty & 6L) != 0L) {
            TextViewBindingAdapter.setText(replyText2, consultReply);
            TextViewBindingAdapter.setText(nameText, consultContent);
            TextViewBindingAdapter.setText(timeText, commentType);
            TextViewBindingAdapter.setText(scoreText, consultAddtime);
            TextViewBindingAdapter.setText(replyText, nickname);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 rather than OR-ing it in is enough, because bit 4 falls inside both the
            // 7 and 6 masks and forces every value to be recomputed.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The ids match those sent through notifyPropertyChanged. A value of the wrong type fails
        // at the cast, and an unknown id returns false.
        if (21 == variableId) {
            setEvaluateDetail((EvaluateDetail) variable);
        }
        else if (22 == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    public EvaluateDetailBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {

        // Slots 1 to 5 and 7 to 9 go to the parent's view fields, and clearing the tags leaves
        // those views without any binding tag.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2], (View) bindings[8]);
        avatarImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        replyText2 = (TextView) bindings[6];
        replyText2.setTag(null);
        nameText.setTag(null);
        timeText.setTag(null);
        scoreText.setTag(null);
        replyText.setTag(null);

        setRootTag(view);
        // Run last, after every view field is assigned, because the rebind it schedules writes
        // into those views.
        invalidateAll();
    }
}
