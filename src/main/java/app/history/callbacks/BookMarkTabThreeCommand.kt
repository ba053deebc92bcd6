/*
 * Click action for the bookmark page's third tab: writes 3 to pageCountLiveData so its observers
 * receive that tab number.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.BookMarkViewModel
import app.common.base.binding.command.Action

/**
 * 书签页第三个标签的点击命令
 * 作用：将 pageCountLiveData 设为 3
 */
class BookMarkTabThreeCommand(private val viewModel: BookMarkViewModel) : Action {
    /** 设置当前标签为 3 */
    override fun call() {
        // Assigning value directly must happen on the main thread, unlike postValue.
        viewModel.pageCountLiveData.value = 3
    }
}
