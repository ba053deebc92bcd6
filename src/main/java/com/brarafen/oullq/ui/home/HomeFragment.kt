/*
 * Builds the home screen from a grid of guide sites, a history list and a search box. Text entered
 * in the box becomes a URL, which is posted to GlobalLiveData.webLiveData. The history list is
 * reloaded by HistoryLoadCoroutine on an IO coroutine when the fragment resumes or is shown again.
 * Page-count changes from HomeViewModel go to HomeMenuObserver.
 */
package com.brarafen.oullq.ui.home

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.URLUtil
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.global.GlobalLiveData
import app.global.SiteConstants
import app.history.callbacks.GuideWebItemClickListener
import app.history.callbacks.HistoryLoadCoroutine
import app.history.callbacks.HomeMenuObserver
import app.history.callbacks.WebItemClickListener
import app.common.showMessage
import com.brarafen.oullq.BR
import com.brarafen.oullq.R
import com.brarafen.oullq.adapter.GuideWebAdapter
import com.brarafen.oullq.adapter.WebHistoryAdapter
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.databinding.FragmentHomeBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.net.URLEncoder
import java.util.regex.Pattern

class HomeFragment : MvvmFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Assigned in initView, so it must not be read before the view is created.
     */
    lateinit var historyAdapter: WebHistoryAdapter
    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    // data binding variable id
    override fun getVariableId(): Int {
        return BR.homeViewModel
    }

    override fun initData() {}

    override fun observeViewModel() {
        viewModel.pageCountLiveData.observe(this, HomeMenuObserver(this))
    }

    override fun initView(view: View) {
        val gridView = binding.gridView
        val guideWebAdapter = GuideWebAdapter(requireActivity())
        guideWebAdapter.setData(SiteConstants.siteList)
        guideWebAdapter.itemClickListener = GuideWebItemClickListener(guideWebAdapter)
        gridView.adapter = guideWebAdapter
        historyAdapter = WebHistoryAdapter(requireActivity())
        val listView = binding.listView
        historyAdapter.itemClickListener = WebItemClickListener
        listView.adapter = historyAdapter
        binding.searchInput.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the search action is handled, and returning false below still leaves every
                // action, search included, to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val url = binding.searchInput.text.toString()
                    // Empty input only shows a prompt and posts nothing, while input made only of
                    // spaces is not empty and goes on to the branch below.
                    if (url.isEmpty()) {
                        baseActivity?.let {
                            showMessage(
                                it, "请输入搜索内容"
                            )
                        }
                    } else {
                        var finalUrl = url
                        // Input that is already a valid URL passes through unchanged; anything
                        // else is treated as a bare domain or as search text.
                        if (!URLUtil.isValidUrl(url)) {
                            // 判断是否是网址
                            val domainPattern =
                                Pattern.compile("^[A-Za-z]+([A-Za-z0-9]*\\.[A-Za-z0-9]+)+$")
                            finalUrl = if (domainPattern.matcher(url).matches()) {
                                "https://$url"
                            } else {
                                "https://m.baidu.com/s?word=${URLEncoder.encode(url, "UTF-8")}"
                            }
                        }
                        // The value goes out with an empty title and a third argument of 1, and
                        // postValue hands it to webLiveData's observers on the main thread.
                        GlobalLiveData.webLiveData.postValue(WebBean("", finalUrl, 1))
                    }
                }
                return false
            }
        })
    }

    override fun createViewModel(): BaseViewModel {
        return provideViewModel(HomeViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Launched in the fragment's lifecycleScope on Dispatchers.IO, so the load is cancelled if
        // the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { HistoryLoadCoroutine(this@HomeFragment).run() }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Shown again by switchFragment, which resumes nothing: the list is loaded here too.
        if (!hidden) lifecycleScope.launch(Dispatchers.IO) { HistoryLoadCoroutine(this@HomeFragment).run() }
    }
}
