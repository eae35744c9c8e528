package com.ralvanix.widget.photoview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image fitted into the view that can be zoomed with two fingers (1x to 4x), dragged while zoomed,
 * and zoomed to 2x or back to fit with a double tap.
 */
class PhotoView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoom = Matrix()
    private val values = FloatArray(9)
    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, dx: Float, dy: Float): Boolean {
            zoom.postTranslate(-dx, -dy)
            update()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale() > 1f) zoom.reset() else zoom.postScale(2f, 2f, e.x, e.y)
            update()
            return true
        }
    })

    init {
        scaleType = ScaleType.MATRIX
    }

    private fun scale(): Float {
        zoom.getValues(values)
        return values[Matrix.MSCALE_X]
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val f = (scale() * factor).coerceIn(1f, 4f) / scale()
        zoom.postScale(f, f, x, y)
        update()
    }

    /** Fits the image into the view, applies the zoom and keeps the image from leaving gaps. */
    private fun update() {
        val d = drawable ?: return
        if (width == 0 || height == 0 || d.intrinsicWidth <= 0 || d.intrinsicHeight <= 0) return
        val image = RectF(0f, 0f, d.intrinsicWidth.toFloat(), d.intrinsicHeight.toFloat())
        val m = Matrix()
        m.setRectToRect(image, RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        m.postConcat(zoom)
        m.mapRect(image)
        val dx = shift(image.left, image.right, width.toFloat())
        val dy = shift(image.top, image.bottom, height.toFloat())
        zoom.postTranslate(dx, dy)
        m.postTranslate(dx, dy)
        imageMatrix = m
    }

    /** Centres an image side smaller than the view, else closes a gap at either edge. */
    private fun shift(start: Float, end: Float, size: Float) = when {
        end - start <= size -> (size - end - start) / 2
        start > 0 -> -start
        end < size -> size - end
        else -> 0f
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The image view's constructor may set an image before this view's fields exist.
        @Suppress("SENSELESS_COMPARISON")
        if (zoom == null) return
        zoom.reset()
        update()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        update()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A zoomed image keeps its drags from a surrounding pager.
        if (event.actionMasked == MotionEvent.ACTION_DOWN) parent?.requestDisallowInterceptTouchEvent(scale() > 1f)
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) gestureDetector.onTouchEvent(event)
        return true
    }
}
