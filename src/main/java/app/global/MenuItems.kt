/*
 * Holds the fixed menu entries, each a MenuBean pairing a label with a mipmap icon resource.
 */
package app.global

import com.brarafen.oullq.R
import com.brarafen.oullq.bean.MenuBean

object MenuItems {
    /**
     * Ten entries in a mutable ArrayList; reordering or inserting here shifts the index of every
     * later entry.
     */
    val menuItems = arrayListOf(
        MenuBean("收藏", R.mipmap.shoucang, ),
        MenuBean("历史", R.mipmap.time, ),
        MenuBean("收藏网址", R.mipmap.add, ),
        MenuBean("护眼模式", R.mipmap.sun, ),
        MenuBean("窗口", R.mipmap.window, ),
        MenuBean("下载", R.mipmap.download, ),
        MenuBean("刷新", R.mipmap.refresh2, ),
        MenuBean("无图模式", R.mipmap.picture, ),
        MenuBean("无痕模式", R.mipmap.incognito, ),
        MenuBean("退出", R.mipmap.exist, ),
        )
}
