/*
 * Click action for the bookmark page's first tab: writes 1 to pageCountLiveData so its observers
 * receive that tab number.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.BookMarkViewModel
import app.common.base.binding.command.Action

/**
 * 书签页第一个标签的点击命令
 * 作用：将 pageCountLiveData 设为 1
 */
class BookMarkTabOneCommand(private val viewModel: BookMarkViewModel) : Action {
    /** 设置当前标签为 1 */
    override fun call() {
        // Assigning value directly must happen on the main thread, unlike postValue.
        viewModel.pageCountLiveData.value = 1
    }
}
