/*
 * Robolectric tests of the window screen. Each test starts the main activity, posts pages through
 * GlobalLiveData.webLiveData and captures them from the bottom bar's window tab. It then drives
 * WindowActivity's buttons and card icons, and checks which fragment MainActivity shows and what
 * windowBeans holds. Captures go through the intent MainActivity starts, while screen() opens the
 * window screen directly to inspect the saved list. windowBeans lives on MainActivity's companion,
 * so its contents carry from step to step within a test.
 */
package com.brarafen.oullq

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.global.GlobalLiveData
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.MainActivity.Companion.windowBeans
import com.brarafen.oullq.ui.home.WebViewFragment
import com.brarafen.oullq.ui.home.WindowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WindowTest : AppTest() {

    /** Opens a page in a new window, titles it as the WebView would and returns it. */
    private fun open(main: MainActivity, title: String): WebViewFragment {
        // Posting a bean makes MainActivity open the page, and idle() lets that run before
        // currentFragment is read as a WebViewFragment.
        GlobalLiveData.webLiveData.value = WebBean(title, "https://example.com/$title", 0)
        idle()
        val web = main.currentFragment as WebViewFragment
        // Robolectric's WebView loads nothing, so the title callback is fired by hand, and the
        // window cards later show this title.
        shadowOf(web.binding.webView).webChromeClient!!.onReceivedTitle(web.binding.webView, title)
        return web
    }

    /** Captures the current page with the bottom bar's window tab and starts the window screen it opens. */
    private fun capture(main: MainActivity): WindowActivity {
        // The pause gives captures taken back to back distinct times, since windows carry a time
        // field.
        Thread.sleep(2)
        main.findViewById<View>(R.id.tabWindow).performClick()
        idle()
        // The tab click only records the intent, so the activity is built from that recorded
        // intent and gets whatever it carries.
        val next = shadowOf(main).nextStartedActivity
        assertEquals(WindowActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(WindowActivity::class.java, next).setup().get()
    }

    private fun screen() = Robolectric.buildActivity(WindowActivity::class.java).setup().get()

    /** Lays the window grid out and returns card i. */
    private fun card(w: WindowActivity, i: Int): View = row(w.binding.listView, i)

    private fun titles(w: WindowActivity) =
        (0 until windowBeans.size).map { card(w, it).findViewById<TextView>(R.id.titleText).text.toString() }

    private fun tap(w: WindowActivity, i: Int, id: Int) = card(w, i).findViewById<View>(id).performClick().also { idle() }

    @Test
    fun capturedPagesAreListedAndCanBeSwitchedToAndClosed() {
        val main = startMain()
        val a = open(main, "A")
        capture(main).findViewById<View>(R.id.windowNew).performClick()
        idle()
        val b = open(main, "B")
        var w = capture(main)
        // Newest first: B, captured last, heads the list.
        assertEquals(listOf("B", "A"), titles(w))
        assertNotNull(card(w, 1).findViewById<ImageView>(R.id.iconLeft).drawable)
        // iconRight switches to that card's window, so the screen finishes and MainActivity shows
        // the very fragment A was opened in.
        tap(w, 1, R.id.iconRight)
        assertTrue(w.isFinishing)
        assertSame(a, main.currentFragment)
        w = screen()
        assertEquals(listOf("A", "B"), titles(w))
        // iconLeft closes a window, and closing the shown one moves to the remaining one; closing
        // the last leaves the home fragment.
        tap(w, 0, R.id.iconLeft)
        assertEquals(listOf("B"), titles(w))
        assertSame(b, main.currentFragment)
        tap(w, 0, R.id.iconLeft)
        assertEquals(0, w.binding.listView.adapter!!.itemCount)
        assertSame(main.homeFragment, main.currentFragment)
    }

    /** Nine windows at most: a tenth replaces the oldest (here a month old); capturing the same window again replaces it. */
    @Test
    fun atMostNineWindowsTheTenthReplacingTheOldest() {
        val main = startMain()
        for (i in 1..10) {
            open(main, "P$i")
            val w = capture(main)
            // At i == 1 only P1 exists, so index 0 is P1, and its time moves back 30 × 86,400,000
            // = 2,592,000,000 ms.
            if (i == 1) windowBeans[0].time -= 30L * 86_400_000
            // A new window follows each capture but the last, so the ten captures make ten
            // separate windows.
            if (i < 10) w.findViewById<View>(R.id.windowNew).performClick().also { idle() }
        }
        val newest = windowBeans[windowBeans.indexOfFirst { it.title == "P10" }]
        // The same window is captured again: nine titles from P10 down to P2 show that P1 was
        // dropped, and index 0 is a new object rather than the earlier P10 bean.
        val w = capture(main)
        assertEquals((10 downTo 2).map { "P$it" }, titles(w))
        assertNotSame(newest, windowBeans[0])
    }

    @Test
    fun windowCommandsCloseStartNewReturnToTheNewestAndClear() {
        val main = startMain()
        val a = open(main, "A")
        var w = capture(main)
        w.findViewById<View>(R.id.windowBack).performClick()
        assertTrue(w.isFinishing)
        assertSame(a, main.currentFragment)
        main.findViewById<View>(R.id.tabHome).performClick()
        idle()
        w = screen()
        w.findViewById<View>(R.id.windowCurrent).performClick()
        idle()
        assertTrue(w.isFinishing)
        assertSame(a, main.currentFragment)
        w = screen()
        w.findViewById<View>(R.id.windowNew).performClick()
        idle()
        assertSame(main.homeFragment, main.currentFragment)
        // Starting a new window keeps the saved A.
        assertEquals(1, windowBeans.size)
        // A page opened in the new window, then the saved one picked: the picked one is the current page.
        open(main, "B")
        screen().findViewById<View>(R.id.windowCurrent).performClick()
        idle()
        assertSame(a, main.currentFragment)
        // B was never captured, so capturing the picked window still leaves only A.
        assertEquals(listOf("A"), titles(capture(main)))
        // After the switch, a page request with an empty title loads into A's existing WebView.
        GlobalLiveData.webLiveData.value = WebBean("", "https://example.com/C", 0)
        idle()
        assertEquals("https://example.com/C", shadowOf(a.binding.webView).lastLoadedUrl)
        w = screen()
        w.findViewById<View>(R.id.windowClear).performClick()
        idle()
        assertTrue(w.isFinishing)
        assertSame(main.homeFragment, main.currentFragment)
        assertEquals(0, windowBeans.size)
    }
}
