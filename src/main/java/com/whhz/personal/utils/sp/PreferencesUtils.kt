package com.whhz.personal.utils.sp

import android.content.Context
import android.content.SharedPreferences

/**
 * Holds the app's shared preferences, opened once from the Application.
 */
object PreferencesUtils {

    private var preferences: SharedPreferences? = null

    fun init(context: Context) {
        preferences = context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }
}
