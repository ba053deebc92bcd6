/*
 * Action that sets MineViewModel's state to 2, which MineStateObserver answers by launching
 * WebViewActivity with 0.
 */
package app.mine.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.mine.MineViewModel

class MineStateTwoAction(private val viewModel: MineViewModel) : Action {
    override fun call() {
        viewModel.state.value = 2
    }
}
