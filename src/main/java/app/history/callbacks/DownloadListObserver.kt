package app.history.callbacks

import androidx.lifecycle.Observer
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.ui.home.DownloadListActivity

/**
 * Shows the running downloads; a null list shows none.
 */
class DownloadListObserver(private val activity: DownloadListActivity) :
    Observer<ArrayList<DownloadBean>?> {
    override fun onChanged(value: ArrayList<DownloadBean>?) {
        activity.downloadAdapter.setData(value ?: ArrayList())
    }
}
