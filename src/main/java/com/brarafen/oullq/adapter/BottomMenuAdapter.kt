/*
 * Binds each MenuBean to a bottom-menu row with its name and icon, then sets the icon's selected
 * state for three fixed positions only. Row 3 follows the highlighted flag, row 7 follows
 * getImageStatus for the activity, and row 8 follows isNoTrace.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import android.widget.ImageView
import com.brarafen.oullq.MyApplication
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import com.brarafen.oullq.bean.MenuBean
import app.common.getImageStatus
import app.common.isNoTrace

class BottomMenuAdapter(val context: Activity) :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.adapter_web_bottom_menu_item, null) {

    /**
     * Read only when row 3 is bound, so a change shows only after that row is rebound.
     */
    var highlighted = false


    override fun convert(helper: BaseViewHolder, item: MenuBean) {
        helper.setText(com.hhjz.adlib.R.id.tv_title, item.name)
        val iconView = helper.getView(R.id.icon) as ImageView
        iconView.setImageResource(item.icon)

        // Selection is keyed to position, not to the item, so reordering the menu list moves these
        // states onto other entries.
        if (helper.adapterPosition == 3) {
            iconView.isSelected = highlighted
        }

        // Selected only when getImageStatus returns exactly 1.
        if (helper.adapterPosition == 7) {
            iconView.isSelected = getImageStatus(context) == 1
        }
        if (helper.adapterPosition == 8) {
            // Unlike row 7, this check is given the application instance rather than the activity.
            iconView.isSelected = isNoTrace(MyApplication.getInstance())
        }
    }
}
