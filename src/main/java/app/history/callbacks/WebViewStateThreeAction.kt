package app.history.callbacks

import app.common.base.binding.command.Action
import com.brarafen.oullq.ui.home.WebViewViewModel

class WebViewStateThreeAction(private val viewModel: WebViewViewModel) : Action {
    override fun call() {
        // Sets page state 3, which switches the title bar to address editing.
        viewModel.pageIndex.value = 3
    }
}
