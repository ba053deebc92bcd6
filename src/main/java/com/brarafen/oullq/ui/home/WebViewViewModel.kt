package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.storage.dao.RecordDao
import app.history.callbacks.WebViewStateThreeAction
import app.mvvm.core.binding.command.BindingCommand
import com.brarafen.oullq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel

class WebViewViewModel(application: Application) : BaseViewModel(application) {
    val pageIndex = MutableLiveData<Int>()
    var historyDao: RecordDao

    /**
     * This init block runs before loadCommand is built, so historyDao is already set when
     * WebViewStateThreeAction receives this.
     */
    init {
        val database = MyRoomDatabase.getDatabase()
        historyDao = database.historyDao()
    }

    val loadCommand = BindingCommand<Any>(WebViewStateThreeAction(this))
}
