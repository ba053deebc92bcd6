/*
 * Tests the bottom bar's menu popup. menu clicks the menu tab, idles and takes the grid from the
 * latest popup window Robolectric recorded, so every call works on a freshly opened popup; click
 * opens it and taps item i. The second test first opens a page, since collecting and refreshing
 * need one. It then switches three modes on and off, checking each against the stored preferences,
 * the floating button, the WebView's image setting and the menu icons.
 */
package com.brarafen.oullq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.global.GlobalLiveData
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.brarafen.oullq.ui.home.DownloadListActivity
import com.brarafen.oullq.ui.home.HistoryActivity
import com.brarafen.oullq.ui.home.WebViewFragment
import com.brarafen.oullq.ui.home.WindowActivity
import com.brarafen.oullq.ui.mine.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class MenuTest : AppTest() {
    /**
     * The preferences file where the modes are stored; the tests read it back directly.
     */
    private val prefs get() = app.getSharedPreferences("JUZHEN_Account_DATA", 0)
    private val toast get() = ShadowToast.getTextOfLatestToast()

    /** Opens the bottom bar's menu popup and returns its grid, laid out. */
    private fun menu(main: MainActivity): RecyclerView {
        main.findViewById<View>(R.id.tabMenu).performClick()
        idle()
        return shadowOf(app).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.menuGrid)
    }

    private fun item(rv: RecyclerView, i: Int) = row(rv, i)

    private fun click(main: MainActivity, i: Int) = item(menu(main), i).performClick().also { idle() }

    /**
     * Taking the next started activity consumes it, so each check sees only the newest start.
     */
    private fun opened(main: MainActivity) = shadowOf(main).nextStartedActivity.component!!.className

    @Test
    fun menuItemsAndMineIconOpenTheirScreens() {
        val main = startMain()
        val rv = menu(main)
        // Ten items in this fixed order; the indexes used below refer to it.
        assertEquals("收藏 历史 收藏网址 护眼模式 窗口 下载 刷新 无图模式 无痕模式 退出",
            (0..9).joinToString(" ") { item(rv, it).findViewById<TextView>(R.id.tv_title).text })
        // Items 0, 1, 4 and 5 open screens, and each tap also dismisses the popup.
        val screens = mapOf(0 to BookMarkListActivity::class.java, 1 to HistoryActivity::class.java,
            4 to WindowActivity::class.java, 5 to DownloadListActivity::class.java)
        for ((i, screen) in screens) {
            click(main, i)
            assertEquals(screen.name, opened(main))
            assertFalse(shadowOf(app).latestPopupWindow.isShowing)
        }
        // Item 2 with no page open only shows a toast.
        click(main, 2)
        assertEquals("请先打开网页", toast)
        menu(main)
        // The mine icon inside the popup opens MineActivity and closes the popup.
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.ivMine).performClick()
        assertEquals(MineActivity::class.java.name, opened(main))
        assertFalse(shadowOf(app).latestPopupWindow.isShowing)
    }

    /** On a web page: 收藏网址 offers the page, 刷新 reloads it, and the three modes toggle on and off. */
    @Test
    fun onAPageCollectAndRefreshWorkAndTheModesToggle() {
        val main = startMain()
        GlobalLiveData.webLiveData.value = WebBean("A", "https://example.com/a", 0)
        idle()
        val web = (main.currentFragment as WebViewFragment).binding.webView
        // On a page, item 2 adds the collect dialog as the last child of the content view, with
        // the page URL filled in.
        click(main, 2)
        val content = main.findViewById<ViewGroup>(android.R.id.content)
        val dialog = content.getChildAt(content.childCount - 1) as AddtoCollectionDialog
        assertEquals("https://example.com/a", dialog.binding.contentInput.text.toString())
        dialog.dismiss()
        // Loading another address first gives the refresh check meaning: after item 6 the last
        // loaded URL is the page's own again.
        web.loadUrl("about:blank")
        click(main, 6)
        assertEquals("刷新成功", toast)
        assertEquals("https://example.com/a", shadowOf(web).lastLoadedUrl)
        // The first pass turns all three modes on and the second turns them off.
        for (on in listOf(true, false)) {
            click(main, 3)
            assertEquals(if (on) "已开启护眼模式" else "已关闭护眼模式", toast)
            click(main, 7)
            assertEquals(if (on) "已开启无图模式" else "已关闭无图模式", toast)
            click(main, 8)
            assertEquals(if (on) "已开启无痕模式" else "已关闭无痕模式", toast)
            // The defaults are the opposite of the expected value, !on and -1, so a missing key
            // fails the check. Eye mode and incognito are stored as booleans, the image mode as
            // int 1.
            assertEquals(listOf(on, on, on), listOf(prefs.getBoolean("EyeMode", !on),
                prefs.getInt("webview_img_status", -1) == 1, prefs.getBoolean("record_setting", !on)))
            // The floating button is visible with the modes on and gone once they are off.
            assertEquals(if (on) View.VISIBLE else View.GONE, main.binding.fab.visibility)
            assertEquals(on, web.settings.blockNetworkImage)
            val rv = menu(main)
            // The reopened menu marks items 3, 7 and 8 as selected exactly when their mode is on.
            assertEquals(listOf(on, on, on), listOf(3, 7, 8).map { item(rv, it).findViewById<View>(R.id.icon).isSelected })
            // Dismissing leaves the next pass to open a new popup, which then becomes the latest.
            shadowOf(app).latestPopupWindow.dismiss()
        }
    }
}
