/*
 * Binds StarCollectionEntity rows with title, url, a Glide-loaded icon and delete/add buttons. The
 * highlighted flag shows or hides the select icon on every row, and each item's selected field
 * sets that icon's state. Button clicks go to listener objects that get the item and this adapter.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import android.widget.ImageView
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import app.storage.entity.StarCollectionEntity
import app.adapter.listener.CollectionAddClickListener
import app.adapter.listener.CollectionDeleteClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class CollectionAdapter(val context: Activity) :
    BaseQuickAdapter<StarCollectionEntity, BaseViewHolder>(R.layout.adapter_collection_item, null) {

    /**
     * Applies to all rows at once; only rows bound after a change show it.
     */
    var highlighted = false


    override fun convert(helper: BaseViewHolder, item: StarCollectionEntity) {
        helper.setText(com.hhjz.adlib.R.id.tv_title, item.title)
        helper.setText(R.id.tv_url, item.url)
        val iconView = helper.getView(R.id.icon) as ImageView
        val deleteIcon = helper.getView(R.id.iv_delete) as ImageView
        val addIcon = helper.getView(R.id.iv_add) as ImageView

        // A row's selection mark is visible only while highlighted is true, but its selected state
        // is set on every bind.
        helper.setVisible(R.id.select_icon, highlighted)
        (helper.getView(R.id.select_icon) as ImageView).isSelected = item.selected

        // The icon comes from item.remark, not item.url. browser_logo_icon is passed to both
        // placeholder and error.
        Glide.with(context).load(item.remark)
            .transform(CenterCrop())
            .placeholder(R.mipmap.browser_logo_icon)
            .error(R.mipmap.browser_logo_icon).into(iconView)


        // Besides the item and adapter, this listener also receives the view holder, which the add
        // listener does not.
        deleteIcon.setOnClickListener(
            CollectionDeleteClickListener(
                item,
                this,
                helper
            )
        )
        addIcon.setOnClickListener(
            CollectionAddClickListener(
                this,
                item
            )
        )

    }
}
