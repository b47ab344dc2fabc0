package com.bluetooth.q1zapp.ext

import android.content.Context
import com.hjq.toast.ToastUtils

/**
 * Shows the text as a toast through ToastUtils.
 */
fun Context.showToast(text: CharSequence) {
    ToastUtils.show(text)
}
