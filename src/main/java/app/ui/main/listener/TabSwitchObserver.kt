/*
 * Reacts to each new tab position by first requesting an interstitial ad, throttled through the
 * shared ClickThrottle timestamp, and then acting on the position. Positions 0 and 1 post
 * navigation values 1 and 2 to GlobalLiveData. Position 2 shows the activity's home fragment, 3
 * asks the activity to capture its window, and 4 builds a menu popup and shows it at the bottom of
 * the screen. Any other value gets only the ad request, and a null position throws.
 */
package app.ui.main.listener

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.ad.ClickThrottle
import app.ad.InterstitialLoader
import app.dialog.collect.MenuItemClickListener
import app.dialog.collect.MineMenuClickListener
import app.dialog.collect.PopupMenuHolder
import app.global.GlobalLiveData
import app.global.MenuItems
import app.common.isEyeMode
import com.hhjz.adlib.HHADSDK
import com.brarafen.oullq.R
import com.brarafen.oullq.adapter.BottomMenuAdapter
import com.brarafen.oullq.ui.MainActivity
import com.brarafen.oullq.ui.home.HomeFragment

class TabSwitchObserver(private val activity: MainActivity) : Observer<Int?> {
    override fun onChanged(position: Int?) {
        val throttle = ClickThrottle.getInstance()
        // Shifts positions 0 to 4 onto slots 4 to 8; for example, position 2 gives adPosition 6
        // and the placement name cp6.
        val adPosition = position!! + 4//开始4 结束8
        // show the interstitial at most once every 500 ms
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - throttle.lastShowTime > 500L) {
            // The time is stamped before the load, so a second switch within 500 ms skips the ad
            // even if this load fails.
            throttle.lastShowTime = currentTimeMillis
            HHADSDK.loadInner(activity, "cp$adPosition",
                "\u9996\u9875\u70b9\u51fbTAB\u5207\u6362\u5c55\u793a\u63d2\u5c4f", InterstitialLoader(throttle, null))
        }
        when (position) {
            0 -> GlobalLiveData.navigationLiveData.postValue(1)
            1 -> GlobalLiveData.navigationLiveData.postValue(2)
            2 -> {
                // The home fragment is stored on the activity and reused on later switches.
                if (activity.homeFragment == null) {
                    activity.homeFragment = HomeFragment()
                }
                MainActivity.switchFragment(activity, activity.homeFragment!!)
            }
            3 -> activity.captureWindow()
            4 -> {
                val menuHolder = PopupMenuHolder(activity)
                if (menuHolder.popupWindow == null) {
                    val contentView = LayoutInflater.from(menuHolder.mActivity).inflate(R.layout.dialog_more_opr, null)
                    val recyclerView: RecyclerView = contentView.findViewById(R.id.menuGrid)
                    val mineView: ImageView = contentView.findViewById(R.id.ivMine)
                    mineView.setOnClickListener(MineMenuClickListener(menuHolder))
                    val adapter = BottomMenuAdapter(menuHolder.mActivity)
                    adapter.setData(MenuItems.menuItems)
                    adapter.itemClickListener = MenuItemClickListener(menuHolder)
                    // highlighted comes from the eye-mode setting, and item 3 is marked changed so
                    // that it is bound with that value.
                    adapter.highlighted = isEyeMode(menuHolder.mActivity)
                    adapter.notifyItemChanged(3)
                    recyclerView.adapter = adapter
                    // true makes the popup focusable.
                    menuHolder.popupWindow = PopupWindow(
                        contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
                    )
                    // With this set, touches outside the popup dismiss it.
                    menuHolder.popupWindow!!.isOutsideTouchable = true
                    menuHolder.popupWindow?.isFocusable = true
                    // A background drawable lets outside touches dismiss the popup on older
                    // platform versions.
                    menuHolder.popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                val decorView = menuHolder.mActivity.window.decorView
                // Shown at the bottom of the decor view with no offset, at full width and content
                // height.
                menuHolder.popupWindow?.showAtLocation(decorView, Gravity.BOTTOM, 0, 0)
            }
        }
    }
}
