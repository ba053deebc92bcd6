/*
 * Prints what starts up instead of asserting. It builds whatever activity the launcher intent
 * names, follows the first activity that one starts, idles the main looper, prints the launcher
 * and target names, and then walks the decor view tree. Both classes are loaded by name from the
 * intents, so no screen is named in the code.
 */
package com.brarafen.oullq

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command: starts the manifest's launcher under Robolectric, follows it to the
 * screen it opens and prints what that screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // asSubclass throws if the named class is not an Activity.
        val launcher = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(android.app.Activity::class.java), launch).setup().get()
        val next = shadowOf(launcher).nextStartedActivity
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className)
            .asSubclass(android.app.Activity::class.java), next).setup().get()
        // Idles so work posted during setup has run before the tree is printed.
        shadowOf(Looper.getMainLooper()).idle()
        println("== ${launch.component!!.shortClassName} opened ${next.component!!.shortClassName}")
        print(main.window.decorView, 0)
    }

    private fun print(view: View, depth: Int) {
        // A view that is not visible is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // EditText is tested before TextView because it is a subclass: inputs print their hint,
        // text views their non-blank text, lists their item count.
        val text = when (view) {
            is EditText -> "[input: ${view.hint ?: ""}]"
            is TextView -> view.text?.toString()?.takeIf { it.isNotBlank() }
            is RecyclerView -> "list of ${view.adapter?.itemCount ?: 0}"
            else -> null
        }
        // The indent stops at six levels, twelve spaces, so deep trees stay readable.
        if (text != null) println("  ".repeat(depth.coerceAtMost(6)) + text)
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i), depth + 1)
    }
}
