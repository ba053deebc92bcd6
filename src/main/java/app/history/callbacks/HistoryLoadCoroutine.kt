/*
 * Reads recent history rows from the Room database on the caller's dispatcher, then switches to
 * the main thread to pass them to the home fragment's history adapter.
 */
package app.history.callbacks

import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.HomeFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 历史记录加载协程
 * 作用：读取数据库中的历史记录，并在主线程交给首页的历史记录列表
 */
class HistoryLoadCoroutine(private val fragment: HomeFragment) {
    
    /** 异步加载历史记录数据 */
    suspend fun run() {
        val list = MyRoomDatabase.getDatabase().historyDao().getRecent()
        // The adapter updates views, so setData must run on Main; the query finishes before the
        // switch.
        withContext(Dispatchers.Main) {
            fragment.historyAdapter.setData(list)
        }
    }
}
