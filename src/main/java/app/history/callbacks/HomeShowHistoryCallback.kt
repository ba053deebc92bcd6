/*
 * Sets pageCountLiveData to 6, the code HomeMenuObserver answers by opening the history screen.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.HomeViewModel
import app.common.base.binding.command.Action

class HomeShowHistoryCallback(private val viewModel: HomeViewModel): Action {

    override fun call() {
        viewModel.pageCountLiveData.value = 6
    }
}
