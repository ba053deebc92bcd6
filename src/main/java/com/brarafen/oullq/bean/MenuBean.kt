/*
 * Pairs a menu entry's display name with its icon id.
 */
package com.brarafen.oullq.bean

data class MenuBean(var name: String, var icon: Int)
