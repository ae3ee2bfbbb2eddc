/*
 * Forwards debug and warning messages unchanged to android.util.Log.
 */
package com.cs.bd.framework.utils

import android.util.Log

object LogUtils {

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
