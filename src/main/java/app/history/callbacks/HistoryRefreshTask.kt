/*
 * Runnable that redraws the history adapter, then shows either the record list or the empty view.
 * It changes views, so it must run on the UI thread.
 */
package app.history.callbacks

import android.view.View
import com.brarafen.oullq.ui.home.HistoryActivity

class HistoryRefreshTask(private val activity: HistoryActivity): Runnable {
    override fun run() {
        val binding = activity.binding
        activity.recordAdapter?.notifyDataSetChanged()
        // Zero records hides the list and shows the empty view; any count above zero does the
        // reverse.
        if (activity.records.size > 0) {
            binding.recordList.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }else{
            binding.recordList.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }
}
