package com.brarafen.oullq.bean

/**
 * EventBus event; MainActivity acts on it only when both flags are true.
 */
class EB_ClickEvent(var clickEvent: Boolean, var clickFromAdd: Boolean)
