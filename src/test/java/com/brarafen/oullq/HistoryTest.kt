/*
 * Exercises the history screen over records seeded into Room. Seeding always adds one type 1 row,
 * which the list must leave out, and type 2 rows for visited pages, whose times come from parsed
 * date strings. open waits until the screen's records are filled; row lays the list out for one
 * position; confirm presses the dialog button found by its text; titles reads the stored page
 * titles back, so every screen action is checked against the database too.
 */
package com.brarafen.oullq

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.global.GlobalLiveData
import app.storage.entity.RecordEntity
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.HistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

class HistoryTest : AppTest() {

    private fun seed(vararg records: Pair<String, String>) = io {
        val dao = MyRoomDatabase.getDatabase().historyDao()
        // The type 1 row is inserted on every seed; the expected lists hold only type 2 titles, so
        // it must never show in the history list.
        dao.insert(RecordEntity(1, "bookmark", "https://x.com/", 1, 0))
        for ((title, time) in records) {
            // Parses into epoch millis, so a later date string gives a larger time and sorts as
            // newer.
            val millis = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(time)!!.time
            dao.insert(RecordEntity(millis, title, "https://$title.com/", 2, 0))
        }
    }

    /**
     * Waits for the loaded records, so each test starts from a filled list.
     */
    private fun open() = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        .also { a -> waitFor { a.records.isNotEmpty() } }

    /** Lays the list out and returns row i's view with the given id. */
    private fun <T : View> row(a: HistoryActivity, i: Int, id: Int = R.id.itemLayout): T =
        row(a.binding.recordList, i).findViewById(id)

    /**
     * Clicks a view by id and idles so the click's effects have run before the next assert.
     */
    private fun click(a: HistoryActivity, id: Int) = a.findViewById<View>(id).performClick().also { idle() }

    private fun confirm(a: HistoryActivity) {
        val found = ArrayList<View>()
        // Searches the content view for the confirm button by its text; single fails if there is
        // no dialog or more than one match.
        a.findViewById<ViewGroup>(android.R.id.content).findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT)
        found.single().performClick()
    }

    /**
     * Type 2 only, so the seeded bookmark never appears in these titles.
     */
    private fun titles() = io { MyRoomDatabase.getDatabase().historyDao().getByType(2).map { it.title } }

    @Test
    fun listsPagesNewestFirstWithADateHeaderPerDayAndOpensATappedOne() {
        // c is late on May 1, while a and b fall on May 2, with a later than b.
        seed("c" to "2024-05-01 23:00", "a" to "2024-05-02 10:00", "b" to "2024-05-02 09:00")
        val a = open()
        // Newest first: a at 10:00, b at 09:00, then c from the day before.
        assertEquals(listOf("a", "b", "c"), a.records.map { it.title })
        // A date header counts only if it is visible; hidden headers map to an empty string.
        val headers = (0..2).map { row<TextView>(a, it, R.id.tvDate).let { d -> if (d.isShown) d.text else "" } }
        // Only the first row of each day shows its date: a opens May 2, b shares that day, and c
        // opens May 1.
        assertEquals(listOf("2024-05-02", "", "2024-05-01"), headers.map { it.toString() })
        // A reload changes the adapter's list only on the main thread, where the list is told.
        io { MyRoomDatabase.getDatabase().historyDao().insert(RecordEntity(0, "d", "https://d.com/", 2, 0)) }
        a.loadRecords()
        // After the sleep the list must still hold three records even though a fourth was
        // inserted, so the new list has not been applied yet.
        Thread.sleep(300)
        assertEquals(3, a.records.size)
        waitFor { a.records.size == 4 }
        // Outside edit mode, tapping row 1 publishes b's URL to webLiveData and closes the screen.
        row<View>(a, 1).performClick()
        idle()
        assertEquals("https://b.com/", GlobalLiveData.webLiveData.value!!.url)
        assertTrue(a.isFinishing)
    }

    @Test
    fun editModeSelectsDeletesCheckedAfterConfirmCancelsAndEmpties() {
        seed("a" to "2024-05-02 10:00", "b" to "2024-05-02 09:00", "c" to "2024-05-02 08:00")
        val a = open()
        val b = a.binding
        // A long press enters edit mode and shows the row selectors.
        row<View>(a, 0).performLongClick()
        assertTrue(b.editLayout.isShown && row<View>(a, 0, R.id.ivSelect).isShown)
        // Delete with nothing selected only shows a toast.
        click(a, R.id.historyDelete)
        assertEquals("请选择要删除的内容", ShadowToast.getTextOfLatestToast())
        // In edit mode the tap selects b and neither opens it nor finishes the screen.
        row<View>(a, 1).performClick()
        assertFalse(a.isFinishing)
        assertTrue(row<View>(a, 1, R.id.ivSelect).isSelected)
        click(a, R.id.historyDelete)
        // Deletion waits for the confirm dialog; afterwards b is gone and a and c remain.
        confirm(a)
        waitFor { a.records.size == 2 }
        assertEquals(listOf("a", "c"), titles())

        // Select all flips the label and sets every record's selected flag; a second click clears
        // them again.
        click(a, R.id.tvSelectAll)
        assertEquals("取消全选", b.tvSelectAll.text.toString())
        assertTrue(row<View>(a, 1, R.id.ivSelect).isSelected && a.records.all { it.selected })
        click(a, R.id.tvSelectAll)
        assertTrue(b.tvSelectAll.text.toString() == "全选" && a.records.none { it.selected })
        // Selecting all and then cancelling must still clear every flag and reset the label, so
        // the next edit starts with nothing selected.
        click(a, R.id.tvSelectAll)
        click(a, R.id.historyCancel)
        assertFalse(b.editLayout.isShown || row<View>(a, 0, R.id.ivSelect).isShown)
        assertTrue(b.tvSelectAll.text.toString() == "全选" && a.records.none { it.selected })

        // The final round deletes everything; the empty view shows and the list hides.
        row<View>(a, 0).performLongClick()
        click(a, R.id.tvSelectAll)
        click(a, R.id.historyDelete)
        confirm(a)
        waitFor { b.emptyView.isShown }
        assertFalse(b.recordList.isShown)
        assertEquals(emptyList<String>(), titles())
    }
}
