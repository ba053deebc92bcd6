/*
 * Holds the bookmark page's page count as LiveData and four data-binding commands, each wrapping a
 * callback from app.history.callbacks that is given this view model.
 */
package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.history.callbacks.BookMarkTabFourCommand
import app.history.callbacks.BookMarkTabOneCommand
import app.history.callbacks.BookMarkTabThreeCommand
import app.history.callbacks.BookMarkTabTwoCommand
import app.mvvm.core.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class BookMarkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by BookMarkListActivity through BookMarkActionObserver.
     */
    val pageCountLiveData = MutableLiveData<Int>()

    val addCommand = BindingCommand<Any>(BookMarkTabOneCommand(this))
    val selectAllCommand = BindingCommand<Any>(BookMarkTabTwoCommand(this))
    val deleteCommand = BindingCommand<Any>(BookMarkTabThreeCommand(this))
    val cancelCommand = BindingCommand<Any>(BookMarkTabFourCommand(this))
}
