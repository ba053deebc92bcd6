/*
 * Handles taps on the rows of a popup menu list. Each tap first asks ClickThrottle for an
 * interstitial, then runs the action mapped to the row position, and finally dismisses the
 * holder's popup window. The PopupMenuHolder supplies both the activity used for every intent,
 * preference write and toast, and the popup to close. Several rows flip a flag in the
 * JUZHEN_Account_DATA preferences and report the new state with a toast.
 */
package app.dialog.collect

import android.content.Context
import android.content.Intent
import android.view.View
import app.common.getImageStatus
import app.common.isEyeMode
import app.common.isNoTrace
import app.common.showMessage
import app.global.GlobalLiveData
import app.ad.ClickThrottle
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.dialog.AddtoCollectionDialog
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.brarafen.oullq.ui.home.DownloadListActivity
import com.brarafen.oullq.ui.home.HistoryActivity
import com.brarafen.oullq.ui.home.WebViewFragment
import com.brarafen.oullq.ui.home.WindowActivity

class MenuItemClickListener(private val owner: PopupMenuHolder) : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>, v: View, position: Int) {
            // The row position is shifted by 11 before it is passed, so row 0 passes 11 and row 9
            // passes 20; the ad request comes before the row action on every tap.
            ClickThrottle.getInstance()
                .showInterstitial(
                    owner.mActivity, position + 11, "更多中中每个子功能展示插屏",
                    null
                )
            // Positions outside 0 to 9 match no branch, so such a tap only triggers the
            // interstitial call and the popup dismissal.
            when (position) {
                0 -> owner.mActivity.startActivity(
                    Intent(
                        owner.mActivity,
                        BookMarkListActivity::class.java
                    )
                )

                1 -> owner.mActivity.startActivity(
                    Intent(
                        owner.mActivity,
                        HistoryActivity::class.java
                    )
                )

                2 -> {
                    // The cast assumes the hosting activity is a MainActivity; rows 2, 3 and 6
                    // throw ClassCastException otherwise.
                    val currentFragment =
                        (owner.mActivity as MainActivity).currentFragment

                    if (currentFragment is WebViewFragment) {
                        AddtoCollectionDialog(
                            owner.mActivity,
                            currentFragment.title,
                            currentFragment.currentUrl,
                            null
                        )
                            .show()
                    } else {
                        showMessage(owner.mActivity, "请先打开网页")
                    }
                }

                3 -> {
                    // The new eye-mode value is the inverse of isEyeMode. The same value is saved,
                    // shown and passed to setFabVisible.
                    val eyeMode = !isEyeMode(owner.mActivity)
                    val editor = owner.mActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("EyeMode", eyeMode)
                    // commit() writes synchronously, so the stored flag is already updated by the
                    // time the toast and setFabVisible run.
                    editor.commit()
                    showMessage(
                        owner.mActivity,
                        if (eyeMode) "已开启护眼模式" else "已关闭护眼模式"
                    )
                    (owner.mActivity as MainActivity).setFabVisible(eyeMode)
                }


                4 -> owner.mActivity.startActivity(
                    Intent(
                        owner.mActivity,
                        WindowActivity::class.java
                    )
                )

                5 -> owner.mActivity.startActivity(
                    Intent(
                        owner.mActivity,
                        DownloadListActivity::class.java
                    )
                )

                6 -> {
                    val currentFragment =
                        (owner.mActivity as MainActivity).currentFragment
                    // If the current fragment is not a WebViewFragment, this row does nothing
                    // apart from the popup dismissal.
                    if (currentFragment is WebViewFragment) {
                        currentFragment.reloadPage()
                        showMessage(owner.mActivity, "刷新成功")
                    }
                }

                7 -> {
                    // Status 0 is switched to 1 and 1 to 0; any other value writes nothing, yet
                    // the LiveData post below still fires.
                    when (getImageStatus(owner.mActivity)) {
                        0 -> {
                            val editor = owner.mActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                            editor.putInt("webview_img_status", 1)
                            editor.commit()
                            showMessage(owner.mActivity, "已开启无图模式")
                        }

                        1 -> {
                            val editor = owner.mActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                            editor.putInt("webview_img_status", 0)
                            editor.commit()
                            showMessage(owner.mActivity, "已关闭无图模式")
                        }
                    }
                    // The posted value is true whichever branch ran, so it carries no information
                    // about the new status.
                    GlobalLiveData.noImageLiveData.postValue(true)
                }

                8 -> {
                    val isRecord = isNoTrace(owner.mActivity)
                    val editor = owner.mActivity.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit()
                    editor.putBoolean("record_setting", !isRecord)
                    editor.commit()

                    // The toast is chosen from the value read before the write: a previous true
                    // means the mode was just turned off.
                    if (isRecord) showMessage(owner.mActivity, "已关闭无痕模式")
                    else showMessage(owner.mActivity, "已开启无痕模式")
                }

                9 -> {
                    (owner.mActivity).finish()
                    // System.exit does not return, so for this row the popup dismissal below is
                    // never reached.
                    System.exit(0)
                }
            }
            // popupWindow may be null, in which case nothing is dismissed.
            owner.popupWindow?.dismiss()
    }
}
