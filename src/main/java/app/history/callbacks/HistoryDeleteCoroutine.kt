/*
 * Passes the history records to the history DAO's deleteList, then reloads the activity's records
 * so the screen shows the list after the removal.
 */
package app.history.callbacks

import app.storage.entity.RecordEntity
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.HistoryActivity
import java.util.ArrayList

class HistoryDeleteCoroutine(private val records: ArrayList<RecordEntity>,
                        private val activity: HistoryActivity) {

    fun run() {
        MyRoomDatabase.getDatabase().historyDao().deleteList(records)
        activity.loadRecords()
    }
}
