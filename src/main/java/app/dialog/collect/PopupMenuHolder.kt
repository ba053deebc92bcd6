/*
 * Pairs an activity with a settable popup window that starts out null.
 */
package app.dialog.collect

import android.app.Activity
import android.widget.PopupWindow

class PopupMenuHolder(val mActivity: Activity) {

    var popupWindow: PopupWindow? = null

}
