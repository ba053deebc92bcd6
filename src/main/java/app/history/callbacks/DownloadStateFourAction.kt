package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.DownloadViewModel

class DownloadStateFourAction(private val viewModel: DownloadViewModel) : Action {
    override fun call() {
        // Sets download page state 4, which leaves select mode.
        viewModel.pageCountLiveData.value = 4
    }
}
