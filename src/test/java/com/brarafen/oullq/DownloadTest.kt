/*
 * Exercises the download screen under Robolectric. In the first test, a page's WebView download
 * listener starts a real HTTP transfer from a local server. That server holds its response halfway
 * on a latch, so the downloading row can be caught at 50 percent before the rest is released and
 * the entry moves to the finished list. The second test seeds finished downloads straight into
 * Room and walks edit mode through long-press, select all, deselecting one row, deleting,
 * cancelling and emptying the list. The rows helper lays a RecyclerView out and collects one view
 * per row, and saved reads the stored downloads back, so each screen check is paired with a
 * database check.
 */
package com.brarafen.oullq

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.DownloadListActivity
import com.brarafen.oullq.ui.home.WebViewFragment
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class DownloadTest : AppTest() {

    /**
     * Builds and sets up the download list screen, then idles so work posted during setup has run
     * before its lists are read.
     */
    private fun list() = Robolectric.buildActivity(DownloadListActivity::class.java).setup().get().also { idle() }

    /** Lays the list out and returns the rows' views with the given id. */
    private fun <T : View> rows(rv: RecyclerView, id: Int): List<T> =
        (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById(id) }

    /**
     * Reads every stored finished download through the DAO inside io, so the asserts can compare
     * what the screen shows with what was saved.
     */
    private fun saved() = io { MyRoomDatabase.getDatabase().downloadDao().getAll() }

    @Test
    fun pageDownloadShowsProgressThenMovesToTheFinishedList() {
        // Holds back the second half of the response body; counting it down is what lets the
        // transfer finish.
        val rest = CountDownLatch(1)
        // Port 0 lets the system choose a free port, which is read back from server.address when
        // the URL is built.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Declares 4096 bytes but sends and flushes only 2048, so a reader of progress sees 2048
        // of 4096, that is 50, until the latch opens. The wait is capped at 10 seconds so a failed
        // test cannot hold the handler thread forever.
        server.createContext("/files/f.bin") { ex ->
            ex.sendResponseHeaders(200, 4096)
            ex.responseBody.apply { write(ByteArray(2048)); flush(); rest.await(10, TimeUnit.SECONDS); write(ByteArray(2048)); close() }
        }
        server.start()
        try {
            val url = "http://127.0.0.1:${server.address.port}/files/f.bin"
            val main = startMain()
            // Searching for an address loads a page, which makes the current fragment a
            // WebViewFragment whose WebView has a download listener to reach.
            main.homeFragment!!.binding.searchInput.setText("https://example.com/")
            main.homeFragment!!.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle()
            // The shadow returns the listener the app set on the WebView; calling it below plays
            // the part of the page starting a download.
            val web = shadowOf((main.currentFragment as WebViewFragment).binding.webView).downloadListener
            // The list screen is opened before the download starts, so it has to pick up the new
            // row while it is already showing.
            val a = list()
            val b = a.binding
            // The content length passed here, 4096, matches the length the server declares.
            web.onDownloadStart(url, "", "", "application/octet-stream", 4096)
            // Waits for exactly one downloading row whose bar reads 50, the point where the server
            // is blocked.
            waitFor { rows<ProgressBar>(b.downloadingList, R.id.progressBar).singleOrNull()?.progress == 50 }
            // The row shows only the last path segment of the URL, not the whole address.
            assertEquals("f.bin", rows<TextView>(b.downloadingList, R.id.tv_download_url).single().text.toString())
            // A second start for the same URL while the first is still running must be turned away
            // with the toast below instead of adding a row.
            web.onDownloadStart(url, "", "", "application/octet-stream", 4096)
            assertEquals("文件已在下载中", ShadowToast.getTextOfLatestToast())
            // Releases the second 2048 bytes so the download can complete.
            rest.countDown()
            // On completion the entry leaves the downloading list and appears once in the finished
            // list.
            waitFor { rows<View>(b.downloadingList, R.id.progressBar).isEmpty() && rows<View>(b.finishedList, R.id.tv_size).size == 1 }
            // 4096 bytes are shown as 4kb.
            assertEquals("4kb", rows<TextView>(b.finishedList, R.id.tv_size).single().text.toString())
            assertEquals("f.bin", rows<TextView>(b.finishedList, R.id.tv_download_url).single().text.toString())
            // The empty view stays hidden while at least one finished row exists.
            assertFalse(b.downloadEmpty.isShown)
            // Exactly one record is stored, carrying the page URL and the full 4096 byte size.
            assertEquals(listOf(url to 4096L), saved().map { it.url to it.size })
        } finally {
            // Counting down again here frees the handler thread if an assertion failed before the
            // release; stop(0) closes the server without waiting.
            rest.countDown()
            server.stop(0)
        }
    }

    @Test
    fun finishedListSelectsDeletesSelectedByIdCancelsAndEmpties() {
        io {
            // Seeds two records: n = 1 gives 1536 bytes at time 1, and n = 2 gives 3072 bytes at
            // time 2.
            for (n in 1..2) MyRoomDatabase.getDatabase().downloadDao()
                .insert(DownloadFinishEntity().apply { url = "http://h/$n.bin"; size = 1536L * n; time = n.toLong() })
        }
        val a = list()
        val b = a.binding
        val c = b.finishedList
        waitFor { c.adapter!!.itemCount == 2 }
        // Rows are ordered newest time first, so 2.bin comes before 1.bin.
        assertEquals(listOf("2.bin", "1.bin"), rows<TextView>(c, R.id.tv_download_url).map { it.text.toString() })
        // 3072 bytes show as 3kb, while 1536 bytes, that is 1.5 KB, show as 1kb, so the fraction
        // is dropped rather than rounded up.
        assertEquals(listOf("3kb", "1kb"), rows<TextView>(c, R.id.tv_size).map { it.text.toString() })
        // A long press enters edit mode: the edit bar and every row's selector appear, with none
        // selected yet.
        c.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        assertTrue(b.editLayout.isShown && rows<View>(c, R.id.iv_select).all { it.isShown && !it.isSelected })
        // Delete with nothing selected only shows a toast.
        a.findViewById<View>(R.id.downloadDelete).performClick()
        assertEquals("请选择要删除的内容", ShadowToast.getTextOfLatestToast())
        // Select all marks every row and switches the label text.
        b.tvSelectAll.performClick()
        assertTrue(b.tvSelectAll.text.toString() == "取消全选" && rows<View>(c, R.id.iv_select).all { it.isSelected })
        // In edit mode a tap toggles the row's selection instead of opening it, so 2.bin at
        // position 0 is deselected.
        c.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(rows<View>(c, R.id.iv_select)[0].isSelected)
        // Only 1.bin is still selected, so it alone is removed and the database keeps 2.bin.
        a.findViewById<View>(R.id.downloadDelete).performClick()
        waitFor { c.adapter!!.itemCount == 1 }
        assertEquals(listOf("http://h/2.bin"), saved().map { it.url })
        // Cancel leaves edit mode, hides the selectors and restores the select-all label.
        a.findViewById<View>(R.id.downloadCancel).performClick()
        assertFalse(b.editLayout.isShown || rows<View>(c, R.id.iv_select).single().isShown)
        assertEquals("全选", b.tvSelectAll.text.toString())

        // A second round of selecting everything and deleting empties both the list and the
        // database, which brings up the empty view.
        c.findViewHolderForAdapterPosition(0)!!.itemView.performLongClick()
        b.tvSelectAll.performClick()
        a.findViewById<View>(R.id.downloadDelete).performClick()
        waitFor { b.downloadEmpty.isShown }
        assertEquals(0, saved().size)
    }
}
