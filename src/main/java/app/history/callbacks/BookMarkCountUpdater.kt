package app.history.callbacks

import android.view.View
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.ui.home.BookMarkListActivity

/**
 * 书签列表数据更新回调
 * 作用：更新书签数量文本、设置列表数据、切换空视图显隐
 */
class BookMarkCountUpdater(
    private val activity: BookMarkListActivity,
    private val waitList: ArrayList<StarCollectionEntity>
) : Runnable {
    /** 更新书签数量显示和列表数据 */
    override fun run() {
        activity.binding.countText.text = "共" + waitList.size + "个标签"
        // The adapter always takes the new list, so an empty type leaves no hidden rows to select.
        activity.collectionAdapter.setData(waitList)
        if (waitList.isEmpty()) {
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.recyclerView.visibility = View.GONE
        } else {
            activity.binding.emptyView.visibility = View.GONE
            activity.binding.recyclerView.visibility = View.VISIBLE
        }
    }
}
