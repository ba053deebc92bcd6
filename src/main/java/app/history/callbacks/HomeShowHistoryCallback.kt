package app.history.callbacks

import com.brarafen.oullq.ui.home.HomeViewModel
import lib.base.mvvm.binding.command.Action

class HomeShowHistoryCallback(private val viewModel: HomeViewModel): Action {

    /**
     * Must run on the main thread; 6 opens history.
     */
    override fun call() {
        viewModel.menuLiveData.value = 6
    }
}
