package com.bluetooth.q1zapp.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A cell's charge bar: a rounded outline whose inside is filled in proportion to the percentage
 * (0..100), with the percentage written over it.
 */
class Battery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mPercent = 0f
    private var mRadius = 0

    /** The text drawn over the bar, e.g. "80%". */
    val text: String get() = "${mPercent.toInt()}%"

    private val outlinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 3f
        color = Color.GRAY
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.rgb(76, 175, 80)
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val rect = RectF()

    fun setRoundRect(radius: Int) {
        mRadius = radius
        invalidate()
    }

    /** Values outside 0..100 are clamped. */
    fun setPercentValue(percent: Float) {
        mPercent = percent.coerceIn(0f, 100f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = outlinePaint.strokeWidth
        val w = width - 2 * inset
        val h = height - 2 * inset
        if (w <= 0 || h <= 0) return
        val r = mRadius.toFloat()

        rect.set(inset, inset, inset + w * mPercent / 100f, inset + h)
        canvas.drawRoundRect(rect, r, r, fillPaint)

        rect.set(inset, inset, inset + w, inset + h)
        canvas.drawRoundRect(rect, r, r, outlinePaint)

        textPaint.textSize = h * 0.6f
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, width / 2f, baseline, textPaint)
    }
}
