package app.history.callbacks

import android.view.View
import app.common.showMessage
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.ui.home.DownloadListActivity

/**
 * Tapping a running download's state shows how far it has got.
 */
class DownloadItemClickListener(
    private val adapter: DownloadListActivity.DownloadAdapter,
    private val bean: DownloadBean
) : View.OnClickListener {
    override fun onClick(v: View) {
        showMessage(adapter.context, "下载中 ${bean.progress}%")
    }
}
