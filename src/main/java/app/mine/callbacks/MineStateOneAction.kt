/*
 * Action that sets MineViewModel's state to 1, which MineStateObserver answers by opening
 * SuggestionActivity.
 */
package app.mine.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.mine.MineViewModel

class MineStateOneAction(private val viewModel: MineViewModel) : Action {
    override fun call() {
        viewModel.state.value = 1
    }
}
