/*
 * Handles the search key on the URL input: a non-empty trimmed entry is shown as the title, the
 * input is hidden and the WebView loads the text as typed, but only while the fragment is attached
 * and has a context.
 */
package app.history.callbacks

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * WebView URL输入编辑动作回调
 * 作用：处理URL输入框的搜索动作，加载输入的网址
 */
class WebViewEditorActionListener(private val fragment: WebViewFragment) : TextView.OnEditorActionListener {
    /** 处理输入框的搜索动作，加载输入的网址 */
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        var handled = false
        // Any other IME action returns false, so the default handling for it still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val urlContent: String = fragment.binding.urlInput.text.toString().trim()
            // 检查是否有搜索或者跳转的网址
            if (urlContent.length > 0) {
                // url框换成页面标题text
                fragment.binding.titleText.setText(urlContent)
                fragment.binding.urlInput.visibility = View.GONE
                fragment.binding.titleText.visibility = View.VISIBLE
                if (fragment.isAdded && fragment.context != null) {
                    if (urlContent.isEmpty()) {
                        handled = true
                    }
                    if (!handled) fragment.binding.webView.loadUrl(urlContent)
                }
            }
            // The search action counts as consumed even when the input was blank or the fragment
            // detached, so nothing else handles it.
            handled = true
        }
        return handled
    }
}
