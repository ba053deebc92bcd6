/*
 * Holds the page-count LiveData and six binding commands: four tab commands plus a bookmark
 * command and a history command.
 */
package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.history.callbacks.HomeShowBookMarkCallback
import app.history.callbacks.HomeShowHistoryCallback
import app.history.callbacks.HomeTabFourCommand
import app.history.callbacks.HomeTabOneCommand
import app.history.callbacks.HomeTabThreeCommand
import app.history.callbacks.HomeTabTwoCommand
import app.mvvm.core.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class HomeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Holds no value until something sets it, and an observer is not called before then.
     */
    val pageCountLiveData = MutableLiveData<Int>()

    /**
     * Each command gets this view model when the view model is built. pageCountLiveData is what
     * HomeFragment observes through HomeMenuObserver.
     */
    val workCommand = BindingCommand<Any>(HomeTabOneCommand(this))

    val studyCommand = BindingCommand<Any>(HomeTabTwoCommand(this))

    val shoppingCommand = BindingCommand<Any>(HomeTabThreeCommand(this))

    val funCommand = BindingCommand<Any>(HomeTabFourCommand(this))

    /**
     * Like the tab commands, this wrapper receives the view model while it is still being
     * constructed, in declaration order.
     */
    val allBookmarksCommand = BindingCommand<Any>(HomeShowBookMarkCallback(this))

    val allHistoryCommand = BindingCommand<Any>(HomeShowHistoryCallback(this))

}
