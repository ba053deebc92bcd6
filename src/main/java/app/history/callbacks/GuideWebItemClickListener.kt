/*
 * On a tap, posts the tapped row's WebBean unchanged to GlobalLiveData.webLiveData; unlike the
 * bookmark listener it builds no new bean and leaves the current screen open. Rows must hold
 * WebBean items.
 */
package app.history.callbacks

import android.view.View
import app.global.GlobalLiveData
import com.brarafen.oullq.adapter.GuideWebAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.bean.WebBean

class GuideWebItemClickListener(
    private val adapter: GuideWebAdapter
) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter
            .getItem(position) as WebBean
        GlobalLiveData.webLiveData.postValue(
            item
        )
    }
}
