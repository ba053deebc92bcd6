/*
 * Holds the window screen's state and four binding commands. Each command wraps a different
 * WindowState action that is given this view model, and WindowActivity observes state through
 * WindowExitObserver.
 */
package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.history.callbacks.WindowStateFourAction
import app.history.callbacks.WindowStateOneAction
import app.history.callbacks.WindowStateThreeAction
import app.history.callbacks.WindowStateTwoAction
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand

class WindowViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Starts with no value, unlike MineViewModel's state, so observers get nothing until something
     * sets it.
     */
    val state = MutableLiveData<Int>()
    val firstCommand: BindingCommand<Any> = BindingCommand(WindowStateOneAction(this))
    val secondCommand: BindingCommand<Any> = BindingCommand(WindowStateTwoAction(this))
    val thirdCommand: BindingCommand<Any> = BindingCommand(WindowStateThreeAction(this))
    val fourthCommand: BindingCommand<Any> = BindingCommand(WindowStateFourAction(this))
}
