/*
 * Holds the main screen's selected tab index and five binding commands, each wrapping a tab
 * callback that receives this view model. The index starts at 0, and MainActivity observes it
 * through TabSwitchObserver.
 */
package com.brarafen.oullq.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.core.binding.command.BindingCommand
import app.ui.main.listener.TabFourCallback
import app.ui.main.listener.TabOneCallback
import app.ui.main.listener.TabThreeCallback
import app.ui.main.listener.TabTwoCallback
import app.ui.main.listener.TabZeroCallback

class MainViewModel(application: Application) : BaseViewModel(application){
    val tabPosition=MutableLiveData(0)
    val primaryCommand: BindingCommand<Any> = BindingCommand(TabZeroCallback(this))
    val secondaryCommand: BindingCommand<Any> = BindingCommand(TabOneCallback(this))
    val thirdCommand: BindingCommand<Any> = BindingCommand(TabTwoCallback(this))
    val fourthCommand: BindingCommand<Any> = BindingCommand(TabThreeCallback(this))
    val fifthCommand: BindingCommand<Any> = BindingCommand(TabFourCallback(this))

}
