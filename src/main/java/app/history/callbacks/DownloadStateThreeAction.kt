package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.DownloadViewModel

class DownloadStateThreeAction(private val viewModel: DownloadViewModel) : Action {
    override fun call() {
        // Sets download page state 3, which deletes the selected downloads.
        viewModel.pageCountLiveData.value = 3
    }
}
