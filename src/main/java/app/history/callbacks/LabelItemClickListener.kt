/*
 * Handles taps in the label list: the tapped position becomes the activity's type, the adapter's
 * selection highlight moves to it, and the bookmark collection for that position is reloaded.
 */
package app.history.callbacks

import android.view.View
import com.brarafen.oullq.adapter.LabelAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.ui.home.BookMarkListActivity

/**
 * 标签列表点击回调
 * 作用：处理标签列表项的点击事件，更新选中状态并加载对应书签集合
 */
class LabelItemClickListener(
    private val activity: BookMarkListActivity,
    private val labelAdapter: LabelAdapter
) : BaseQuickAdapter.OnItemClickListener {
    /** 处理标签项点击事件 */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        activity.type = position
        // The old position is kept before it is overwritten so that both the old and the new row
        // can be redrawn; tapping the selected row redraws it twice.
        val lastSelectedPosition = labelAdapter.selectedPosition
        labelAdapter.selectedPosition = position
        labelAdapter.notifyItemChanged(lastSelectedPosition)
        labelAdapter.notifyItemChanged(labelAdapter.selectedPosition)
        activity.loadCollections(position)
    }
}
