/*
 * Passes the bookmarks to the collection DAO's deleteList, then reloads the activity's list for
 * its current type so the screen reflects the removal.
 */
package app.history.callbacks

import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.home.BookMarkListActivity
import app.storage.entity.StarCollectionEntity

class BookMarkDeleteCoroutine(
    private val bookmarks: List<StarCollectionEntity>,
    private val activity: BookMarkListActivity
) {

    fun run(){
        MyRoomDatabase.getDatabase().collectionDao().deleteList(bookmarks)
        activity.loadCollections(activity.type)
    }
}
