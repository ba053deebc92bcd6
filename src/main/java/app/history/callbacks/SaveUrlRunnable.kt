package app.history.callbacks

import app.common.isNoTrace
import app.storage.entity.RecordEntity
import com.brarafen.oullq.MyApplication
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.WebViewFragment

/**
 * Saves a visited page into history (type 2) with the given title. Runs on the fragment's single
 * save thread, so the Room insert is already off the main thread.
 */
class SaveUrlRunnable(
    private val url: String,
    private val fragment: WebViewFragment,
    private val title: String
) : Runnable {
    override fun run() {
        val context = fragment.context ?: MyApplication.getInstance()
        // Incognito mode records nothing.
        if (isNoTrace(context)) return
        MyRoomDatabase.getDatabase().historyDao().insert(
            RecordEntity(System.currentTimeMillis(), title, url, 2, 0)
        )
    }
}
