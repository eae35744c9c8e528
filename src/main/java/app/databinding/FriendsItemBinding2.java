/*
 * Concrete binding for one friend row that shows an avatar, a nickname and a remark from a Friends
 * object and a name string. Setters store the value, set a dirty bit and request a rebind.
 * executeBindings later reads and clears the bits and updates only the views those bits affect.
 * Bit 1 marks friends, bit 2 marks name and bit 4 marks a full invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.util.ImageLoader2;
import com.ralvanix.obleto.R;
import com.ralvanix.obleto.model.bean.Friends;

public class FriendsItemBinding2 extends FriendsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The card view has no binding tag, so mapBindings finds it by id and puts it in slot 4.
        // Slots 0 to 3 are filled from tagged views.
        sViewsWithIds.put(R.id.cardView2, 4);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    // views
    public final ConstraintLayout mRootLayout;

    public FriendsItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FriendsItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout. Slot 4 and slots 1 to 3 are handed to
        // FriendsItemBinding in the order its constructor takes them.
        super(bindingComponent, root,
        	0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.avatar.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nickname.setTag(null);
        this.remark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	// Field Setter
	@Override
	public void setFriends(Friends Friends) {
		// Stores the friend, marks bit 1, notifies observers of property id 21 and schedules
		// executeBindings.
		this.mFriends = Friends;
        synchronized(this) {
            // Set binding bit Flag
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
	}
	/**
	 * Same pattern as setFriends, using bit 2 and property id 46. A name change alone reloads only
	 * the avatar.
	 */
	@Override
	public void setName(String Name) {
		this.mName = Name;
        synchronized(this) {
            // Set binding bit Flag
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
	}

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter running during this bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Friends friends = this.mFriends;
        String name = this.mName;
        String friendsFriendsPhone = null;
        String friendsFriendsAddTime = null;
        String concatFriendsHeader = null;

        // 0x7 means any of the three bits. 0x5 means friends or a full invalidate, the only cases
        // that reread the phone and add-time text.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                // A null friend leaves both texts null for the setText calls below.
                if (friends != null) {
                    // read friends.friendsPhone
                    friendsFriendsPhone = friends.friendsPhone();
                    // read friends.friendsAddTime
                    friendsFriendsAddTime = friends.friendsAddTime();
                }
            }
            // read name + friends.friendsHeader
            concatFriendsHeader = name + (friends != null ? friends.friendsHeader() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // The avatar path is the name followed by the friend's header, joined by string
            // concatenation, so a null part becomes the text "null". For example, name "p/" with
            // header "a.jpg" gives "p/a.jpg", and a null friend with name "p/" gives "p/null".
            ImageLoader2.loadImage(this.avatar, concatFriendsHeader, null, null, false);
        }
        // Runs on bit 1 or bit 4 only, so setName never touches the two text views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, friendsFriendsPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remark, friendsFriendsAddTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 forces every branch of executeBindings, since both masks 0x7 and 0x5 include
            // it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 46 are the same ids the setters notify. Any other id returns false, telling
        // the caller the variable does not belong to this layout.
        if (21 == variableId) {
            setFriends((Friends) variable);
        }
        else if (46 == variableId) {
            setName((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // Always false, because neither variable is observed: changes inside a Friends object
        // never trigger a rebind by themselves.
        return false;
    }
}
