package app.history.callbacks

import androidx.lifecycle.lifecycleScope
import app.storage.entity.RecordEntity
import com.brarafen.oullq.ui.home.HistoryActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Confirm button of the history delete popup: deletes the checked records on IO.
 */
class HistoryClearConfirmListener(
    private val activity: HistoryActivity,
    private val records: MutableList<RecordEntity>
) : OnConfirmListener {
    override fun onConfirm() {
        // A copy is handed over, so the caller's list can change without affecting the delete.
        activity.lifecycleScope.launch(Dispatchers.IO) {
            HistoryDeleteCoroutine(ArrayList(records), activity).run()
        }
    }
}
