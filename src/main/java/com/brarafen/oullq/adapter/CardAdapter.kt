/*
 * Binds WindowBean entries into cards whose height is derived from the screen width, showing each
 * entry's title and bitmap. Both icons get click listeners built from this adapter and the bound
 * position. The Listener passed in at construction is kept in the listener field.
 */
package com.brarafen.oullq.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.brarafen.oullq.MyApplication
import com.brarafen.oullq.R
import com.brarafen.oullq.bean.WindowBean
import com.brarafen.oullq.databinding.AdapterCardBinding
import com.svkj.basemvvm.adapter.BaseRecycleAdapter
import app.adapter.listener.CardActionClickListener
import app.adapter.listener.CardItemClickListener
import app.util.ScreenUtils

class CardAdapter(val context: Context, val list: List<WindowBean>, val listener: Listener) :
    BaseRecycleAdapter(context, list) {

    /**
     * Callbacks the host provides; the adapter keeps the instance in listener.
     */
    interface Listener {
        fun onImageClick(position: Int)
        fun onItemClick(position: Int)
    }


    override fun getLayoutId(position: Int): Int = R.layout.adapter_card

    override fun onBindItem(binding: ViewDataBinding, item: Any, position: Int) {
        val binding = binding as AdapterCardBinding

        val data = item as WindowBean
        val params = binding.cardContainer.layoutParams as RecyclerView.LayoutParams
        // Height is 4/3 of half the screen width left after 30dp is removed; on a 1080px-wide
        // screen at density 3 that is (1080 - 90) / 2 = 495, then 495 * 4 / 3 = 660px.
        params.height =
            (((ScreenUtils.getScreenWidth(MyApplication.getInstance()) - ScreenUtils.dp2px(
                MyApplication.getInstance(),
                30f
            )) / 2f * 4f) / 3f).toInt()
        // Gives 10dp above each card and 5dp on each side.
        params.topMargin = ScreenUtils.dp2px(MyApplication.getInstance(), 10f)
        params.leftMargin = ScreenUtils.dp2px(MyApplication.getInstance(), 5f)
        params.rightMargin = ScreenUtils.dp2px(MyApplication.getInstance(), 5f)

        binding.titleText.text = data.title.toString()
        binding.iconLeft.setImageBitmap(data.bitmap)

        // The position is captured when the row is bound, so it goes stale if items shift without
        // a rebind.
        binding.iconRight.setOnClickListener(CardItemClickListener(this, position))
        binding.iconLeft.setOnClickListener(CardActionClickListener(this, position))
    }


}
