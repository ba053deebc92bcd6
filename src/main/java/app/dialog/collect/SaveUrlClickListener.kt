/*
 * Saves the add-to-collection dialog's form to the Room collection table, either inserting a new
 * entry or updating the item being edited. Input is read from the dialog's binding, and the insert
 * or update runs in a coroutine on the IO dispatcher. The result is reported back on Main by
 * posting collectionChangedLiveData, showing a toast and dismissing the dialog. An empty URL field
 * stops the save before any database work.
 */
package app.dialog.collect

import android.view.View
import app.common.showMessage
import app.global.GlobalLiveData
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.brarafen.oullq.room.MyRoomDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SaveUrlClickListener(private val dialog: AddtoCollectionDialog) : View.OnClickListener{

    override fun onClick(v:View) {
            // Only the URL field is checked; an empty title is saved as is.
            if (dialog.binding.contentInput.text.toString().isEmpty()) {
                showMessage(dialog.mActivity, "请输入网址")
            } else {
                // Database work runs on the IO dispatcher, and each toast and dialog.dismiss() call
                // switches back to Main.
                CoroutineScope(Dispatchers.IO).launch {
                    val dao = MyRoomDatabase.getDatabase().collectionDao()
                    // A null modifyItem means a new entry; otherwise the dialog was opened to edit
                    // an existing one.
                    if (dialog.modifyItem == null) {
                        val list = dao.getAll()
                        // Only insert when no saved entry has the dialog's URL yet
                        var repeat = false
                        // Each saved entry is compared with dialog.url by exact, case-sensitive
                        // String.equals; the first match ends the scan.
                        for (cache in list) {
                            if (cache.url.equals(dialog.url)) {
                                repeat = true
                                break
                            }
                        }
                        if (!repeat) {
                            val urlcache =
                                StarCollectionEntity()
                            urlcache.url =
                                dialog.binding.contentInput.text.toString()
                            urlcache.title =
                                dialog.binding.titleInput.text.toString()
                            // The spinner index is stored one-based, so the first item (position
                            // 0) is saved as type 1.
                            urlcache.type = (
                                    dialog.binding.typeSpinner.selectedItemPosition
                                            + 1
                                    )
                            urlcache.remark = dialog.imagePath
                            // The save time is set only for new entries; the edit branch keeps the
                            // item's existing time.
                            urlcache.time =
                                System.currentTimeMillis()
                            dao.insert(urlcache)
                            withContext(Dispatchers.Main) {
                                GlobalLiveData.collectionChangedLiveData.postValue(true)
                                showMessage(dialog.mActivity, "收藏成功")
                                dialog.dismiss()
                            }
                        } else {
                            // A duplicate still posts collectionChangedLiveData and closes the
                            // dialog, only with a different toast.
                            withContext(Dispatchers.Main) {
                                GlobalLiveData.collectionChangedLiveData.postValue(true)
                                showMessage(dialog.mActivity, "您已经收藏过此网页了")
                                dialog.dismiss()
                            }
                        }
                    } else {
                        // The edit path overwrites the held modifyItem object in place and then
                        // passes that same object to dao.update.
                        dialog.modifyItem?.apply {
                            url = dialog.binding.contentInput.text.toString()
                            title = dialog.binding.titleInput.text.toString()
                            remark = dialog.imagePath
                            type = (
                                    dialog.binding.typeSpinner.selectedItemPosition
                                            + 1
                                    )
                        }
                        dialog.modifyItem?.let { dao.update(it) }
                        withContext(Dispatchers.Main) {
                            GlobalLiveData.collectionChangedLiveData.postValue(true)
                            showMessage(dialog.mActivity, "修改成功")
                            dialog.dismiss()
                        }
                    }
                }
            }
    }
}
