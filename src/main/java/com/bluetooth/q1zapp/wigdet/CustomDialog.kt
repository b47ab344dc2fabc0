package com.bluetooth.q1zapp.wigdet

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.Window

/**
 * A dialog showing a given view at a chosen gravity, opened with show() and closed with
 * dismiss(). Made through CustomDialog.Builder.build(context, view)...createPopupWindow().
 */
class CustomDialog private constructor(
    context: Context,
    view: View,
    gravity: Int,
    outsideTouchDismiss: Boolean
) : Dialog(context) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(view)
        setCanceledOnTouchOutside(outsideTouchDismiss)
        window?.setGravity(gravity)
    }

    class Builder private constructor(private val context: Context, private val view: View) {
        private var gravity = Gravity.CENTER
        private var outsideTouchDismiss = true

        fun setOutsideTouchDismiss(dismiss: Boolean): Builder {
            outsideTouchDismiss = dismiss
            return this
        }

        fun setLocation(gravity: Int): Builder {
            this.gravity = gravity
            return this
        }

        fun createPopupWindow(): CustomDialog {
            return CustomDialog(context, view, gravity, outsideTouchDismiss)
        }

        companion object {
            fun build(context: Context, view: View): Builder = Builder(context, view)
        }
    }
}
