/*
 * Tests the entry points on the home screen: the site shortcut grid, four category entries with
 * their all-links, and the recent-visits list fed from history in Room. finish plays the WebView's
 * title and 100-percent progress callbacks through the shadow's chrome client, advances the main
 * looper 900 ms, then polls the database until the newest recent record carries the new title.
 * That polling is why the later list checks can wait on exact title lists.
 */
package com.brarafen.oullq

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.global.GlobalLiveData
import app.storage.entity.RecordEntity
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.brarafen.oullq.ui.home.HistoryActivity
import com.brarafen.oullq.ui.home.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class HomeEntriesTest : AppTest() {

    /** Lays out the list and taps its row at position. */
    private fun tapRow(list: RecyclerView, position: Int) {
        // Lays the list out through row, clicks, then idles so the resulting fragment switch has
        // run.
        row(list, position).performClick()
        idle()
    }

    /**
     * Reads the URL the page's WebView was last told to load; the cast fails if the current screen
     * is not a web page.
     */
    private fun loadedUrl(main: MainActivity) =
        shadowOf((main.currentFragment as WebViewFragment).binding.webView).lastLoadedUrl

    @Test
    fun siteShortcutOpensItsSite() {
        val main = startMain()
        // Position 7, the eighth shortcut, must load the address below.
        tapRow(main.homeFragment!!.binding.gridView, 7)
        assertEquals("http://m.news.cn/", loadedUrl(main))
    }

    @Test
    fun categoryEntriesOpenTheirBookmarkTypeAndAllLinksOpenBookmarksAndHistory() {
        val main = startMain()
        val shadow = shadowOf(main)
        // The categories pass types 1 to 4 in list order, so index i expects type i + 1.
        listOf(R.id.typeWork, R.id.typeStudy, R.id.typeShopping, R.id.typeFun).forEachIndexed { i, id ->
            main.findViewById<View>(id).performClick()
            val next = shadow.nextStartedActivity
            assertEquals(BookMarkListActivity::class.java.name, next.component!!.className)
            assertEquals(i + 1, next.getIntExtra("type", 0))
        }
        main.findViewById<View>(R.id.allBookmarks).performClick()
        val all = shadow.nextStartedActivity
        assertEquals(BookMarkListActivity::class.java.name, all.component!!.className)
        // The all-bookmarks entry opens the same screen with no type extra at all.
        assertFalse(all.hasExtra("type"))
        main.findViewById<View>(R.id.allHistory).performClick()
        assertEquals(HistoryActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
    }

    @Test
    fun recentListShowsTheFiveNewestAndTappingOneReopensItsUrl() {
        io {
            val dao = MyRoomDatabase.getDatabase().historyDao()
            (1..6).forEach { dao.insert(RecordEntity(it * 1000L, "page $it", "https://example.com/$it", it % 2 + 1, 0)) }
        }
        val main = startMain()
        val list = main.homeFragment!!.binding.listView
        waitFor { list.adapter!!.itemCount == 5 }
        // The recent list holds the five newest by time whatever their type: 6, 5, 4, 3, 2.
        assertEquals(listOf(6, 5, 4, 3, 2).map { "page $it" }, main.homeFragment!!.historyAdapter.data.map { it.title })
        // Tapping the newest row reopens its URL in a web page.
        tapRow(list, 0)
        assertEquals("https://example.com/6", loadedUrl(main))
        // The revisit is saved under the new title, so it shows as its own newest entry.
        finish(main, "page 6 again")
        // Returning home through the tab refreshes the list; the list keeps five, so page 2 drops
        // out.
        main.findViewById<View>(R.id.tabHome).performClick()
        waitFor { titles(main) == listOf("page 6 again", "page 6", "page 5", "page 4", "page 3") }
        // A WebBean opens a fresh page; after it finishes, the back key returns home, which must
        // refresh the list as well.
        GlobalLiveData.webLiveData.value = WebBean("", "https://example.com/7", 1)
        idle()
        finish(main, "page 7")
        main.onKeyDown(KeyEvent.KEYCODE_BACK, null)
        waitFor { titles(main) == listOf("page 7", "page 6 again", "page 6", "page 5", "page 4") }
    }

    private fun titles(main: MainActivity) = main.homeFragment!!.historyAdapter.data.map { it.title }

    /** Lets the page on screen finish under title, as the WebView reports it, until its visit is saved. */
    private fun finish(main: MainActivity, title: String) {
        val view = (main.currentFragment as WebViewFragment).binding.webView
        shadowOf(view).webChromeClient.onReceivedTitle(view, title)
        shadowOf(view).webChromeClient.onProgressChanged(view, 100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        waitFor { io { MyRoomDatabase.getDatabase().historyDao().getRecent() }.first().title == title }
    }
}
