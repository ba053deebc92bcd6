/*
 * Action that sets MineViewModel's state to 4, which MineStateObserver answers by opening
 * SecretSettingActivity.
 */
package app.mine.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.mine.MineViewModel

class MineStateFourAction(private val viewModel: MineViewModel) : Action {
    override fun call() {
        viewModel.state.value = 4
    }
}
