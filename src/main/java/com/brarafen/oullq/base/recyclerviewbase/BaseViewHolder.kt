package com.brarafen.oullq.base.recyclerviewbase

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Row holder for BaseQuickAdapter with small helpers that look views up by id.
 */
open class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun getView(id: Int): View = itemView.findViewById<View>(id)

    fun setText(id: Int, text: CharSequence?): BaseViewHolder {
        (getView(id) as TextView).text = text
        return this
    }

    /**
     * false hides the view with GONE, so it takes no room in the row.
     */
    fun setVisible(id: Int, visible: Boolean): BaseViewHolder {
        getView(id).visibility = if (visible) View.VISIBLE else View.GONE
        return this
    }
}
