/*
 * Action whose call() writes 0 into the main view model's tabPosition, replacing any earlier
 * value.
 */
package app.ui.main.listener

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.MainViewModel

class TabZeroCallback(private val viewModel: MainViewModel) : Action {
    override fun call() {
        viewModel.tabPosition.value = 0
    }
}
