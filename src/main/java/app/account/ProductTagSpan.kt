/*
 * A replacement span that draws its text at 80% of the surrounding text size, with 4 dp of padding
 * on each side. getSize and draw both build their paint through tagPaint, so the width reserved in
 * the line matches the box that is drawn.
 */
package app.account

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** A product tag ("自营"...) drawn as [textColor] text on a [bgColor] rounded box of [radius] dp corners. */
class ProductTagSpan(private val bgColor: Int, private val textColor: Int, private val radius: Int) : ReplacementSpan() {
    private val density = Resources.getSystem().displayMetrics.density
    private val padding = 4 * density

    /**
     * Copying the paint means the colour changes made in draw never reach the caller's paint.
     */
    private fun tagPaint(paint: Paint) = Paint(paint).apply { textSize = paint.textSize * 0.8f }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (tagPaint(paint).measureText(text, start, end) + 2 * padding).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val tag = tagPaint(paint)
        val width = tag.measureText(text, start, end) + 2 * padding
        val metrics = tag.fontMetrics
        val boxTop = y + metrics.ascent - padding / 2
        val boxBottom = y + metrics.descent + padding / 2
        // Moves the tag so its vertical middle lines up with that of the surrounding text. For
        // example, line ascent -40 and descent 10 against tag ascent -32 and descent 8 gives (-40
        // + 10 + 32 - 8) / 2 = -3, which lifts both the box and the text 3 px.
        val shift = (paint.fontMetrics.ascent + paint.fontMetrics.descent - metrics.ascent - metrics.descent) / 2
        tag.color = bgColor
        canvas.drawRoundRect(RectF(x, boxTop + shift, x + width, boxBottom + shift), radius * density, radius * density, tag)
        tag.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y + shift, tag)
    }
}
