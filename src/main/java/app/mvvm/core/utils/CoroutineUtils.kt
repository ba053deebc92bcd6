package app.mvvm.core.utils

import com.brarafen.oullq.bean.WindowBean

object CoroutineUtils {

    /**
     * Sorts in place with WindowBean's compareTo, which puts the newest window first.
     */
    fun sortByTime(list: MutableList<WindowBean>) {
        list.sort()
    }
}
