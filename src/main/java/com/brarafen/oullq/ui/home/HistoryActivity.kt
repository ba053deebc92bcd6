/*
 * Lists records of one fixed type from historyDao and lets the user either open a record or, in
 * edit mode, mark rows. The records list is shared by reference with RecordAdapter. loadRecords
 * refills it in place on the main thread, and HistoryRefreshTask then refreshes the view. A normal
 * tap posts the url to the global web LiveData and closes the page.
 */
package com.brarafen.oullq.ui.home

import androidx.lifecycle.lifecycleScope
import app.global.GlobalLiveData
import app.history.callbacks.HistoryRefreshTask
import app.history.callbacks.HistoryStateObserver
import app.storage.entity.RecordEntity
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.adapter.RecordAdapter
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.databinding.ActivityHistoryBinding
import com.brarafen.oullq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HistoryActivity : MvvmActivity<ActivityHistoryBinding, HistoryViewModel>() {

    companion object {
        const val DEFAULT_TYPE = 0
    }

    lateinit var recordAdapter: RecordAdapter

    /**
     * Passed to RecordAdapter as the same instance and indexed by position in onItemClick, so its
     * contents change only on the main thread in loadRecords.
     */
    val records = ArrayList<RecordEntity>()

    // 范围条件
    private var recordType: Int = 2

    override fun initListener() {
        // 注册页面状态总线
        viewModel.state.observe(this, HistoryStateObserver(this))
    }

    override fun initView() {
        // 配置历史列表渲染
        recordAdapter =RecordAdapter(
            this,
            records,
            recordType,
            object : RecordAdapter.Listener {

                // In edit mode a tap toggles the row's selection. Otherwise it opens the record's
                // url through webLiveData and closes the page.
                override fun onItemClick(position: Int) {
                    if (recordAdapter.editMode) {
                        records[position].selected = !records[position].selected
                        recordAdapter.notifyItemChanged(position)
                    } else {
                        // 直接朝全局发布总线信号、共享视图即可跳转
                        GlobalLiveData.webLiveData.postValue(
                            WebBean("", records[position].url ?: "", 1)
                        )
                        finish()
                    }
                }
            })

        // 历史记录
        binding.recordList.adapter = recordAdapter
    }

    override fun initData() {
        // 初始化历史线程任务
        loadRecords()
    }

    override fun createViewModel(): BaseViewModel {
        // 提供页面层级的状态维系单元
        return provideViewModel(HistoryViewModel::class.java)
    }

    fun loadRecords() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The query runs on IO; only the Main block touches records.
            val listData = MyRoomDatabase.getDatabase().historyDao().getByType(recordType)

            withContext(Dispatchers.Main) {
                records.clear()
                // A null or empty query result leaves the list empty rather than failing.
                if (!listData.isNullOrEmpty()) {
                    records.addAll(listData)
                }
                // The list is refilled and the adapter told at once on the main thread, so no
                // layout sees the new contents before the refresh.
                HistoryRefreshTask(this@HistoryActivity).run()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_history
    }

    override fun getVariableId(): Int {
        return BR.historyViewModel
    }

}
