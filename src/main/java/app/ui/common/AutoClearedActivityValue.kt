package app.ui.common

import androidx.appcompat.app.AppCompatActivity

import com.ralvanix.core.helper.AutoClearedValue

/**
 * Ties an AutoClearedValue to an activity's lifecycle, passing only that lifecycle.
 */
class AutoClearedActivityValue<T>(activity: AppCompatActivity) :
    AutoClearedValue<T, AppCompatActivity>(activity.lifecycle)
