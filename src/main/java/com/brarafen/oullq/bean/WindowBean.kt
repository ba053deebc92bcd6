package com.brarafen.oullq.bean

import android.graphics.Bitmap

import androidx.fragment.app.Fragment

import java.io.Serializable

/**
 * Sorts newest first: with times 5 and 3, 3 compared with 5 is negative, so the time-5 item sorts
 * before the time-3 one.
 */
class WindowBean : Serializable, Comparable<WindowBean> {
    var title: String? = null
    var url: String? = null
    var fragment: Fragment? = null
    var time: Long = 0
    var bitmap: Bitmap? = null

    /**
     * 进行降序排序
     */
    override fun compareTo(o: WindowBean) = o.time.compareTo(time)
}
