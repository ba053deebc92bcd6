package app.history.callbacks

import android.webkit.DownloadListener
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Hands a file the page asks to download to the fragment's download queue.
 */
class WebDownloadListener(private val fragment: WebViewFragment) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        if (url.isNullOrEmpty()) return
        fragment.addDownloadTask(url)
    }
}
