/*
 * Fades a view in by animating its alpha property from a configurable starting value up to fully
 * opaque.
 */
package app.animation.fade

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View

class AlphaFadeAnimator(private val fromAlpha: Float = 0.0F) : AnimatorProvider {
    override fun createAnimators(view: View): Array<Animator> {
        val animator = ObjectAnimator.ofFloat(view, "alpha", fromAlpha, 1.0F)
        return arrayOf(animator)
    }

}
