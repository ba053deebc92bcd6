package app.history.callbacks

import android.view.View
import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.ui.home.DownloadListActivity

/**
 * In select mode a tap on a finished download toggles its selection and redraws that row; outside
 * select mode taps do nothing.
 */
class DownloadItemSelectListener(
    private val activity: DownloadListActivity,
    private val adapter: DownloadListActivity.DownHisAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!this.adapter.selectMode) return
        val item = this.adapter.getItem(position) as? DownloadFinishEntity ?: return
        item.selected = !item.selected
        this.adapter.notifyItemChanged(position)
    }
}
