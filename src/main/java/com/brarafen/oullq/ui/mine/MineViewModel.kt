/*
 * Holds the mine screen's state, which starts at 0, and five binding commands. Each command wraps
 * a different MineState action that is given this view model, and MineActivity observes state
 * through MineStateObserver.
 */
package com.brarafen.oullq.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mine.callbacks.MineStateFiveAction
import app.mine.callbacks.MineStateFourAction
import app.mine.callbacks.MineStateOneAction
import app.mine.callbacks.MineStateThreeAction
import app.mine.callbacks.MineStateTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand

class MineViewModel(application: Application) : BaseViewModel(application) {
    val state = MutableLiveData<Int>(0)
    val firstCommand = BindingCommand<Any>(MineStateOneAction(this))
    val secondCommand = BindingCommand<Any>(MineStateTwoAction(this))
    val thirdCommand = BindingCommand<Any>(MineStateThreeAction(this))
    val fourthCommand = BindingCommand<Any>(MineStateFourAction(this))
    val fifthCommand = BindingCommand<Any>(MineStateFiveAction(this))
}
