/*
 * Reacts to an integer state on the history screen: 1 toggles selection of every record, 2 asks
 * for confirmation before deleting the selected records, and 3 leaves edit mode. Every branch
 * works on the activity's shared records list and binding. Branches that change selection call
 * notifyDataSetChanged so the adapter redraws. Null or any other value does nothing.
 */
package app.history.callbacks

import android.view.View
import androidx.lifecycle.Observer
import app.common.showMessage
import com.brarafen.oullq.ui.home.HistoryActivity
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.ConfirmPopupView

class HistoryStateObserver(private val activity: HistoryActivity): Observer<Int> {
    override fun onChanged(it: Int?) {
        val binding = activity.binding
        when(it) {
            1->{
                // With no records the toggle is skipped, so the label text stays as it is.
                if (activity.records.size == 0) return
                // The label's current text holds the toggle state. If it is exactly the select-all
                // string, every record is selected next; any other text clears them all.
                if (binding.tvSelectAll.text.toString() == "全选"){
                    binding.tvSelectAll.text = "取消全选"
                    for (i in activity.records.indices){
                        activity.records[i].selected = true
                    }
                }else{
                    binding.tvSelectAll.text = "全选"
                    for (i in activity.records.indices){
                        activity.records[i].selected = false
                    }
                }
                activity.recordAdapter?.notifyDataSetChanged()
            }
            2->{
                if (activity.context == null) return
                // Filtering into a new list fixes which records the confirm listener receives,
                // even if selection changes while the dialog is open.
                val clearRecords = activity.records.filter { record -> record.selected }.toMutableList()
                if (clearRecords.size > 0){
                    val context = activity.context
                    val popupInfo = PopupInfo()
                    val clearConfirmListener = HistoryClearConfirmListener(activity, clearRecords)
                    // Delete confirmation: title, content, no hint or button texts, no cancel listener
                    val popupView = ConfirmPopupView(context, 0)
                    popupView.title = "提示"
                    popupView.content = "确认删除吗？"
                    popupView.hint = null
                    popupView.cancelText = null
                    popupView.confirmText = null
                    popupView.cancelListener = null
                    popupView.confirmListener = clearConfirmListener
                    popupView.isHideCancel = false
                    popupView.popupInfo = popupInfo
                    popupView.show()
                }else{
                    // With nothing selected no dialog opens; a message asks the user to choose
                    // records first.
                    showMessage(activity, "请选择要删除的内容")
                }
            }
            3->{
                binding.editLayout.visibility = View.GONE
                // Leaving edit mode also clears every selection and resets the label, so the next
                // edit session starts with nothing selected.
                for (i in activity.records.indices){
                    activity.records[i].selected = false
                }
                binding.tvSelectAll.text = "全选"
                val adapter = activity.recordAdapter
                if (adapter != null) {
                    adapter.editMode = false
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }
}
