/*
 * Shows two lists: downloads in progress, held as DownloadBean items, and finished downloads read
 * from Room. initView builds the two inner adapters, wires the history adapter's tap and
 * long-press to callbacks, and starts loadHistory. initData subscribes DownloadListObserver to the
 * global downloads LiveData. When a running item is bound at 100 percent, DownloadAdapter removes
 * it from the global list, stores it through DownloadAddCoroutine and reposts the list.
 */
package com.brarafen.oullq.ui.home

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.global.GlobalLiveData
import app.history.callbacks.DownloadAddCoroutine
import app.history.callbacks.DownloadItemClickListener
import app.history.callbacks.DownloadItemSelectListener
import app.history.callbacks.DownloadListObserver
import app.history.callbacks.DownloadLongClickListener
import app.history.callbacks.DownloadStateObserver
import app.storage.entity.DownloadFinishEntity
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.base.recyclerviewbase.BaseQuickAdapter
import com.brarafen.oullq.base.recyclerviewbase.BaseViewHolder
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.databinding.ActivityDownloadListBinding
import com.brarafen.oullq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadListActivity : MvvmActivity<ActivityDownloadListBinding, DownloadViewModel>(){

    companion object {
        const val DEFAULT_TYPE = 0
    }

    /**
     * Adapter for the in-progress list; its items must be DownloadBean or convert throws
     * ClassCastException.
     */
    lateinit var downloadAdapter: DownloadAdapter

    /**
     * Adapter for the finished list, filled by loadHistory with DownloadFinishEntity rows.
     */
    lateinit var mAdapter: DownHisAdapter

    override fun initListener() {
        // 绑定状态同步观察器
        viewModel.pageCountLiveData.observe(this, DownloadStateObserver(this))
    }

    override fun initView() {
        // 构建下载任务适配器
        downloadAdapter = DownloadAdapter(this)
        // 构建历史记录适配器
        mAdapter = DownHisAdapter(this).apply {
            // 绑定项目选中与取消指令分发
            itemClickListener = DownloadItemSelectListener(this@DownloadListActivity, this)
            // 绑定项目长按操作分发
            longClickListener = DownloadLongClickListener(this@DownloadListActivity, this)
        }

        // 配置下载与历史记录列表
        binding.downloadingList.adapter = downloadAdapter
        binding.finishedList.adapter = mAdapter

        // 加载下载历史
        loadHistory()
    }

    override fun initData() {
        // 监听全局任务下载总线
        GlobalLiveData.downloadsLiveData.observe(this, DownloadListObserver(this))
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(DownloadViewModel::class.java)
    }

    /**
     * Reads every finished row on IO. Then, on the main thread, it shows the empty placeholder
     * only when no rows came back and replaces the adapter data.
     */
    fun loadHistory() {
        lifecycleScope.launch(Dispatchers.IO) {
            // History rows come from downloadDao() and are read off the main thread.
            val listData = MyRoomDatabase.getDatabase().downloadDao().getAll()
            withContext(Dispatchers.Main) {
                binding.downloadEmpty.visibility =
                    if (listData.isEmpty()) View.VISIBLE else View.GONE
                mAdapter.setData(listData)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_download_list
    }

    override fun getVariableId(): Int {
        return BR.downloadViewModel
    }

    // NOTE：此处的下载列表，并非历史列表
    inner class DownloadAdapter(val context: Activity) :
        BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_download_list_item, null) {
        override fun convert(helper: BaseViewHolder, any: Any) {
            val downloadBean = any as DownloadBean
            val uri = Uri.parse(downloadBean.url)
            // 获取文件名、在应用内即便 null 也给后备路径
            val filename = uri.lastPathSegment ?: "unknown_file"

            // The progress bar id comes from the com.hhjz.adlib R class, not this app's.
            val progressBar = helper.getView(com.hhjz.adlib.R.id.progressBar) as ProgressBar
            helper.setText(R.id.tv_download_url, filename)
            val tvState = helper.getView(R.id.tv_state) as TextView
            // 绑定指令分发及状态控制
            tvState.setOnClickListener(DownloadItemClickListener(this, downloadBean))
            progressBar.progress = downloadBean.progress

            // 下载完成后移出下载中列表
            if (downloadBean.progress == 100) {
                // A null global list skips the removal and reposts null. Otherwise the finished
                // bean leaves the in-progress list and DownloadAddCoroutine runs in an IO
                // coroutine. postValue hands the same list to observers later on the main thread,
                // so this bind finishes before they react.
                val downloadingList = GlobalLiveData.downloadsLiveData.value
                downloadingList?.remove(downloadBean)
                lifecycleScope.launch(Dispatchers.IO) { DownloadAddCoroutine(downloadBean, this@DownloadListActivity).run() }
                GlobalLiveData.downloadsLiveData.postValue(downloadingList)
            }
        }
    }

    // 历史下载列表
    inner class DownHisAdapter(val context: Activity) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.adapter_download_his_item, null) {

        /**
         * When true, every row shows its iv_select marker, and each marker's selected state
         * mirrors the entity's selected flag.
         */
        var selectMode = false

        override fun convert(helper: BaseViewHolder, any: Any) {
            val downloadBean = any as DownloadFinishEntity
            val uri = Uri.parse(downloadBean.url)
            val filename = uri.lastPathSegment ?: "unknown_file"
            helper.setText(R.id.tv_download_url, filename)
            val dataSize = downloadBean.size
            // The stored size is shown divided by 1024, with a kb suffix.
            helper.setText(R.id.tv_size, "${dataSize / 1024}kb")

            // 控制选中样式切换
            helper.setVisible(R.id.iv_select, selectMode)
            (helper.getView(R.id.iv_select) as ImageView).isSelected = downloadBean.selected
        }
    }
}
