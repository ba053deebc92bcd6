/*
 * Reloads the bookmark list for the activity's current type on every emission, whatever the value,
 * null included.
 */
package app.history.callbacks

import androidx.lifecycle.Observer
import com.brarafen.oullq.ui.home.BookMarkListActivity

class BookMarkRefreshObserver(
    private val activity: BookMarkListActivity
) : Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        activity.loadCollections(activity.type)
    }
}
