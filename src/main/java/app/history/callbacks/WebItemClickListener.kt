package app.history.callbacks

import android.view.View
import app.global.GlobalLiveData
import app.storage.entity.RecordEntity
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.bean.WebBean

object WebItemClickListener : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The first field is left empty and a null url becomes an empty string.
        GlobalLiveData.webLiveData.postValue(
            WebBean(
                "",
                (adapter.data[position] as RecordEntity).url ?: "",
                1
            )
        )
    }
}
