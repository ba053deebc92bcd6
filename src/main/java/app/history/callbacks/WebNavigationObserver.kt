package app.history.callbacks

import androidx.lifecycle.Observer
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Bottom-bar navigation posted on GlobalLiveData.navigationLiveData: 1 goes back, 2 goes forward,
 * when the page history allows it. Other values do nothing.
 */
class WebNavigationObserver(private val fragment: WebViewFragment) : Observer<Int> {
    override fun onChanged(value: Int?) {
        // The WebView exists only while the fragment is added and has its view; only the page on
        // screen moves.
        if (!fragment.isAdded || fragment.view == null || fragment.isHidden) return
        val webView = fragment.binding.webView
        when (value) {
            1 -> if (webView.canGoBack()) webView.goBack()
            2 -> if (webView.canGoForward()) webView.goForward()
        }
    }
}
