/*
 * Extension factories that create an AutoClearedValue bound to the receiving activity's or
 * fragment's lifecycle; only the fragment form takes an onClear callback.
 */
package app.ui.common

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun <T> AppCompatActivity.autoCleared(): AutoClearedActivityValue<T> {
    return AutoClearedActivityValue<T>(this)
}

fun <T> Fragment.autoCleared(onClear: (() -> Unit)?): AutoClearedFragmentValue<T> {
    return AutoClearedFragmentValue(this, onClear)

}
