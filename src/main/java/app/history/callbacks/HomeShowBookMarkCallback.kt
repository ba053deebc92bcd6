/*
 * Sets pageCountLiveData to 5, the code HomeMenuObserver answers by opening the full bookmark
 * list.
 */
package app.history.callbacks

import com.brarafen.oullq.ui.home.HomeViewModel
import app.common.base.binding.command.Action

class HomeShowBookMarkCallback(private val viewModel: HomeViewModel): Action {

    override fun call() {
        viewModel.pageCountLiveData.value = 5
    }
}
