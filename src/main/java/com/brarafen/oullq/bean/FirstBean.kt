/*
 * Holds a type, a URL, a position and a network type.
 */
package com.brarafen.oullq.bean

class FirstBean(var type: Int = 0,
                var url: String? = "",
                var position: Int = 0,
                var netType: Int = 0)
