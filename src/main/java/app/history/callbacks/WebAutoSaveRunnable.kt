package app.history.callbacks

import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Posted with a delay once a page has finished loading and has its title; queues the loaded page
 * for the history save.
 */
class WebAutoSaveRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        // The fragment may have been removed while this waited on the handler.
        if (!fragment.isAdded) return
        fragment.downloadFile(fragment.loadedUrl)
    }
}
