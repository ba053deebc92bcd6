/*
 * Shows string labels and marks as selected the single row whose adapter position equals
 * selectedPosition.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import android.widget.TextView
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder

class LabelAdapter(val context: Activity) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_tag_item, null) {

    /**
     * Starts at 0, so the first label is selected; after changing it, rows must be rebound.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: String) {
        val titleTextView = helper.getView(com.hhjz.adlib.R.id.tv_title) as TextView
        titleTextView.text = item
        titleTextView.isSelected = selectedPosition == helper.adapterPosition
    }
}
