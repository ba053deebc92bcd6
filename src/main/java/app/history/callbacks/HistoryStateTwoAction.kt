/*
 * Action that sets HistoryViewModel's state to 2, which HistoryStateObserver treats as a delete
 * request.
 */
package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.HistoryViewModel

class HistoryStateTwoAction(private val viewModel: HistoryViewModel) : Action {
    override fun call() {
        viewModel.state.value = 2
    }
}
