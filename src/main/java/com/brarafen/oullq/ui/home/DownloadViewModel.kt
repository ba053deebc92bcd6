/*
 * Holds the download page's page count as LiveData, which DownloadListActivity observes through
 * DownloadStateObserver. It also holds three data-binding commands for select-all, delete and
 * cancel, each wrapping a callback that is given this view model.
 */
package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.history.callbacks.DownloadStateTwoAction
import app.history.callbacks.DownloadStateThreeAction
import app.history.callbacks.DownloadStateFourAction
import app.mvvm.core.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class DownloadViewModel(application: Application) : BaseViewModel(application) {

    val pageCountLiveData = MutableLiveData<Int>()

    val selectAllCommand = BindingCommand<Any>(DownloadStateTwoAction(this))
    val deleteCommand = BindingCommand<Any>(DownloadStateThreeAction(this))
    val cancelCommand = BindingCommand<Any>(DownloadStateFourAction(this))
}
