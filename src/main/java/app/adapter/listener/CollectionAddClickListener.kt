/*
 * Opens the AddtoCollectionDialog popup through XPopup for one StarCollectionEntity when its view
 * is clicked.
 */
package app.adapter.listener

import android.view.View
import app.storage.entity.StarCollectionEntity
import com.brarafen.oullq.adapter.CollectionAdapter
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.lxj.xpopup.XPopup

/**
 * The adapter is used only for its context, which hosts the popup and is passed on to the dialog.
 */
class CollectionAddClickListener(val adapter: CollectionAdapter,val item: StarCollectionEntity) : View.OnClickListener {

    override fun onClick(v: View) {
        // Shows AddtoCollectionDialog for this item, hosted on adapter.context, with both text
        // arguments empty.
        XPopup.Builder(adapter.context)
            .asCustom(
                AddtoCollectionDialog(
                    adapter.context,
                    "",
                    "",
                    item,
                )
            ).show()
    }
}
