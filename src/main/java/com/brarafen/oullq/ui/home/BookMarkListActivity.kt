/*
 * Shows saved bookmarks, narrowed to one collection type when the intent's "type" extra asks for
 * it, with a label bar that highlights that type. initView builds both adapters and hands their
 * click and long-press events to the app.history callbacks. It then starts the first load.
 * loadCollections reads Room off the main thread and passes the result to BookMarkCountUpdater on
 * the UI thread. initListener observes the view model's pageCountLiveData and the global
 * collection-change LiveData.
 */
package com.brarafen.oullq.ui.home

import androidx.lifecycle.lifecycleScope
import app.history.callbacks.BookMarkActionObserver
import app.history.callbacks.BookMarkCountUpdater
import app.history.callbacks.BookMarkItemClickListener
import app.history.callbacks.BookMarkLongClickListener
import app.history.callbacks.BookMarkRefreshObserver
import app.history.callbacks.LabelItemClickListener
import app.global.GlobalLiveData
import app.global.SiteConstants
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.adapter.CollectionAdapter
import com.brarafen.oullq.adapter.LabelAdapter
import com.brarafen.oullq.databinding.ActivityBookMarkListBinding
import com.brarafen.oullq.room.MyRoomDatabase
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BookMarkListActivity : MvvmActivity<ActivityBookMarkListBinding, BookMarkViewModel>(){

    // 集合类型定义
    companion object {
        /**
         * Value that means no filter: loadCollections fetches every row instead of calling
         * getByType. It is also the default when the intent has no "type" extra.
         */
        const val TYPE_ALL = 0 
    }

    // 集合适配器引用
    lateinit var collectionAdapter: CollectionAdapter
    // 集合定位标识
    var type = 0

    override fun initListener() {
        viewModel.pageCountLiveData.observe(this, BookMarkActionObserver(this))
        // A bookmark saved, edited or deleted elsewhere reloads the list without reopening the
        // page.
        GlobalLiveData.collectionChangedLiveData.observe(this, BookMarkRefreshObserver(this))
    }

    override fun initView() {
        // 创建集合适配器
        collectionAdapter = CollectionAdapter(this).apply {
            // 分发列表项点击事件
            itemClickListener = BookMarkItemClickListener(this@BookMarkListActivity, this)
            // 分发列表项长按事件
            longClickListener = BookMarkLongClickListener(this@BookMarkListActivity, this)
        }

        // 提取目标集合坐标
        type = intent.getIntExtra("type", TYPE_ALL)

        // 配置集合标签导航栏
        binding.typeTabs.adapter = LabelAdapter(this@BookMarkListActivity).apply {
            // 高亮当前选中的标签位
            val firstIdx = selectedPosition
            // Both the old and the new index are refreshed, so the label that was highlighted
            // before is redrawn unselected.
            selectedPosition = type
            notifyItemChanged(firstIdx)
            notifyItemChanged(selectedPosition)
            // 刷新系统栏目数据源
            setData(SiteConstants.tabNames)
            itemClickListener = LabelItemClickListener(this@BookMarkListActivity, this)
        }
        // 加载集合列表视图
        binding.recyclerView.adapter = collectionAdapter
        // 加载目标集合内容
        loadCollections(type)
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(BookMarkViewModel::class.java)
    }

    fun loadCollections(type: Int) {
        lifecycleScope.launch(Dispatchers.IO) {
            // ArrayList copies the DAO result into a mutable list before it leaves the IO
            // coroutine.
            val listData = if (type == TYPE_ALL) {
                ArrayList(
                    MyRoomDatabase.getDatabase().collectionDao().getAll()
                )
            } else {
                ArrayList(
                    MyRoomDatabase.getDatabase().collectionDao().getByType(type)
                )
            }
            // runOnUiThread moves the hand-off to the main thread, where view changes are allowed.
            runOnUiThread(BookMarkCountUpdater(this@BookMarkListActivity, listData))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_book_mark_list
    }

    override fun initData() {

    }

    override fun getVariableId(): Int {
        return BR.bookMarkViewModel
    }

}
