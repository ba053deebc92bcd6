package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.DownloadViewModel

class DownloadStateTwoAction(private val viewModel: DownloadViewModel) : Action {
    override fun call() {
        // Sets download page state 2, which toggles select-all.
        viewModel.pageCountLiveData.value = 2
    }
}
