package app.ui.common

import androidx.fragment.app.Fragment

import com.ralvanix.core.helper.AutoClearedValue

/**
 * Ties an AutoClearedValue to a fragment's lifecycle, forwarding the optional onClear callback.
 */
class AutoClearedFragmentValue<T>(fragment: Fragment, onClear: (() -> Unit)?) :
    AutoClearedValue<T, Fragment>(fragment.lifecycle, onClear)
