package com.whhz.personal.ext

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts the value under the key with the Bundle method for its type. A null value is stored as a
 * null String; a value of any other type is ignored.
 */
fun Bundle.putValueInBundle(key: String, value: Any?) {
    when (value) {
        null -> putString(key, null)
        is Parcelable -> putParcelable(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Long -> putLong(key, value)
        is Boolean -> putBoolean(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Serializable -> putSerializable(key, value)
    }
}
