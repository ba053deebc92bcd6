package app.util

import android.os.Handler
import android.os.Looper

/**
 * One Handler on the main looper, shared by everything that posts UI work.
 */
object HandlerUtils {
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    fun getHandler(): Handler = mainHandler
}
