/*
 * Click action for the home page's first tab: writes 1 to the home view model's pageCountLiveData
 * on the main thread.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.HomeViewModel
import app.common.base.binding.command.Action

/**
 * 首页第一个标签的点击命令
 * 作用：将 pageCountLiveData 设为 1
 */
class HomeTabOneCommand(private val viewModel: HomeViewModel) : Action {
    /** 设置当前标签为 1 */
    override fun call() {
        viewModel.pageCountLiveData.value = 1
    }
}
