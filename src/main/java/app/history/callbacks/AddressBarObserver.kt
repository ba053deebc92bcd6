package app.history.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Page state 3 turns the title bar into the address field holding the current URL; any other
 * state shows the title again.
 */
class AddressBarObserver(private val fragment: WebViewFragment) : Observer<Int> {
    override fun onChanged(value: Int?) {
        if (fragment.view == null) return
        val binding = fragment.binding
        if (value == 3) {
            binding.titleText.visibility = View.GONE
            binding.urlInput.visibility = View.VISIBLE
            binding.urlInput.setText(fragment.currentUrl)
            binding.urlInput.requestFocus()
        } else {
            binding.titleText.visibility = View.VISIBLE
            binding.urlInput.visibility = View.GONE
        }
    }
}
