/*
 * Inflates every layout id in the data-binding mapper's code table inside a live activity and runs
 * its pending bindings. Each layout that yields no binding or throws adds one message to a list.
 * The whole list is reported at once, so one run names every broken layout.
 */
package com.ralvanix.obleto

import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Every layout in the binding mapper's table inflates through its binding class, tags and ids matching. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyBoundLayoutInflatesThroughItsBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val codes = DataBinderMapperImpl.layoutCodes
        // The sparse array's keys are layout resource ids; mapNotNull keeps only failure messages,
        // because a layout that inflates returns null.
        val failures = (0 until codes.size()).map { codes.keyAt(it) }.mapNotNull { layout ->
            val name = activity.resources.getResourceEntryName(layout)
            try {
                // Inflating into a throwaway FrameLayout gives the root view layout params from a
                // parent. A null result means the mapper has no binding for that layout.
                val binding = DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layout, FrameLayout(activity), true)
                    ?: return@mapNotNull "$name: no binding"
                // Forces the binding expressions to run now, so an error in evaluating them is
                // thrown inside this try.
                binding.executePendingBindings()
                null
            } catch (e: Exception) {
                "$name: $e"
            }
        }
        // Pinning the table size makes a layout added to or dropped from the mapper fail the test.
        assertEquals(230, codes.size())
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
