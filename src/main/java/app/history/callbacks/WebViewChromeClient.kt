/*
 * Tracks WebView page loads for the fragment: progress drives the progress bar, and at 100 the URL
 * is recorded, an auto-save is scheduled and the URL is entered in MainActivity's shared tags
 * list, with counter as the current position. onProgressChanged and onReceivedTitle share the
 * pendingTitle flag, so WebAutoSaveRunnable is posted after 800 ms by the progress callback when a
 * title already matches, or else by the next accepted title. An EventBus message of type 14
 * follows each pass that reaches the tags step.
 */
package app.history.callbacks

import android.text.TextUtils
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.global.GlobalLiveData
import app.util.HandlerUtils
import com.brarafen.oullq.bean.FirstBean
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.WebViewFragment
import org.greenrobot.eventbus.EventBus

/**
 * WebView 进度与标题回调
 * 作用：处理加载进度、标题变化，并记录访问过的网址
 */
class WebViewChromeClient(private val fragment: WebViewFragment) : WebChromeClient() {

    /** WebView加载进度变化回调，加载完成后延迟执行自动保存并记录网址 */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        fragment.binding.progressBar.progress = newProgress
        if (newProgress < 100) {
            fragment.binding.progressBar.visibility = View.VISIBLE
        } else {
            // The page on screen is the WebView's own: back, forward and a typed address set it
            // nowhere else.
            view.url?.let { fragment.currentUrl = it }
            fragment.binding.progressBar.visibility = View.GONE
            fragment.recordUrl(fragment.currentUrl)
            // An equal, non-empty lastTitle means a title already reached the title text, e.g.
            // lastTitle "News" with titleText "News" posts the save at once.
            if (!fragment.lastTitle.isNullOrEmpty() && fragment.lastTitle == fragment.binding.titleText.text.toString()) {
                // 标题已是当前页面的标题，直接延迟执行
                fragment.pendingTitle = false
                HandlerUtils.getHandler().postDelayed(WebAutoSaveRunnable(fragment), 800)
            } else {
                // 等待 onReceivedTitle 收到标题后再执行
                fragment.pendingTitle = true
            }

            // Only URLs beginning with http reach the tags list; others end here without an event.
            if (fragment.currentUrl.isNullOrEmpty()) return
            else if (!fragment.currentUrl!!.startsWith("http")) return
            val counter: Int = MainActivity.counter
            // With tags [a, b, c] and counter 2, loading b changes nothing while loading d leaves
            // tags [d] and counter 1; counter 0 always takes the append branch.
            if (counter != 0 && MainActivity.tags.size > counter) {
                // 当前位置不在记录末尾：网址不在记录中时重新开始记录
                if (MainActivity.tags.size > 0) {
                    val size = MainActivity.tags.size
                    var isExist = false
                    for (i in 0 until size) {
                        val tag = MainActivity.tags[i]
                        if (tag == fragment.currentUrl) {
                            isExist = true
                            break
                        }
                    }
                    if (!isExist) {
                        MainActivity.tags.clear()
                        MainActivity.tags.add(fragment.currentUrl!!)
                        MainActivity.counter = 1
                    }
                }
            } else {
                // A reload of the last recorded URL returns without an event, so this path never
                // appends the same URL twice in a row; otherwise [a, b] plus c gives counter 3.
                if (MainActivity.tags.size > 0 && MainActivity.tags[MainActivity.tags.size - 1] == fragment.currentUrl) return
                MainActivity.tags.add(fragment.currentUrl!!)
                MainActivity.counter = MainActivity.tags.size
            }
            val msg = FirstBean()
            msg.type = 14
            EventBus.getDefault().post(msg)
        }
    }

    override fun onReceivedTitle(view: WebView, title: String) {
        if (TextUtils.isEmpty(title)) return
        // Titles containing http are ignored, so they neither replace the shown title nor release
        // a pending save.
        if (!title.contains("http")) {
            fragment.title = title
            GlobalLiveData.titleLiveData.postValue(title)
            fragment.lastTitle = title
            fragment.binding.titleText.text = title
            // Finishes the wait set at progress 100; clearing the flag first means a later title
            // for the same page does not post a second save.
            if (fragment.pendingTitle) {
                fragment.pendingTitle = false
                HandlerUtils.getHandler().postDelayed(WebAutoSaveRunnable(fragment), 800)
            }
        }
    }
}
