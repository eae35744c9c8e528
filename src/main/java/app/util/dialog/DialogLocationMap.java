/*
 * The static initializer fills the table once, when the class is first used, so a switch can
 * branch on a small int for each DialogLocation.
 */
package app.util.dialog;

import com.ralvanix.core.view.dialog.BaseDialogFragment;

// Switch index for each dialog location, by enum ordinal.
public final class DialogLocationMap {
    /**
     * Sized by values().length; top maps to 1, center to 2 and bottom to 3, and any other constant
     * keeps the default 0.
     */
    public static final int[] $SwitchMap$com$ralvanix$core$view$dialog$BaseDialogFragment$DialogLocation = new int[BaseDialogFragment.DialogLocation.values().length];

    static {
        $SwitchMap$com$ralvanix$core$view$dialog$BaseDialogFragment$DialogLocation[BaseDialogFragment.DialogLocation.top.ordinal()] = 1;
        $SwitchMap$com$ralvanix$core$view$dialog$BaseDialogFragment$DialogLocation[BaseDialogFragment.DialogLocation.center.ordinal()] = 2;
        $SwitchMap$com$ralvanix$core$view$dialog$BaseDialogFragment$DialogLocation[BaseDialogFragment.DialogLocation.bottom.ordinal()] = 3;
    }
}
