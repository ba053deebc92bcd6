package app.dialog.collect

import android.view.View
import com.brarafen.oullq.dialog.AddtoCollectionDialog

/**
 * Delegates every click to dialog.dismiss() and ignores which view was clicked.
 */
class DismissClickListener(private val dialog: AddtoCollectionDialog) : android.view.View.OnClickListener {
     override fun onClick(v:View) {
         dialog.dismiss()
     }
}
