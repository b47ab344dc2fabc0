package com.bluetooth.q1zapp.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Locale

/**
 * A plain thermometer: a vertical tube filled from the bottom in proportion to the temperature
 * between MIN_CELSIUS and MAX_CELSIUS, with the temperature and "℃" written beside it.
 */
class ThermometerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mValue = 0f

    /** The text drawn beside the tube, e.g. "25.0℃". */
    val text: String get() = String.format(Locale.ENGLISH, "%.1f℃", mValue)

    private val tubePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.GRAY
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(244, 67, 54)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
    }
    private val rect = RectF()

    /** Shows the temperature; the bar is redrawn at once, without an animation. */
    fun setValueAndStartAnim(celsius: Float) {
        mValue = celsius
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width <= 0 || height <= 0) return
        val tubeWidth = width / 4f
        val left = tubePaint.strokeWidth
        val top = tubePaint.strokeWidth
        val bottom = height - tubePaint.strokeWidth
        val radius = tubeWidth / 2f

        val fraction = ((mValue - MIN_CELSIUS) / (MAX_CELSIUS - MIN_CELSIUS)).coerceIn(0f, 1f)
        rect.set(left, bottom - (bottom - top) * fraction, left + tubeWidth, bottom)
        canvas.drawRoundRect(rect, radius, radius, fillPaint)

        rect.set(left, top, left + tubeWidth, bottom)
        canvas.drawRoundRect(rect, radius, radius, tubePaint)

        textPaint.textSize = minOf(width / 5f, height / 4f)
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, left + tubeWidth + tubeWidth / 2f, baseline, textPaint)
    }

    companion object {
        private const val MIN_CELSIUS = -40f
        private const val MAX_CELSIUS = 100f
    }
}
