/*
 * Forwards a record row's click to the adapter listener's onItemClick with its fixed position.
 */
package app.adapter.listener

import android.view.View
import com.brarafen.oullq.adapter.RecordAdapter

class RecordItemClickListener(val adapter: RecordAdapter,val position: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.listener.onItemClick(position)
    }
}
