/*
 * Opens MineActivity from the holder's activity when clicked, then dismisses the holder's popup
 * window if one is set.
 */
package app.dialog.collect

import android.content.Intent
import android.view.View
import com.brarafen.oullq.ui.mine.MineActivity

class MineMenuClickListener(private val owner: PopupMenuHolder) : android.view.View.OnClickListener{
        override fun onClick(v:View) {
            owner.mActivity.startActivity(Intent(owner.mActivity, MineActivity::class.java))
            owner.popupWindow?.dismiss()
        }
}
