/*
 * Deletes a saved collection entity from the Room database when its row is tapped, then removes
 * that row from the CollectionAdapter and signals observers that collections changed.
 */
package app.adapter.listener

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.global.GlobalLiveData
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.adapter.CollectionAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import com.brarafen.oullq.room.MyRoomDatabase
import app.common.showMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CollectionDeleteClickListener(val item: StarCollectionEntity,val adapter: CollectionAdapter,val helper: BaseViewHolder) : View.OnClickListener {

    override fun onClick(v: View) {
        // A fresh scope on the IO dispatcher keeps the DAO call off the main thread; it is not
        // bound to any lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            MyRoomDatabase.getDatabase()
                .collectionDao().delete(item)
            // The list edits and notify calls must run on the main thread, and only after the
            // delete has finished.
            withContext(Dispatchers.Main) {
                showMessage(adapter.context, "取消成功")
                // Read the position at click time, not bind time, because earlier removals shift
                // rows; a second tap on a row already removed finds no position and stops here.
                val position = helper.adapterPosition
                if (position == RecyclerView.NO_POSITION) return@withContext
                adapter.data.removeAt(position)
                adapter.notifyItemRemoved(position)
                // When the last row is gone a full refresh is also issued; removing position 0
                // from a one-item list leaves size 0.
                if (adapter.data.size == 0){
                    adapter.notifyDataSetChanged()
                }
                // Rebinds rows from the removed slot to the end so their positions stay current;
                // with 5 rows left after removing position 2, this covers 3 rows.
                adapter.notifyItemRangeChanged(position, adapter.data.size - position)
                GlobalLiveData.collectionChangedLiveData.postValue(true)
            }
        }
    }
}
