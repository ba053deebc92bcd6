package app.history.callbacks

import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Posted with a delay once a page has finished loading and has its title; queues the page loaded
 * when it was posted for the history save, with its title now if it is still loaded, else its
 * title then.
 */
class WebAutoSaveRunnable(
    private val fragment: WebViewFragment,
    private val url: String? = fragment.loadedUrl,
    private val title: String = fragment.title
) : Runnable {
    override fun run() {
        // The fragment may have been removed while this waited on the handler.
        if (!fragment.isAdded) return
        fragment.saveToHistory(url, if (fragment.loadedUrl == url) fragment.title else title)
    }
}
