/*
 * Holds one download's source URL, progress, completion flag, size and path.
 */
package com.brarafen.oullq.bean

data class DownloadBean(
    var url: String? = "",
    var progress: Int = 0,
    var finished: Boolean = false,
    var size: Long = 0L,
    var path: String = ""
)
