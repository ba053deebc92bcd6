/*
 * Decides where WebView navigations go: http and https links load in the same WebView after
 * currentUrl is updated and published through keywordLiveData, other schemes go to the system as
 * ACTION_VIEW intents, and certificate errors stop the load. Both overrides return true for any
 * non-null URL, so the WebView never follows a link by itself; explicit loadUrl calls do the
 * navigating.
 */
package app.history.callbacks

import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.global.GlobalLiveData
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * WebView 页面导航回调
 * 作用：处理 SSL 错误、URL 拦截等页面导航逻辑
 */
class WebViewNavigationClient(private val fragment: WebViewFragment) : WebViewClient() {

    /** SSL 证书错误时取消加载 */
    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Cancelling instead of proceeding means a page with a certificate error does not load.
        handler.cancel()
    }

    /** URL加载拦截（WebResourceRequest 版本） */
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // A null or empty request URL still returns true below, so that navigation is dropped.
        if (request?.url?.toString()?.isNotEmpty() == true) {
            val next: String = request.url.toString()
            try {
                // 非 http(s) 链接交给系统打开
                if (!(next.startsWith("http://") or next.startsWith("https://"))) {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(next))
                    fragment.startActivity(intent)
                    return true
                }
            } catch (e: Exception) {
                // startActivity throws ActivityNotFoundException when no app handles the scheme;
                // the link is then swallowed and the current page stays.
                return true
            }
            // Unlike the String overload, this one also writes the URL into urlInput.
            fragment.currentUrl = next
            fragment.binding.urlInput.setText(next)
            GlobalLiveData.keywordLiveData.postValue(fragment.currentUrl)
            view?.loadUrl(next)
        }
        return true
    }

    /** URL加载拦截（String 版本） */
    override fun shouldOverrideUrlLoading(view: WebView, u: String?): Boolean {
        // Null is the only case where the WebView is left to handle the navigation itself.
        if (u == null) return false

        var isRedirect = false
        val next: String = u
        try {
            // 非 http(s) 链接交给系统打开
            if (!(next.startsWith("http://") or next.startsWith("https://"))) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(next))
                fragment.startActivity(intent)
                isRedirect = true
            }
        } catch (e: java.lang.Exception) {
            isRedirect = true
        }
        if (!isRedirect) {
            fragment.currentUrl = next
            GlobalLiveData.keywordLiveData.postValue(u)
            view.loadUrl(next)
        }
        // True even after loadUrl, because the explicit loadUrl call is what performs the
        // navigation.
        return true
    }
}
