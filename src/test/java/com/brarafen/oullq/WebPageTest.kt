/*
 * Tests the web page fragment inside MainActivity: loading, progress and title, saving to history,
 * editing the address, link handling, settings taken from preferences, the bottom bar, the ad
 * request throttle and the back key. open publishes a WebBean to webLiveData on a fresh main
 * screen, the way the home page does. finish drives the shadow's chrome client with progress 100
 * and the title in either order, then advances the main looper 900 ms past the save delay. history
 * reads stored visited pages. Preferences are committed before a page opens so it reads the new
 * values.
 */
package com.brarafen.oullq

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import app.ad.ClickThrottle
import app.global.GlobalLiveData
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.HomeFragment
import com.brarafen.oullq.ui.home.WebViewFragment
import com.brarafen.oullq.ui.home.WindowActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class WebPageTest : AppTest() {

    /**
     * Returns an editor; callers commit, which writes synchronously before the next step.
     */
    private fun prefs() = app.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()

    /** Opens url in a new main screen as the home page does and returns the web page. */
    private fun open(url: String): WebViewFragment {
        val main = startMain()
        GlobalLiveData.webLiveData.value = WebBean("", url, 1)
        idle()
        return main.currentFragment as WebViewFragment
    }

    /** Finishes the page: title first when titleFirst, else progress 100 first; then the save delay. */
    private fun finish(web: WebViewFragment, title: String, titleFirst: Boolean) {
        val view = web.binding.webView
        val chrome = shadowOf(view).webChromeClient
        // The order is a parameter so saving is tested with the title arriving both before and
        // after progress reaches 100.
        if (titleFirst) chrome.onReceivedTitle(view, title)
        chrome.onProgressChanged(view, 100)
        if (!titleFirst) chrome.onReceivedTitle(view, title)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
    }

    private fun history() = io { MyRoomDatabase.getDatabase().historyDao().getByType(2) }

    private fun tap(main: MainActivity, id: Int) {
        main.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun pageLoadsShowsProgressAndTitleAndIsSavedToHistory() {
        val web = open("https://example.com/a")
        val view = web.binding.webView
        assertEquals("https://example.com/a", shadowOf(view).lastLoadedUrl)
        // At 40 percent the progress bar shows; after finishing it is gone and the title is set.
        shadowOf(view).webChromeClient.onProgressChanged(view, 40)
        assertEquals(View.VISIBLE, web.binding.progressBar.visibility)
        finish(web, "Example A", titleFirst = false)
        assertEquals(View.GONE, web.binding.progressBar.visibility)
        assertEquals("Example A", web.binding.titleText.text.toString())
        waitFor { history().isNotEmpty() }
        assertEquals("https://example.com/a" to "Example A", history().single().let { it.url to it.title })
        // A link whose title comes after it finished, back and forward: each page is saved under the
        // address the WebView shows and its own title.
        val client = shadowOf(view).webViewClient
        shadowOf(view).pushEntryToHistory("https://example.com/a")
        // The client handles the link itself and loads it in the same WebView.
        client.shouldOverrideUrlLoading(view, "https://example.com/b?x=1")
        shadowOf(view).pushEntryToHistory("https://example.com/b?x=1")
        finish(web, "Example B", titleFirst = false)
        // Going back and finishing saves a again, and going forward saves b again, so each revisit
        // adds a row.
        tap(web.requireActivity() as MainActivity, R.id.tabBack)
        finish(web, "Example A", titleFirst = true)
        tap(web.requireActivity() as MainActivity, R.id.tabForward)
        finish(web, "Example B", titleFirst = true)
        // A redirect that finishes inside the save delay: both pages are saved, each with its title.
        client.shouldOverrideUrlLoading(view, "https://example.com/c")
        shadowOf(view).webChromeClient.onReceivedTitle(view, "C")
        shadowOf(view).webChromeClient.onProgressChanged(view, 100)
        // Advancing only 300 ms leaves c inside the save delay when d starts; both must still be
        // saved, each with its own title.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        client.shouldOverrideUrlLoading(view, "https://example.com/d")
        finish(web, "D", titleFirst = true)
        // Six rows: a and b from their first loads, a and b again from back and forward, then c
        // and d. They are sorted by address, so the stored order is not part of the check.
        waitFor { history().size == 6 }
        assertEquals(
            listOf("a" to "Example A", "a" to "Example A", "b?x=1" to "Example B", "b?x=1" to "Example B", "c" to "C", "d" to "D"),
            history().map { it.url!!.removePrefix("https://example.com/") to it.title }.sortedBy { it.first })
    }

    @Test
    fun incognitoPagesAreNotSavedAndPagesAfterItAre() {
        // Incognito is on before the page opens.
        prefs().putBoolean("record_setting", true).commit()
        val web = open("https://example.com/secret")
        finish(web, "Secret", titleFirst = false)
        web.executor!!.submit {}.get()
        prefs().putBoolean("record_setting", false).commit()
        val view = web.binding.webView
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "https://example.com/b")
        finish(web, "Page B", titleFirst = true)
        waitFor { history().isNotEmpty() }
        // Only page B, finished after incognito was switched off, is stored.
        assertEquals(listOf("https://example.com/b" to "Page B"), history().map { it.url to it.title })
    }

    @Test
    fun titleTapEditsTheAddressAndTheTypedTextLoads() {
        val web = open("https://example.com/a")
        // Tapping the title swaps it for an address field filled with the current URL.
        web.binding.titleText.performClick()
        idle()
        assertEquals(View.VISIBLE, web.binding.urlInput.visibility)
        assertEquals("https://example.com/a", web.binding.urlInput.text.toString())
        web.binding.urlInput.setText("https://example.org/typed")
        // The search action loads the typed text as it stands and swaps back to the title.
        web.binding.urlInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals("https://example.org/typed", shadowOf(web.binding.webView).lastLoadedUrl)
        assertEquals(View.GONE, web.binding.urlInput.visibility)
        assertEquals(View.VISIBLE, web.binding.titleText.visibility)
        finish(web, "Typed", titleFirst = true)
        web.binding.titleText.performClick()
        idle()
        // The address field now shows the newly loaded URL.
        assertEquals("https://example.org/typed", web.binding.urlInput.text.toString())
        waitFor { history().isNotEmpty() }
        assertEquals("https://example.org/typed" to "Typed", history().single().let { it.url to it.title })
    }

    @Test
    fun httpLinksLoadInPlaceAndOtherLinksGoToTheSystem() {
        val web = open("https://example.com/a")
        val view = web.binding.webView
        val client = shadowOf(view).webViewClient
        // An http or https link returns true and loads in place.
        assertTrue(client.shouldOverrideUrlLoading(view, "https://example.com/next"))
        assertEquals("https://example.com/next", shadowOf(view).lastLoadedUrl)
        // Any other scheme also returns true but goes to the system as ACTION_VIEW, leaving the
        // WebView's URL unchanged.
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://x"))
        val started = shadowOf(web.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "weixin://x", started.action to started.dataString)
        assertEquals("https://example.com/next", shadowOf(view).lastLoadedUrl)
    }

    @Test
    fun userAgentAndNoImageSettingsApply() {
        // User agent value 2 gives a string containing Windows NT, and image status 1 blocks
        // network images.
        prefs().putInt("web_user_agent", 2).putInt("webview_img_status", 1).commit()
        val web = open("https://example.com/a")
        val settings = web.binding.webView.settings
        assertTrue(settings.userAgentString.contains("Windows NT"))
        assertTrue(settings.blockNetworkImage)
        prefs().putInt("webview_img_status", 0).commit()
        // The posted value is true, yet images are unblocked, so the page takes the state from the
        // preference and the live data only prompts it to reread it.
        GlobalLiveData.noImageLiveData.value = true
        assertFalse(settings.blockNetworkImage)
    }

    @Test
    fun bottomBarMovesHistoryGoesHomeCapturesWindowsAndOpensTheMenu() {
        val web = open("https://example.com/a")
        val main = web.requireActivity() as MainActivity
        val view = web.binding.webView
        listOf("https://example.com/a", "https://example.com/b").forEach { shadowOf(view).pushEntryToHistory(it) }
        // With two history entries, one back and one forward call reach the WebView.
        tap(main, R.id.tabBack)
        assertEquals(1, shadowOf(view).goBackInvocations)
        tap(main, R.id.tabForward)
        assertEquals(1, shadowOf(view).goForwardInvocations)
        // The window tab records this page as the only window entry.
        tap(main, R.id.tabWindow)
        assertEquals(WindowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals(web, MainActivity.windowBeans.single().fragment)
        tap(main, R.id.tabHome)
        assertTrue(main.currentFragment is HomeFragment)
        // Once home, the back tab does not call goBack again, so the count stays at 1.
        tap(main, R.id.tabBack)
        assertEquals(1, shadowOf(view).goBackInvocations)
        tap(main, R.id.tabMenu)
        assertTrue(shadowOf(app).latestPopupWindow!!.isShowing)
    }

    /** The start delivers tab 0 (an ad request): a tap 500 ms later requests again, one right after does not. */
    @Test
    fun adRequestRunsAtMostOncePer500Ms() {
        val main = startMain()
        val throttle = ClickThrottle.getInstance()
        val atStart = throttle.lastShowTime
        // Starting up has already made a request, so the time is set.
        assertNotEquals(0L, atStart)
        // Sleeping past the 500 ms window lets the next tap count.
        Thread.sleep(510)
        tap(main, R.id.tabHome)
        val first = throttle.lastShowTime
        assertTrue(first > atStart)
        // A tap right after the previous one falls inside the window and leaves the time
        // unchanged.
        tap(main, R.id.tabHome)
        assertEquals(first, throttle.lastShowTime)
    }

    @Test
    fun backKeyGoesFromWebPageHomeThenPromptsBeforeExit() {
        val main = open("https://example.com/a").requireActivity() as MainActivity
        // Back on a page returns home without a toast; back at home shows the exit toast and does
        // not finish. Both calls return true, so the key is consumed.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null))
        idle()
        assertTrue(main.currentFragment is HomeFragment)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, null))
        assertEquals("再点一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
    }
}
