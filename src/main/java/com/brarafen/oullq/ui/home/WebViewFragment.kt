/*
 * Hosts a single WebView page. initView reads the url and netType arguments, configures the
 * settings and user agent, loads the page and attaches the navigation, chrome, download and editor
 * callbacks. saveToHistory runs SaveUrlRunnable on a lazily created single-thread executor, which
 * onDestroy shuts down. Downloads are tracked in the list held by
 * GlobalLiveData.downloadsLiveData: addDownloadTask refuses duplicate URLs, and startDownload
 * updates each entry from the download callbacks and reposts the list.
 */
package com.brarafen.oullq.ui.home

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import app.global.GlobalLiveData
import app.history.callbacks.SaveUrlRunnable
import app.history.callbacks.WebDownloadListener
import app.history.callbacks.WebNavigationObserver
import app.history.callbacks.WebViewChromeClient
import app.history.callbacks.WebViewEditorActionListener
import app.history.callbacks.WebViewInitCoroutine
import app.history.callbacks.WebViewNavigationClient
import app.history.callbacks.WebViewStateObserver
import app.history.callbacks.AddressBarObserver
import app.download.core.DownloadManager
import app.download.core.DownloadBuilder
import app.download.core.DownloadCallback
import app.download.core.DownloadExtra
import app.common.getImageStatus
import app.common.showMessage
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.bean.WindowBean
import com.brarafen.oullq.databinding.FragmentWebviewBinding
import com.svkj.basemvvm.base.BaseFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class WebViewFragment : MvvmFragment<FragmentWebviewBinding, WebViewViewModel>() {
    var netType = 0
    var title = ""
    var cookie = ""
    var referer = ""
    var userAgent = ""
    var currentUrl: String? = null
    var lastTitle: String? = null
    var pendingTitle = false

    /**
     * Last URL passed to recordUrl; reloadPage falls back to currentUrl when this is null or
     * empty.
     */
    var loadedUrl: String? = ""
    var isFirstLoad = false
    var lastDownloadTime: Long = 0
    /**
     * Created on the first saveToHistory call and released in onDestroy. With a single thread,
     * saves run one at a time in the order they were submitted.
     */
    var executor: ExecutorService? = null

    val windowBean: WindowBean = WindowBean()

    override fun getLayoutId(): Int {
        return R.layout.fragment_webview
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return BR.webview
    }

    override fun initData() {
        GlobalLiveData.navigationLiveData.observe(this, WebNavigationObserver(this))
    }

    override fun initView(view: View) {
        // With no arguments or no url key, currentUrl stays null, and the loadUrl(currentUrl!!)
        // call below then throws.
        currentUrl = if (arguments != null) requireArguments().getString("url") else null
        binding.urlInput.setText(currentUrl)
        netType = if (arguments == null) DEFAULT_NET_TYPE else requireArguments().getInt(
            "netType",
            DEFAULT_NET_TYPE
        )
        loadedUrl = currentUrl
        // Because postValue is used, the keyword reaches observers on a later main-thread pass,
        // not during initView.
        GlobalLiveData.keywordLiveData.postValue(currentUrl)
        windowBean.url = currentUrl
        windowBean.fragment = this
        // Set before AddressBarObserver is attached below, so that observer receives 0 as soon as
        // it is registered and the fragment is started.
        viewModel.pageIndex.value = 0
        binding.urlInput.setOnEditorActionListener(
            WebViewEditorActionListener(
                this
            )
        )
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)
        binding.webView.settings.setBuiltInZoomControls(true)
        binding.webView.settings.setUseWideViewPort(true)
        binding.webView.settings.setDomStorageEnabled(true)
        var userAgentDefault = binding.webView.settings.userAgentString
        // If the fragment is detached or has no context, no preference is read and the WebView
        // keeps its default agent.
        if (isAdded && context != null) {
            //1、官方手机版，2、官方电脑版，其他：默认
            val anInt = requireContext().getSharedPreferences(
                "JUZHEN_Account_DATA",
                Context.MODE_PRIVATE
            ).getInt("web_user_agent", 0)
            if (anInt == 1) {
                userAgentDefault =
                    "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Version/16.0 Mobile/15E148 Safari/604.1"
            } else if (anInt == 2) {
                userAgentDefault =
                    "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/102.0.0.0 Safari/537.36"
            } else if (userAgentDefault.isNullOrEmpty() || !userAgentDefault.contains("Android")) {
                userAgentDefault =
                    "Mozilla/5.0 (Linux; Android 10; Build/QPQ3A.190705.005; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/88.0.4324.181 Mobile Safari/537.36"
            }
            binding.webView.settings.setUserAgentString(userAgentDefault)
        }
        // Called before the first loadUrl so that the image-blocking setting already applies to
        // the initial page.
        updateImageBlocking()
        binding.webView.settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)
        binding.webView.loadUrl(currentUrl!!)
        binding.webView.setDownloadListener(
            WebDownloadListener(
                this
            )
        )
        // This scope has its own Job rather than the fragment's lifecycle, so the coroutine is not
        // cancelled when the fragment goes away.
        CoroutineScope(Job() + Dispatchers.Main).launch(Dispatchers.IO) { WebViewInitCoroutine().run() }
        viewModel.pageIndex.observe(this, AddressBarObserver(this))
        binding.webView.setWebViewClient(WebViewNavigationClient(this))
        // 设置Web视图客户端和客户端回调监听
        binding.webView.setWebChromeClient(WebViewChromeClient(this))
        GlobalLiveData.noImageLiveData.observe(this, WebViewStateObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(WebViewViewModel::class.java)
    }

    /**
     * Null or empty URLs are ignored. The title defaults to the fragment's title property as it
     * stands at call time.
     */
    fun saveToHistory(url: String?, title: String = this.title) {
        if (url.isNullOrEmpty()) {
            return
        }
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor()
        }
        executor!!.execute(SaveUrlRunnable(url, this, title))
    }

    fun startDownload(url: String, downloads: ArrayList<DownloadBean>) {
        // Throws NullPointerException if no manager is returned; the builder then takes its
        // context from DownloadManager.context.
        Objects.requireNonNull(DownloadManager.getManager(requireContext()))
        val builder = DownloadBuilder.create(DownloadManager.context)
        val config = builder.config
        config.url = url
        config.resumable = false
        config.notify = true
        builder.start()
        builder.setListener(object : DownloadCallback() {
            override fun onProgress(
                url: String,
                loadedLength: Long,
                totalLength: Long,
                fileCount: Long
            ) {
                super.onProgress(url, loadedLength, totalLength, fileCount)
                // Example: 512 of 2048 bytes gives 25. An unknown length (0) gives 0.
                val mProgress = if (totalLength > 0) (loadedLength.toFloat() / totalLength * 100).toInt() else 0
                Log.e(BaseFragment.TAG, "onProgress: mProgress===========$mProgress")
                // Entries are matched by URL. A callback for a URL that is not in downloads still
                // reposts the list, unchanged.
                val find = downloads.firstOrNull { it.url == url }
                if (find != null) {
                    find.progress = mProgress
                    find.size = totalLength
                }
                // The same list instance is posted every time, so observers get it back with its
                // entries changed in place.
                GlobalLiveData.downloadsLiveData.postValue(downloads)
            }

            override fun onResult(
                throwable: Throwable?,
                path: Uri,
                url: String,
                extra: DownloadExtra
            ): Boolean {
                // This runs whether or not throwable is set, and either way the entry is marked
                // finished at 100 with the returned path.
                val find = downloads.firstOrNull { it.url == url }
                if (find != null) {
                    find.progress = 100
                    find.path = path.toString()
                    find.finished = true
                }
                GlobalLiveData.downloadsLiveData.postValue(downloads)
                return super.onResult(throwable, path, url, extra)
            }

            override fun onStart(
                url: String,
                userAgent: String,
                contentDisposition: String?,
                mimetype: String,
                contentLength: Long,
                extra: DownloadExtra,
            ) {
                super.onStart(
                    url,
                    userAgent,
                    contentDisposition ?: "",
                    mimetype,
                    contentLength,
                    extra
                )
                baseActivity?.let {
                    showMessage(
                        it, "开始下载.."
                    )
                }
            }
        })
    }

    fun reloadPage() {
        val url = if (loadedUrl.isNullOrEmpty()) currentUrl else loadedUrl
        if (!isAdded || context == null || url.isNullOrEmpty()) {
            return
        }
        binding.webView.loadUrl(url)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (!isAdded || context == null) {
            return
        }
        // The color is read again from resources after a configuration change, so the value of
        // color33 for the new configuration is applied.
        val color = ContextCompat.getColor(requireContext(), R.color.color33)
        binding.urlInput.setTextColor(color)
        binding.titleText.setTextColor(color)
        // Also saves the loaded URL to history, using the current title.
        saveToHistory(loadedUrl)
    }

    override fun onDestroy() {
        // shutdownNow interrupts a save that is running and drops any that are still queued.
        if (executor != null) {
            executor!!.shutdownNow()
            executor = null
        }
        super.onDestroy()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) return
        if (!isAdded || context == null) {
            return
        }
        // Showing the fragment again loads currentUrl, the URL it was opened with, not loadedUrl.
        binding.webView.loadUrl(currentUrl!!)
    }

    fun recordUrl(url: String?) {
        loadedUrl = url
    }

    fun updateImageBlocking() {
        if (!isAdded || context == null) {
            return
        }
        // 根据网络类型决定是否加载网络图片
        when (getImageStatus(requireContext())) {
            // A status of 0 allows network images and 1 blocks them; any other value leaves the
            // current setting in place.
            0 ->
                binding.webView.settings.setBlockNetworkImage(false)

            1 ->
                binding.webView.settings.setBlockNetworkImage(true)
        }
    }

    fun addDownloadTask(url: String) {
        val downloads = GlobalLiveData.downloadsLiveData.value
        // With no list yet, or an empty one, a new list is passed to startDownload. The LiveData
        // itself is only set when the first progress or result callback posts that list.
        if (downloads.isNullOrEmpty()) {
            val list = ArrayList<DownloadBean>()
            list.add(DownloadBean(url, 0))
            startDownload(url, list)
        } else {
            // A URL already in the list is refused even when its entry has finished.
            val any = downloads.any { it.url == url }
            if (any) {
                baseActivity?.let {
                    showMessage(
                        it, "文件已在下载中"
                    )
                }
            } else {
                // The new entry is added to the live list in place before the download starts.
                downloads.add(DownloadBean(url, 0))
                startDownload(url, downloads)
            }
        }
    }

    companion object {
        /**
         * Used when there are no arguments or no netType key.
         */
        const val DEFAULT_NET_TYPE: Int = 0
    }
}
