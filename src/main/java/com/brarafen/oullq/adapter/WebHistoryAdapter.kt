/*
 * Binds each RecordEntity to a web history row with two text views.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import app.storage.entity.RecordEntity

class WebHistoryAdapter(val context: Activity) :
    BaseQuickAdapter<RecordEntity, BaseViewHolder>(R.layout.adapter_web_history_item, null) {


    override fun convert(helper: BaseViewHolder, item: RecordEntity) {
        // The url goes into tv_link and the title into tv_url.
        helper.setText(R.id.tv_link, item.url)
        helper.setText(R.id.tv_url, item.title)
    }
}
