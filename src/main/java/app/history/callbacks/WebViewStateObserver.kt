/*
 * Observes a nullable Boolean LiveData and calls the fragment's updateImageBlocking on every
 * change, ignoring the value itself, including null.
 */
package app.history.callbacks

import androidx.lifecycle.Observer
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * WebView 状态观察回调
 * 作用：观察到变化时刷新UI
 */
class WebViewStateObserver(private val fragment: WebViewFragment) : Observer<Boolean?> {
    /** 观察到变化时刷新UI */
    override fun onChanged(value: Boolean?) {
        fragment.updateImageBlocking()
    }
}
