package com.bluetooth.q1zapp.wigdet

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet

/**
 * The current dial: the dial of ClockView for up to 200 A, written with "A". While discharging
 * (negative) the arc is red instead of green.
 */
class ClockViewCurrent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ClockView(context, attrs) {

    private var mNegative = false

    override val unit = "A"
    override val maxValue = 200f
    override val arcColor: Int
        get() = if (mNegative) Color.rgb(244, 67, 54) else Color.rgb(76, 175, 80)

    fun setCompleteDegree(amps: Float, negative: Boolean) {
        mNegative = negative
        setCompleteDegree(amps)
    }
}
