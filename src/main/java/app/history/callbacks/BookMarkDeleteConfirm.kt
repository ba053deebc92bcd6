/*
 * Confirms a pending bookmark deletion: on confirm it runs BookMarkDeleteCoroutine for the list
 * chosen before the dialog opened, inside the activity's lifecycle scope.
 */
package app.history.callbacks

import androidx.lifecycle.lifecycleScope
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.ui.home.BookMarkListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * 删除书签确认回调
 * 作用：确认后在 IO 线程执行书签删除协程
 */
class BookMarkDeleteConfirm(
    private val activity: BookMarkListActivity,
    private val waitDeleteList: List<StarCollectionEntity>
) : OnConfirmListener {
    /** 执行删除操作的异步协程 */
    override fun onConfirm() {
        // lifecycleScope cancels this job if the activity is destroyed, and Dispatchers.IO keeps
        // the deletion off the main thread.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            BookMarkDeleteCoroutine(waitDeleteList, activity).run()
        }
    }
}
