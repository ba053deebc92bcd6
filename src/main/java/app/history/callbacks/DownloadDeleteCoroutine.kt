/*
 * Passes the finished-download records to the download DAO's deleteList, then reloads the
 * activity's history so the list reflects the removal.
 */
package app.history.callbacks

import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.DownloadListActivity

class DownloadDeleteCoroutine(
    private val downloads: List<DownloadFinishEntity>,
    private val activity: DownloadListActivity
) {

    fun run(){
        MyRoomDatabase.getDatabase().downloadDao().deleteList(downloads)
        activity.loadHistory()
    }
}
