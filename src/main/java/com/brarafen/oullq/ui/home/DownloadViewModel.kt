package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.history.callbacks.DownloadStateSetter2
import app.history.callbacks.DownloadStateSetter3
import app.history.callbacks.DownloadStateSetter4
import app.mvvm.core.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel

class DownloadViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Observed by DownloadListActivity through DownloadStateObserver.
     */
    val pageCountLiveData = MutableLiveData<Int>()

    /**
     * Each command receives this view model to report through pageCountLiveData.
     */
    val downloadCmd = BindingCommand<Any>(DownloadStateSetter2(this))
    val downloadRemover = BindingCommand<Any>(DownloadStateSetter3(this))
    val historyCmd = BindingCommand<Any>(DownloadStateSetter4(this))
}
