/*
 * Passes each tagged message straight to android.util.Log: d logs at debug, log at info, warn at
 * warning, and e and error at error, error also passing a throwable.
 */
package logging

import android.util.Log

/**
 * The library's one logger, over android.util.Log.
 */
object Logger {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }

    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
