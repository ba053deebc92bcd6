package app.history.callbacks

import android.annotation.SuppressLint
import android.view.View
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.ui.home.DownloadListActivity

/**
 * A long press enters select mode: shows the edit bar and the select icons. The pressed row is not
 * selected.
 */
class DownloadLongClickListener(
    private val activity: DownloadListActivity,
    private val adapter: DownloadListActivity.DownHisAdapter
) : BaseQuickAdapter.OnItemLongClickListener {
    @SuppressLint("NotifyDataSetChanged")
    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.binding.editLayout.visibility = View.VISIBLE
        this.adapter.selectMode = true
        this.adapter.notifyDataSetChanged()
        return true
    }
}
