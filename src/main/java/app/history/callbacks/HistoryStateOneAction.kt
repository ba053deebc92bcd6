/*
 * Action that sets HistoryViewModel's state to 1, which HistoryStateObserver treats as a
 * select-all toggle.
 */
package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.HistoryViewModel

class HistoryStateOneAction(private val viewModel: HistoryViewModel) : Action {
    override fun call() {
        viewModel.state.value = 1
    }
}
