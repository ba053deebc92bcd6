/*
 * Action that sets MineViewModel's state to 3, which MineStateObserver answers by launching
 * WebViewActivity with 1.
 */
package app.mine.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.mine.MineViewModel

class MineStateThreeAction(private val viewModel: MineViewModel) : Action {
    override fun call() {
        viewModel.state.value = 3
    }
}
