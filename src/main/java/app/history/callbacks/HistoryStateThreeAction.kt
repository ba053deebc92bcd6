/*
 * Action that sets HistoryViewModel's state to 3, which HistoryStateObserver treats as leaving
 * edit mode.
 */
package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.HistoryViewModel

class HistoryStateThreeAction(private val viewModel: HistoryViewModel) : Action {
    override fun call() {
        viewModel.state.value = 3
    }
}
