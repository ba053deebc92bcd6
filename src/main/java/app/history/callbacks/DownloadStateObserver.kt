/*
 * Acts on the download page's state values, using only the DownloadFinishEntity items in the list
 * adapter. Select-all and leaving select mode change the rows on the main thread and redraw the
 * whole list. Delete hands the checked entities to a coroutine on the IO dispatcher.
 */
package app.history.callbacks

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.common.showMessage
import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.ui.home.DownloadListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Edit bar of the finished-downloads list: 2 toggles select-all, 3 deletes the selected rows, 4
 * leaves select mode. Other values do nothing.
 */
class DownloadStateObserver(private val activity: DownloadListActivity) : Observer<Int> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Int?) {
        val binding = activity.binding
        val adapter = activity.mAdapter
        val items = adapter.data.filterIsInstance<DownloadFinishEntity>()
        when (value) {
            2 -> {
                // With no finished downloads, the label is left as it is.
                if (items.isEmpty()) return
                // The label text holds the toggle state, as on the history page.
                val selectAll = binding.tvSelectAll.text.toString() == "全选"
                // Example: if the label reads 全选, every row becomes selected and the label turns
                // to 取消全选. The next press clears every row and restores 全选.
                binding.tvSelectAll.text = if (selectAll) "取消全选" else "全选"
                items.forEach { it.selected = selectAll }
                adapter.notifyDataSetChanged()
            }
            3 -> {
                val selected = items.filter { it.selected }
                // With nothing checked, only a toast appears and no coroutine starts.
                if (selected.isEmpty()) {
                    showMessage(activity, "请选择要删除的内容")
                } else {
                    // The list of selected items was built before launch, so taps made during the
                    // delete do not change which rows it gets.
                    activity.lifecycleScope.launch(Dispatchers.IO) {
                        DownloadDeleteCoroutine(selected, activity).run()
                    }
                }
            }
            4 -> {
                binding.editLayout.visibility = View.GONE
                // Checks are cleared here so that the next long press starts with nothing
                // selected.
                items.forEach { it.selected = false }
                binding.tvSelectAll.text = "全选"
                adapter.selectMode = false
                adapter.notifyDataSetChanged()
            }
        }
    }
}
