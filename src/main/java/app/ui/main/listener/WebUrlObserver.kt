/*
 * Opens the URL from a WebBean in the activity's shared WebViewFragment, which is created once
 * with url and netType arguments. On every event, the fragment's netType and both URL fields are
 * overwritten and the URL is posted as the current keyword. If the current fragment is a
 * WebViewFragment with a context, its web view loads that fragment's currentUrl; otherwise the
 * activity switches to the shared fragment.
 */
package app.ui.main.listener

import android.os.Bundle
import androidx.lifecycle.Observer
import app.global.GlobalLiveData
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.WebViewFragment

class WebUrlObserver(private val activity: MainActivity) : Observer<WebBean> {
    override fun onChanged(bean: WebBean) {
        val url = bean.url
        if (activity.webViewFragment == null) {
            activity.webViewFragment = WebViewFragment().apply {
                val args = Bundle()
                args.putString("url", url)
                args.putInt("netType", 1)
                arguments = args
            }
        }
        // These fields are set on every event, not only at creation, so a reused fragment picks up
        // the new URL.
        activity.webViewFragment!!.netType = 1
        activity.webViewFragment!!.currentUrl = url
        activity.webViewFragment!!.loadedUrl = url
        GlobalLiveData.keywordLiveData.postValue(url)
        val currentFragment = activity.currentFragment
        if (currentFragment != null && currentFragment is WebViewFragment) {
            if (currentFragment.isAdded) {
                if (currentFragment.isAdded && currentFragment.context != null) {
                    currentFragment.binding!!.webView.loadUrl(currentFragment.currentUrl!!)
                }
            }
        } else {
            MainActivity.switchFragment(activity, activity.webViewFragment!!)
        }
    }
}
