/*
 * Action that sets MineViewModel's state to 5, which MineStateObserver answers with a message.
 */
package app.mine.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.mine.MineViewModel

class MineStateFiveAction(private val viewModel: MineViewModel) : Action {
    override fun call() {
        viewModel.state.value = 5
    }
}
