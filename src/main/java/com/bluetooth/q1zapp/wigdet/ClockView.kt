package com.bluetooth.q1zapp.wigdet

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import java.util.Locale
import kotlin.math.abs

/**
 * The voltage dial: a 270° track with an arc covering the value up to maxValue, and the value
 * written in the centre with its unit, "V".
 */
open class ClockView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var mDegree = 0f

    /** The text drawn in the centre, e.g. "52.8V". */
    val text: String get() = String.format(Locale.ENGLISH, "%.1f%s", mDegree, unit)

    protected open val unit = "V"
    protected open val maxValue = 100f
    protected open val arcColor: Int get() = Color.rgb(33, 150, 243)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setCompleteDegree(volts: Float) {
        mDegree = volts
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val size = minOf(width, height).toFloat()
        if (size <= 0) return
        val stroke = size / 12f
        trackPaint.strokeWidth = stroke
        arcPaint.strokeWidth = stroke
        arcPaint.color = arcColor
        val cx = width / 2f
        val cy = height / 2f
        val radius = (size - stroke) / 2f
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius)

        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, trackPaint)
        val fraction = (abs(mDegree) / maxValue).coerceIn(0f, 1f)
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * fraction, false, arcPaint)

        textPaint.textSize = size / 6f
        val baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(text, cx, baseline, textPaint)
    }

    companion object {
        private const val START_ANGLE = 135f
        private const val SWEEP_ANGLE = 270f
    }
}
