/*
 * Click action for the home page's fourth tab: writes 4 to the home view model's pageCountLiveData
 * on the main thread.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.HomeViewModel
import app.common.base.binding.command.Action

/**
 * 首页第四个标签的点击命令
 * 作用：将 pageCountLiveData 设为 4
 */
class HomeTabFourCommand(private val viewModel: HomeViewModel) : Action {
    /** 设置当前标签为 4 */
    override fun call() {
        viewModel.pageCountLiveData.value = 4
    }
}
