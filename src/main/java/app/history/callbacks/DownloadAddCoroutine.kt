package app.history.callbacks

import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.DownloadListActivity

class DownloadAddCoroutine(private val bean: DownloadBean,
                                       private val activity: DownloadListActivity) {

    fun run() {
        val entity = DownloadFinishEntity()
        // Drops everything up to the last slash: "a/b/c.mp4" becomes "c.mp4", "/x.apk" becomes
        // "x.apk", and a path with no slash is kept whole.
        var path = bean.path
        val start = path.lastIndexOf("/")
        if (start != -1) {
            path = path.substring(start + 1, path.length)
        }
        entity.name = path
        entity.url = bean.url ?: ""
        entity.size = bean.size
        // Records insertion time in milliseconds.
        entity.time = System.currentTimeMillis()
        MyRoomDatabase.getDatabase().downloadDao().insert(
            entity
        )
        activity.loadHistory()
    }
}
