package app.history.callbacks

import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * WebView 状态检查任务
 * 作用：检查 Fragment 是否仍依附于 Activity
 */
class WebViewRefreshRunnable(private val fragment: WebViewFragment) : Runnable {
    /** 检查 Fragment 是否仍依附于 Activity */
    override fun run() {
        // This returns early when the fragment was detached before the posted task ran.
        if (fragment.activity == null || !fragment.isAdded) return
    }
}
