/*
 * Toggles the history screen's edit mode on a long press by flipping editLayout's visibility,
 * setting the record adapter's editMode to match and redrawing every row.
 */
package app.adapter.listener

import android.view.View
import com.brarafen.oullq.adapter.RecordAdapter
import com.brarafen.oullq.ui.home.HistoryActivity

class HistoryLongClickListener(val adapter: RecordAdapter) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        // Acts only when the adapter's context is a HistoryActivity; otherwise the press is still
        // consumed.
        if (adapter.context is HistoryActivity){
            val activity = (adapter.context as HistoryActivity)
            if (activity.binding.editLayout.visibility == View.VISIBLE){
                activity.binding.editLayout.visibility = View.GONE
                activity.recordAdapter?.run {
                    editMode = false
                    notifyDataSetChanged()
                }
            }else{
                activity.binding.editLayout.visibility = View.VISIBLE
                activity.recordAdapter?.run {
                    editMode = true
                    notifyDataSetChanged()
                }
            }
        }
        return true
    }
}
