/*
 * Tests the launch path and the home search box. search types text, fires the search editor
 * action, idles, and returns the URL the WebView loaded, or null when no web page took the screen.
 * The empty-search test relies on that null to show nothing was opened. Each search case uses a
 * fresh main screen, so one result cannot leak into the next.
 */
package com.brarafen.oullq

import android.view.inputmethod.EditorInfo
import com.brarafen.oullq.ui.HomeSplashActivity
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.HomeFragment
import com.brarafen.oullq.ui.home.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class HomeTest : AppTest() {

    private fun home(main: MainActivity) = main.homeFragment!!

    /** Types text into the home search box, runs the search action and returns the URL loaded. */
    private fun search(main: MainActivity, text: String): String? {
        home(main).binding.searchInput.setText(text)
        home(main).binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        // The safe cast yields null while home is still showing.
        val web = main.currentFragment as? WebViewFragment ?: return null
        return shadowOf(web.binding.webView).lastLoadedUrl
    }

    @Test
    fun launcherOpensMainWithTheHomePage() {
        // Follows the manifest's launcher intent, so the test takes the same start path as a real
        // launch.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = Robolectric.buildActivity(HomeSplashActivity::class.java, launch).setup().get()
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // Main is built from the very intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        assertTrue(main.currentFragment is HomeFragment)
        // The grid holds eight shortcuts, and the window count reads 1 for the home page alone.
        assertEquals(8, home(main).binding.gridView.adapter!!.itemCount)
        assertEquals("1", main.binding.tvWindowCount.text.toString())
    }

    @Test
    fun searchOpensUrlsAsTypedAddsHttpsToDomainsAndSearchesWords() {
        // A full URL loads unchanged.
        assertEquals("https://example.com/a", search(startMain(), "https://example.com/a"))
        assertEquals("https://example.com", search(startMain(), "example.com"))
        // Text with a space goes to the search engine, with the space encoded as +.
        assertEquals("https://m.baidu.com/s?word=two+words", search(startMain(), "two words"))
    }

    @Test
    fun emptySearchToastsAndOpensNothing() {
        val main = startMain()
        // Empty text only shows a toast and stays home.
        assertNull(search(main, ""))
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        assertTrue(main.currentFragment is HomeFragment)
    }
}
