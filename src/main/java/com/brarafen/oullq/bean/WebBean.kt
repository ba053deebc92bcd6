package com.brarafen.oullq.bean

/**
 * A page to open: a display name, its URL and a drawable resource id for its icon.
 */
data class WebBean(var name: String, var url: String, var icon: Int)
