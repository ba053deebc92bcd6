/*
 * Handles taps on bookmark rows in two modes chosen by the adapter's highlighted flag, which a
 * long press sets. In selection mode a tap flips the row's selected flag and redraws only that
 * row; otherwise the row's url is posted to GlobalLiveData.webLiveData with an empty first field
 * and code 1, and the list activity finishes.
 */
package app.history.callbacks

import android.view.View
import app.global.GlobalLiveData
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.adapter.CollectionAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.ui.home.BookMarkListActivity

class BookMarkItemClickListener(
    private val activity: BookMarkListActivity,
    private val adapter:CollectionAdapter
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (activity.collectionAdapter.highlighted) {
            val item = this.adapter.getItem(position) as StarCollectionEntity
            item.selected = !item.selected
            this.adapter.notifyItemChanged(position)
        } else {
            //收藏夹打开条目直接显示网页
            GlobalLiveData.webLiveData.postValue(WebBean("",(this.adapter.getItem(position) as StarCollectionEntity).url,1))
            activity.finish()
        }
    }
}
