package com.brarafen.oullq.base.recyclerviewbase

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Single-layout list adapter: every row is inflated from layoutResId and filled by convert. Item
 * click and long click on a row's itemView go to the listeners with the row's current position.
 */
abstract class BaseQuickAdapter<T, K : BaseViewHolder>(
    private val layoutResId: Int,
    data: MutableList<T>?
) : RecyclerView.Adapter<K>() {

    var data: MutableList<T> = data ?: ArrayList()

    var itemClickListener: OnItemClickListener? = null
    var longClickListener: OnItemLongClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean
    }

    abstract fun convert(helper: K, item: T)

    fun getItem(position: Int): T? = data.getOrNull(position)

    /**
     * Replaces the contents with a copy of list (null empties it) and redraws every row.
     */
    @SuppressLint("NotifyDataSetChanged")
    @JvmName("replaceData")
    fun setData(list: List<T>?) {
        data = if (list == null) ArrayList() else ArrayList(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        val holder = BaseViewHolder(view) as K
        // The position is read at click time, so rows moved since binding report where they are now.
        view.setOnClickListener {
            val position = holder.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                itemClickListener?.onItemClick(this, it, position)
            }
        }
        view.setOnLongClickListener {
            val position = holder.adapterPosition
            position != RecyclerView.NO_POSITION &&
                longClickListener?.onItemLongClick(this, it, position) == true
        }
        return holder
    }

    override fun onBindViewHolder(holder: K, position: Int) {
        convert(holder, data[position])
    }
}
