/*
 * Binds RecordEntity rows with a fixed logo, url, title and an optional selection mark shown in
 * edit mode. When mode is not 1, a date header appears on a row only if its day differs from the
 * previous record's day. It reads neighbours from records directly, so that list must match the
 * bound items and be ordered so that same-day records sit next to each other. Clicks and long
 * clicks go to listener objects built from this adapter.
 */
package com.brarafen.oullq.adapter

import android.app.Activity
import android.view.View
import androidx.databinding.ViewDataBinding
import com.brarafen.oullq.R
import com.brarafen.oullq.databinding.AdapterRecordBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import java.text.SimpleDateFormat
import java.util.Date
import app.storage.entity.RecordEntity
import app.adapter.listener.HistoryLongClickListener
import app.adapter.listener.RecordItemClickListener

class RecordAdapter(
    val context: Activity,
    val records: List<RecordEntity>,
    val mode: Int,
    val listener: Listener
) : BaseRecycleAdapter(context, records) {
    /**
     * Controls whether every row shows ivSelect; rows must be rebound after it changes.
     */
    var editMode: Boolean = false

    interface Listener {
        fun onItemClick(position: Int)
    }

    override fun getLayoutId(position: Int): Int = R.layout.adapter_record


    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val binding = binding as AdapterRecordBinding
        val data: RecordEntity = item as RecordEntity
        binding.ivIcon.setImageResource(R.mipmap.browser_logo_icon)
        if (editMode) {
            binding.ivSelect.visibility = View.VISIBLE
        } else {
            binding.ivSelect.visibility = View.GONE
        }
        binding.ivSelect.isSelected = data.selected
        // Null and empty both show as empty text.
        binding.tvUrl.text = if (data.url.isNullOrEmpty()) "" else data.url
        binding.tvTitle.text = if (data.title.isNullOrEmpty()) "" else data.title

        // Mode 1 hides all date headers.
        if (mode == 1) {
            binding.tvDate.visibility = View.GONE
        } else {
            // A time of 0 or less shows no header.
            if (data.time > 0) {
                if (position <= 0) {
                    binding.tvDate.visibility = View.VISIBLE
                    binding.tvDate.text =
                        SimpleDateFormat("yyyy-MM-dd").format(Date(data.time))
                } else {
                    // Two records on the same calendar day give a header only on the first; a
                    // later record on a new day gets its own header. Days come from the default
                    // time zone of SimpleDateFormat.
                    val lastTime = records[position - 1].time
                    val currentTime = records[position].time
                    val lastTimeDay =
                        SimpleDateFormat("yyyy-MM-dd").format(Date(lastTime))
                    val currentTimeDay =
                        SimpleDateFormat("yyyy-MM-dd").format(Date(currentTime))
                    if (lastTimeDay == currentTimeDay) {
                        binding.tvDate.visibility = View.GONE
                    } else {
                        binding.tvDate.visibility = View.VISIBLE
                        binding.tvDate.text =
                            SimpleDateFormat("yyyy-MM-dd").format(Date(data.time))
                    }
                }
            } else {
                binding.tvDate.visibility = View.GONE
            }
        }


        // The click listener is given the position at bind time, but the long-click listener gets
        // only the adapter.
        binding.itemLayout.setOnClickListener(RecordItemClickListener(this, position))
        binding.itemLayout.setOnLongClickListener(HistoryLongClickListener(this))

    }
}
