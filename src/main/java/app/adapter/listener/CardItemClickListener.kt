/*
 * Forwards a click to the adapter listener's onItemClick with the position given at construction.
 */
package app.adapter.listener

import android.view.View
import com.brarafen.oullq.adapter.CardAdapter

class CardItemClickListener(val adapter: CardAdapter,val position: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.listener.onItemClick(position)
    }
}
