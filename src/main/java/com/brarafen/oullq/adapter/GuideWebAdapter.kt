/*
 * Binds each WebBean to a guide row with its icon resource and its name.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import android.widget.ImageView
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import com.brarafen.oullq.bean.WebBean

class GuideWebAdapter(val context: Activity) :
    BaseQuickAdapter<WebBean, BaseViewHolder>(R.layout.adapter_guide_web_item, null) {


    override fun convert(helper: BaseViewHolder, item: WebBean) {
        (helper.getView(R.id.icon) as ImageView).setImageResource(item.icon)

        // The name goes into the view whose id is url.
        helper.setText(R.id.url, item.name)
    }
}
