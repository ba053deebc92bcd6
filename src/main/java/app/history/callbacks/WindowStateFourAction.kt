/*
 * Action that sets WindowViewModel's state to 4 each time it is called.
 */
package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.WindowViewModel

class WindowStateFourAction(private val viewModel: WindowViewModel) : Action {
    override fun call() {
        viewModel.state.value = 4
    }
}
