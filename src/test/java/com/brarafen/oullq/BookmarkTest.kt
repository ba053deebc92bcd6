/*
 * Drives the bookmark list, its add and edit dialog and the browser menu's save action through
 * Robolectric against a real Room database. seed stores rows and saved reads them back, flattening
 * each to "id title url type remark". open starts the list and waits for its count label, since
 * loading finishes off the main thread. popup and find locate dialogs and their buttons in the
 * view tree, and waitFor bridges background writes and assertions.
 */
package com.brarafen.oullq

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.global.GlobalLiveData
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.lxj.xpopup.impl.ConfirmPopupView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.concurrent.TimeUnit.SECONDS

class BookmarkTest : AppTest() {
    private val dao get() = MyRoomDatabase.getDatabase().collectionDao()
    private fun saved() = io { dao.getAll().map { "${it.id} ${it.title} ${it.url} ${it.type} ${it.remark}" } }
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Row i gets title "t$i", remark "/r$i" and time 9 - i; for example, the third pair becomes
     * t2, /r2 and time 7.
     */
    private fun seed(vararg rows: Pair<String, Int>) = io {
        rows.forEachIndexed { i, (url, type) ->
            dao.insert(StarCollectionEntity().also { it.title = "t$i"; it.url = url; it.type = type; it.time = 9L - i; it.remark = "/r$i" })
        }
    }

    /**
     * The type extra is added only when one is given. The wait ends when the label reads, for
     * example, "共2个标签" for count 2.
     */
    private fun open(count: Int, type: Int? = null): BookMarkListActivity {
        val intent = Intent(app, BookMarkListActivity::class.java).apply { type?.let { putExtra("type", it) } }
        return Robolectric.buildActivity(BookMarkListActivity::class.java, intent).setup().get()
            .also { a -> waitFor { count(a) == "共${count}个标签" } }
    }

    private fun count(a: BookMarkListActivity) = a.binding.countText.text.toString()

    /**
     * Looks among the direct children of the activity's content view and returns null when no view
     * of type T is showing.
     */
    private inline fun <reified T> popup(a: Activity) =
        a.findViewById<ViewGroup>(android.R.id.content).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
            .filterIsInstance<T>().firstOrNull()

