/*
 * MineActivity loads a feed ad into feedianContainer under the "xxl4" slot. The ad's listener uses
 * the shared ClickThrottle instance. It then sets the view model's state to ZERO and observes it
 * with MineStateObserver, while the layout binds to the view model's five commands.
 */
package com.brarafen.oullq.ui.mine

import app.ad.ClickThrottle
import app.ad.FeedAdListener
import app.mine.callbacks.MineStateObserver
import com.hhjz.adlib.HHADSDK
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.databinding.ActivityMineBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class MineActivity : MvvmActivity<ActivityMineBinding, MineViewModel>() {

    companion object {
        const val ZERO = 0
    }

    override fun getLayoutId() = R.layout.activity_mine

    override fun getVariableId() = BR.mineViewModel

    override fun initView() {

        HHADSDK.loadFeed(
            context,
            binding.feedianContainer,
            "xxl4",
            "个人中心底部信息流",
            FeedAdListener(ClickThrottle.getInstance(), null),
        )

        // Resetting to ZERO before observing means MineStateObserver starts from 0 once the
        // activity is started.
        viewModel.state.value = ZERO
        viewModel.state.observe(this, MineStateObserver(this))
    }

    override fun initData() {}

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(MineViewModel::class.java)
    }
}
