/*
 * Exposes an integer state and three binding commands, each wrapping an action that is handed this
 * view model, and takes its record DAO from MyRoomDatabase when built.
 */
package com.brarafen.oullq.ui.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.storage.dao.RecordDao
import app.history.callbacks.HistoryStateOneAction
import app.history.callbacks.HistoryStateThreeAction
import app.history.callbacks.HistoryStateTwoAction
import app.mvvm.core.binding.command.BindingCommand
import com.brarafen.oullq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel

class HistoryViewModel(application: Application) : BaseViewModel(application) {
    val state = MutableLiveData<Int>()
    var historyDao: RecordDao

    val selectAllCommand = BindingCommand<Any>(HistoryStateOneAction(this))

    val deleteCommand = BindingCommand<Any>(HistoryStateTwoAction(this))

    val cancelCommand = BindingCommand<Any>(HistoryStateThreeAction(this))

    /**
     * Property initializers and init blocks run in declaration order, so historyDao is assigned
     * only after the three commands above have been built.
     */
    init {
        val database = MyRoomDatabase.getDatabase()
        historyDao = database.historyDao()
    }
}
