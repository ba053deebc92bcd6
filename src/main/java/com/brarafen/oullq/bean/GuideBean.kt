/*
 * Holds an optional resource id; it is null by default.
 */
package com.brarafen.oullq.bean

class GuideBean(var resId: Int? = null)
