package app.common

import android.content.Context
import android.widget.Toast

/**
 * Shared toast and the user settings kept in the "JUZHEN_Account_DATA" preferences.
 */
private const val PREFS_NAME = "JUZHEN_Account_DATA"

fun showMessage(context: Context, msg: String) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

/**
 * Eye-care mode, off until the menu turns it on.
 */
fun isEyeMode(context: Context): Boolean =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("EyeMode", false)

/**
 * No-image mode: 1 blocks network images in web pages, 0 (the default) loads them.
 */
fun getImageStatus(context: Context): Int =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getInt("webview_img_status", 0)

/**
 * Incognito mode: while true, visited pages are not saved to history.
 */
fun isNoTrace(context: Context): Boolean =
    context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean("record_setting", false)
