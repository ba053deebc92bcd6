/*
 * A long press on any bookmark row enters selection mode: the bottom action bar appears and the
 * adapter's highlighted flag is set, after which taps toggle selection instead of opening pages.
 */
package app.history.callbacks

import android.view.View
import com.brarafen.oullq.adapter.CollectionAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.ui.home.BookMarkListActivity

class BookMarkLongClickListener(
    private val activity: BookMarkListActivity,
    private val adapter: CollectionAdapter
) : BaseQuickAdapter.OnItemLongClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        activity.binding!!.bottomLayout.visibility = View.VISIBLE
        this.adapter.let {
            it.highlighted = true
            it.notifyDataSetChanged()
        }
        // Returning true reports the long press as handled.
        return true
    }
}
