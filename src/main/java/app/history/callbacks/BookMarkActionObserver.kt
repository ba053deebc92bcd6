/*
 * Turns integer action codes from the bookmark list screen into work on BookMarkListActivity: 1
 * opens the add-to-collection dialog, 2 toggles selecting every item, 3 asks to remove the
 * selected items, and 4 leaves selection mode. Selection lives in each item's selected flag and in
 * the adapter's highlighted flag, which this package's click and long-click listeners also read
 * and set.
 */
package app.history.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import app.common.showMessage
import com.lxj.xpopup.core.PopupInfo

class BookMarkActionObserver(private val activity: BookMarkListActivity) : Observer<Any> {
    override fun onChanged(value: Any?) {
        // The value must be an Int or null; null and codes other than 1 to 4 match no branch and
        // do nothing.
        val action = value as Int?
        when(action){
            1 -> {
                //添加到收藏夹
                val dialog: BasePopupView = AddtoCollectionDialog(activity,"","",null)
                dialog.popupInfo = PopupInfo()
                dialog.show()
            }
            3 -> {
                //删除已选中的书签
                val added = activity.collectionAdapter.data.filter { it.selected }
                // With nothing selected no dialog appears, and a message asks the user to pick
                // items first.
                if(added.isNotEmpty()){
                    val popupInfo = PopupInfo()
                    val confirm = BookMarkDeleteConfirm(
                        activity,
                        added
                    )
                    val view = ConfirmPopupView(activity.getContext(), 0)
                    view.title = "提示"
                    view.content = "确认删除吗？"
                    view.hint = null
                    view.cancelText = null
                    view.confirmText = null
                    view.cancelListener = null
                    // Only confirming hands control to BookMarkDeleteConfirm, built from the
                    // activity and the filtered list of selected items; cancel has no listener.
                    view.confirmListener = confirm
                    view.isHideCancel = false
                    view.popupInfo = popupInfo
                    view.show()
                }else{
                    showMessage(activity,"请选择要删除的内容")
                }
            }
            2 -> {
                //全选或取消全选
                val adapter = activity.collectionAdapter
                if(adapter.data.size!=0){
                    // The button label doubles as the select-all state: while it reads "全选" every
                    // item is selected and the label flips, otherwise every item is cleared and it
                    // flips back; an empty list changes nothing.
                    if(activity.binding!!.selectAllText.text.toString()=="全选"){
                        activity.binding!!.selectAllText.text = "取消全选"
                        activity.collectionAdapter.data.forEach { it.selected = true }
                    }else{
                        activity.binding!!.selectAllText.text = "全选"
                        activity.collectionAdapter.data.forEach { it.selected = false }
                    }
                    adapter.notifyDataSetChanged()
                }
            }
            4 -> {
                //取消条目整理，隐藏底部条目
                activity.binding!!.bottomLayout.visibility = View.GONE
                activity.collectionAdapter.data.forEach { it.selected = false }
                activity.binding!!.selectAllText.text = "全选"
                with(activity.collectionAdapter){
                    // With highlighted false, BookMarkItemClickListener opens an item's page on
                    // tap instead of toggling it.
                    highlighted = false
                    notifyDataSetChanged()
                }
            }
        }
    }
}