    /**
     * Depth-first search for the first TextView whose text equals text exactly, such as a dialog's
     * "确定" button.
     */
    private fun find(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
    else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), text) } }

    @Test
    fun typeTabsFilterTheListAndATappedRowOpensItsPage() {
        seed("https://a.com" to 1, "https://b.com" to 2, "https://c.com" to 1)
        // Opening with type 1 selects tab 1, which lists the two type-1 rows. Tab i filters on
        // type i, and tab 0 shows every type.
        val a = open(2, type = 1)
        val tab = { i: Int -> row(a.binding.typeTabs, i) as TextView }
        assertEquals(listOf("全部", "工作", "学习", "购物", "娱乐", "其他"), (0..5).map { tab(it).text.toString() })
        assertTrue(tab(1).isSelected)
        assertEquals(listOf("https://a.com", "https://c.com"), a.collectionAdapter.data.map { it.url })
        tab(2).performClick()
        waitFor { count(a) == "共1个标签" }
        assertEquals(listOf(false, true), listOf(tab(1).isSelected, tab(2).isSelected))
        assertEquals("https://b.com", a.collectionAdapter.data.single().url)
        tab(5).performClick()
        waitFor { count(a) == "共0个标签" }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(a.binding.emptyView.visibility, a.binding.recyclerView.visibility))
        tab(0).performClick()
        waitFor { count(a) == "共3个标签" }
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(a.binding.emptyView.visibility, a.binding.recyclerView.visibility))
        // Outside edit mode, a tap publishes the row's page on webLiveData and closes the list.
        row(a.binding.recyclerView, 1).performClick()
        idle()
        assertEquals("https://b.com", GlobalLiveData.webLiveData.value!!.url)
        assertTrue(a.isFinishing)
    }

    @Test
    fun editModeSelectsAllCancelsAndDeletesTheSelectedRowsOnlyAfterConfirming() {
        seed("https://a.com" to 1, "https://b.com" to 1, "https://c.com" to 1, "https://d.com" to 2)
        val a = open(3, type = 1)
        val rv = a.binding.recyclerView
        val delete = a.findViewById<View>(R.id.deleteSelected)
        // A long press enters edit mode: the bottom bar and every row's select icon appear, with
        // no row selected yet.
        assertTrue(row(rv, 0).performLongClick())
        assertEquals(View.VISIBLE, a.binding.bottomLayout.visibility)
        assertTrue((0..2).all { row(rv, it).findViewById<View>(R.id.select_icon).visibility == View.VISIBLE })
        assertTrue(a.collectionAdapter.data.none { it.selected })
        // Deleting with nothing selected only shows a toast; no confirm dialog opens.
        delete.performClick()
        assertEquals("请选择要删除的内容", toast())
        assertNull(popup<ConfirmPopupView>(a))
        // In edit mode, a tap toggles the row's selection instead of opening its page.
        row(rv, 1).performClick()
        assertFalse(a.isFinishing)
        assertEquals(listOf(false, true, false), a.collectionAdapter.data.map { it.selected })
        delete.performClick()
        find(popup<ConfirmPopupView>(a)!!, "取消")!!.performClick()
        assertNull(popup<ConfirmPopupView>(a))
        // Cancelling the confirm dialog deletes nothing, so all four rows are still stored.
        assertEquals(4, saved().size)
        delete.performClick()
        find(popup<ConfirmPopupView>(a)!!, "确定")!!.performClick()
        waitFor { count(a) == "共2个标签" }
        // Only the selected b.com row is deleted. d.com, of type 2 and never shown in this tab,
        // stays.
        assertEquals(listOf("https://a.com", "https://c.com", "https://d.com"), io { dao.getAll().map { it.url } })
        a.binding.selectAllText.performClick()
        assertEquals("取消全选", a.binding.selectAllText.text.toString())
        assertTrue(a.collectionAdapter.data.all { it.selected })
        a.binding.selectAllText.performClick()
        assertEquals("全选", a.binding.selectAllText.text.toString())
        assertTrue(a.collectionAdapter.data.none { it.selected })
        // Selecting all just before leaving edit mode shows that cancelling clears every selection
        // and resets the label to "全选".
        a.binding.selectAllText.performClick()
        a.findViewById<View>(R.id.cancelEdit).performClick()
        assertEquals(View.GONE, a.binding.bottomLayout.visibility)
        assertEquals("全选", a.binding.selectAllText.text.toString())
        assertTrue(a.collectionAdapter.data.none { it.selected })
        assertEquals(View.GONE, row(rv, 0).findViewById<View>(R.id.select_icon).visibility)
    }

    @Test
    fun aTabWithNoBookmarksLeavesNothingToSelectOrDelete() {
        seed("https://a.com" to 1)
        val a = open(1)
        assertTrue(row(a.binding.recyclerView, 0).performLongClick())
        // Switching to the empty tab 2 while in edit mode leaves select all and delete with no
        // rows to act on.
        row(a.binding.typeTabs, 2).performClick()
        waitFor { count(a) == "共0个标签" }
        a.binding.selectAllText.performClick()
        assertEquals("全选", a.binding.selectAllText.text.toString())
        a.findViewById<View>(R.id.deleteSelected).performClick()
        assertEquals("请选择要删除的内容", toast())
        assertNull(popup<ConfirmPopupView>(a))
    }

    @Test
    fun rowIconsDeleteTheRowAndEditItInPlace() {
        seed("https://a.com" to 1, "https://b.com" to 2)
        val a = open(2)
        val rv = a.binding.recyclerView
        // A quick second tap on the same delete icon removes nothing more and crashes nothing.
        val crashes = Collections.synchronizedList(ArrayList<Throwable>())
        // Collects exceptions from any thread during the double tap, so a crash in background
        // delete work fails the test instead of going unseen.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        row(rv, 0).findViewById<View>(R.id.iv_delete).also { it.performClick(); it.performClick() }
        waitFor { ShadowToast.shownToastCount() == 2 }
        // Gives late work from the second tap time to fail before the handler is removed.
        Thread.sleep(300)
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertEquals(listOf<Throwable>(), crashes)
        waitFor { count(a) == "共1个标签" }
        assertEquals("取消成功", toast())
        val id = a.collectionAdapter.data.single().id
        // The remaining row keeps its own id, title, type and remark.
        assertEquals(listOf("$id t1 https://b.com 2 /r1"), saved())
        row(rv, 0).findViewById<View>(R.id.iv_add).performClick()
        val d = popup<AddtoCollectionDialog>(a)!!
        assertEquals(listOf("t1", "https://b.com"), listOf(d.binding.titleInput.text.toString(), d.binding.contentInput.text.toString()))
        // Stored type 2 shows as spinner position 1, one less than the type.
        assertEquals(1, d.binding.typeSpinner.selectedItemPosition)
        d.binding.titleInput.setText("B")
        d.binding.contentInput.setText("https://b.org")
        d.binding.saveText.performClick()
        waitFor { !d.isShow }
        assertEquals("修改成功", toast())
        assertEquals(listOf("$id B https://b.org 2 /r1"), saved())
        waitFor { rowText(a, 0) == "B https://b.org" }
    }

    /** The title and address that the list's row i shows. */
    private fun rowText(a: BookMarkListActivity, i: Int) = row(a.binding.recyclerView, i).let { r ->
        listOf(R.id.tv_title, R.id.tv_url).joinToString(" ") { r.findViewById<TextView>(it).text.toString() }
    }

    @Test
    fun addEntrySavesTitleUrlAndSpinnerTypeAndRefusesAnEmptyUrl() {
        val a = open(0)
        a.findViewById<View>(R.id.addBookmark).performClick()
        val d = popup<AddtoCollectionDialog>(a)!!
        d.binding.titleInput.setText("K")
        d.binding.saveText.performClick()
        assertEquals("请输入网址", toast())
        assertTrue(d.isShow)
        d.binding.contentInput.setText("https://k.org")
        d.binding.typeSpinner.setSelection(2)
        d.binding.saveText.performClick()
        waitFor { !d.isShow }
        assertEquals("收藏成功", toast())
        // Spinner position 2 is stored as type 3. With no icon picked the remark is empty, hence
        // the trailing space.
        assertEquals(listOf("1 K https://k.org 3 "), saved())
        waitFor { count(a) == "共1个标签" }
        assertEquals("K https://k.org", rowText(a, 0))
    }

    @Test
    fun thePageSavedTwiceFromTheMenuIsRefusedTheSecondTime() {
        val main = startMain()
        main.homeFragment!!.binding.searchInput.setText("https://a.com")
        main.homeFragment!!.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        repeat(2) {
            main.findViewById<View>(R.id.tabMenu).performClick()
            idle()
            // Item 2 of the tab menu's grid opens the save dialog for the current page, with its
            // fields already filled.
            row(shadowOf(app).latestPopupWindow.contentView.findViewById(R.id.menuGrid), 2).performClick()
            val d = popup<AddtoCollectionDialog>(main)!!
            d.binding.saveText.performClick()
            waitFor { !d.isShow }
        }
        // The second save is refused with this toast, and only one row is stored.
        assertEquals("您已经收藏过此网页了", toast())
        assertEquals(listOf("https://a.com"), io { dao.getAll().map { it.url } })
    }

    @Test
    fun iconPickerOpensOnlyOnceStorageIsGrantedAndThePickedPathIsSaved() {
        val a = open(0)
        val perms = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        a.findViewById<View>(R.id.addBookmark).performClick()
        val d = popup<AddtoCollectionDialog>(a)!!
        // Before a click on confirmButton, the static lastClickTime is cleared and the looper
        // clock moves on a second.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        d.binding.confirmButton.performClick()
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(a).nextStartedActivity.action)
        // Without the storage permissions, only the permission request is started, not the picker.
        assertNull(shadowOf(a).nextStartedActivity)
        val request = shadowOf(a).lastRequestedPermission
        assertEquals(perms.toList(), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*perms)
        // Delivering the grant opens the picker without a second tap.
        a.onRequestPermissionsResult(request.requestCode, perms, intArrayOf(PERMISSION_GRANTED, PERMISSION_GRANTED))
        idle()
        val picker = "com.luck.picture.lib.basic.PictureSelectorSupporterActivity"
        assertEquals(picker, shadowOf(a).nextStartedActivity.component!!.className)
        shadowOf(Looper.getMainLooper()).idleFor(1, SECONDS)
        d.binding.confirmButton.performClick()
        // Once the permissions are granted, a later tap opens the picker directly.
        assertEquals(picker, shadowOf(a).nextStartedActivity.component!!.className)
        // Calls the picker's result listener as a finished selection would, with one picked path.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia().apply { path = "/sdcard/i.png" }))
        d.binding.contentInput.setText("https://i.org")
        d.binding.saveText.performClick()
        waitFor { !d.isShow }
        // The picked path is stored as the remark. With no title and the spinner untouched, the
        // row holds an empty title and type 1.
        assertEquals(listOf("1  https://i.org 1 /sdcard/i.png"), saved())
    }
}
