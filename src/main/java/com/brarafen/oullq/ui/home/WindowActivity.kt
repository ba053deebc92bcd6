/*
 * Shows the list from MainActivity.windowBeans as a two-column card grid and lets the user pick or
 * close a card. initView pushes the list below the status bar and hooks the view model's state to
 * WindowExitObserver. initData and onNewIntent both call refreshList, which sorts the list, builds
 * the adapter on the first call and only notifies it afterwards. Picking a card posts a FirstBean
 * with code 5 and its position over EventBus and finishes the activity. Closing a card removes it,
 * and posts an event only when it was the first card.
 */
package com.brarafen.oullq.ui.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.history.callbacks.WindowExitObserver
import com.brarafen.oullq.BR
import com.brarafen.oullq.MyApplication
import com.brarafen.oullq.R
import com.brarafen.oullq.adapter.CardAdapter
import com.brarafen.oullq.bean.FirstBean
import com.brarafen.oullq.databinding.ActivityThewindowBinding
import com.brarafen.oullq.ui.MainActivity
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import app.util.ScreenUtils
import org.greenrobot.eventbus.EventBus

class WindowActivity : MvvmActivity<ActivityThewindowBinding, WindowViewModel>() {

    /**
     * Null until the first refreshList; whether it is set decides if refreshList builds the grid
     * or just notifies.
     */
    var adapter: CardAdapter? = null

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_thewindow
    }

    override fun getVariableId(): Int {
        return BR.windowViewModel
    }

    override fun initView() {
        val layoutParams = binding.listView.layoutParams as ConstraintLayout.LayoutParams
        // Top margin is the status bar height plus 10 units
        val context: Context = MyApplication.getInstance()
        val identifier = context.applicationContext.resources
            .getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the resource is missing, so no status bar height is added
        // then.
        val statusBarHeight = if (identifier > 0) context.applicationContext.resources.getDimensionPixelSize(identifier) else 0
        layoutParams.topMargin = ScreenUtils.dp2px(MyApplication.getInstance(), 10f) + statusBarHeight

        viewModel.state.observe(this, WindowExitObserver(this))
    }

    override fun initData() {
        refreshList()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity can be reused with a new intent, so the grid is refreshed to show changes
        // made to the list elsewhere.
        refreshList()
    }


    override fun createViewModel(): BaseViewModel {
        return provideViewModel(WindowViewModel::class.java)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        val windowBeans = MainActivity.windowBeans
        // The list is sorted in place, and the adapter was given this same list, so a notify is
        // enough and click positions index the sorted order.
        windowBeans.sort()
        if (adapter != null) {
            adapter!!.notifyDataSetChanged()
        } else {
            binding.listView.layoutManager = GridLayoutManager(context, 2)
            adapter = CardAdapter(
                context,
                windowBeans,
                object : CardAdapter.Listener {

                    override fun onItemClick(position: Int) {
                        EventBus.getDefault().post(FirstBean(5, "", position))
                        finish()
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onImageClick(position: Int) {
                        // Removes the entry from the list read from MainActivity.windowBeans, not
                        // from a copy held here.
                        windowBeans.removeAt(position)
                        adapter?.notifyDataSetChanged()
                        // Removing card 0 with others left posts code 5 for the new first card,
                        // and removing the last card posts code 3.
                        if (position == ZERO) {
                            if (windowBeans.size > ZERO) {
                                EventBus.getDefault().post(FirstBean(5, "", 0))
                            } else {
                                EventBus.getDefault().post(FirstBean(3))
                            }
                        }
                    }
                },
            )
            binding.listView.adapter = adapter
        }
    }
}
