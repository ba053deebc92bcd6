/*
 * Hosts the app's shell screen. Fragments are swapped inside one frame layout by hiding and
 * showing them, starting with a home fragment. EventBus events drive going home, clearing or
 * reopening saved windows, and taking snapshots. Snapshots of the content area become WindowBean
 * entries in a companion-level list, kept near nine entries, and WindowActivity is then opened.
 * The firstWindow flag tells whether the page on screen already has an entry, which changes both
 * how a snapshot is stored and the count shown on resume.
 */
package com.brarafen.oullq.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import com.hhjz.adlib.R
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.brarafen.oullq.BR
import com.brarafen.oullq.bean.EB_ClickEvent
import com.brarafen.oullq.bean.FirstBean
import com.brarafen.oullq.bean.HotSetUpToFront
import com.brarafen.oullq.bean.WindowBean
import com.brarafen.oullq.databinding.ActivityMainBinding
import com.brarafen.oullq.ui.home.HomeFragment
import com.brarafen.oullq.ui.home.WebViewFragment
import com.brarafen.oullq.ui.home.WindowActivity
import com.svkj.basemvvm.base.MvvmActivity
import app.global.GlobalLiveData
import app.ui.main.listener.TabSwitchObserver
import app.ui.main.listener.WebUrlObserver
import app.mvvm.core.utils.CoroutineUtils
import app.common.isEyeMode
import app.common.showMessage
import app.ad.ClickThrottle
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {

    companion object {
        var counter = 0
        val instance: MainActivity? = null
        /**
         * Makes targetFragment the visible one. When clear is true, the shared tags list is
         * emptied first, even if no switch follows. If a different fragment is current, it is
         * hidden and the target is shown, or added with its simple class name as tag. This uses
         * commitAllowingStateLoss, so a switch after state saving does not throw. With no current
         * fragment, the target is added with a plain commit. If the target is already current,
         * nothing else happens.
         */
        fun switchFragment(
            activity: MainActivity,
            targetFragment: Fragment,
            clear: Boolean = true
        ) {
            if (clear) {
                tags.clear()
            }
            if (activity.currentFragment != null && activity.currentFragment != targetFragment) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                if (targetFragment.isAdded) {
                    transaction.hide(activity.currentFragment!!)
                        .show(targetFragment).commitAllowingStateLoss()
                } else {
                    transaction
                        .hide(activity.currentFragment!!)
                        .add(
                            R.id.frameLayout,
                            targetFragment,
                            targetFragment.javaClass.simpleName
                        ).commitAllowingStateLoss()
                }
                activity.currentFragment = targetFragment
            } else if (activity.currentFragment == null) {
                val transaction = activity.supportFragmentManager.beginTransaction()
                transaction.add(
                    R.id.frameLayout,
                    targetFragment,
                    targetFragment.javaClass.simpleName
                ).commit()
                activity.currentFragment = targetFragment
            }
        }

        /**
         * These companion-level lists outlive any single MainActivity, so saved windows remain
         * until a type 4 event clears them or the process ends.
         */
        val windowBeans = ArrayList<WindowBean>()
        val tags = ArrayList<String>()
    }

    var currentFragment: Fragment? = null

    var homeFragment: HomeFragment? = null
    var webViewFragment: WebViewFragment? = null

    /**
     * True while the page on screen has no WindowBean yet, so captureWindow adds an entry instead
     * of overwriting one.
     */
    var firstWindow = true

    //上一次返回键按下时间
    var lastBackPressTime = 0L

    override fun agree() {
        ClickThrottle.getInstance().showInterstitial(this, 3, "首页冷启动展示插屏", null)
    }

    override fun disagree() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initListener() {
        viewModel.tabPosition.observe(this, TabSwitchObserver(this))
        GlobalLiveData.webLiveData.observe(this, WebUrlObserver(this))
    }

    /**
     * Registers with EventBus, paired with the unregister in onDestroy, and writes the agree flag
     * synchronously with commit. It then shows the home fragment and sets the floating button from
     * eye mode.
     */
    override fun initView() {
        //注册
        EventBus.getDefault().register(this)
        println("onCreate=============")


        val editor = getSharedPreferences("JUZHEN_Account_DATA", MODE_PRIVATE).edit()
        editor.putBoolean("agree", true)
        editor.commit()
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        switchFragment(this, homeFragment!!)
        setFabVisible(isEyeMode(this))
    }

    override fun initData() {
    }

    override fun getVariableId(): Int {
        return BR.mainViewModel
    }

    override fun i(): Boolean {
        return false
    }

    override fun onDestroy() {
        //取消注册
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eb_clickEvent: EB_ClickEvent) {
        // h() runs only when both flags of the click event are set.
        if (eb_clickEvent.clickEvent && eb_clickEvent.clickFromAdd) {
            h()
        }
    }


    /**
     * Dispatches on bean.type. Type 3 returns home and marks the next capture as a new window, 4
     * also drops every saved window, 5 reopens a saved window and 6 snapshots the current page.
     * Other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstGet(bean: FirstBean) {
        if (bean.type == 3) {
            webViewFragment = null
            firstWindow = true
            showHomeFragment()
        } else if (bean.type == 4) {
            //清除所有数据
            windowBeans.clear()
            webViewFragment = null
            firstWindow = true
            showHomeFragment()

        } else if (bean.type == 5) {
            val position = bean.position
            // Positions at or past the list end are ignored. The chosen entry's time is refreshed
            // first, so it carries the newest timestamp when sortByTime reorders the list.
            if (position < windowBeans.size) {
                val windowBean = windowBeans[position]
                windowBean.time = System.currentTimeMillis()
                CoroutineUtils.sortByTime(windowBeans)
                windowBean.fragment?.let {
                    // The window switched to is the current one from now on.
                    firstWindow = false
                    webViewFragment = it as? WebViewFragment
                    switchFragment(this, it)
                }
            }
        } else if (bean.type == 6) {
            captureWindow()
        }
    }

    fun setFabVisible(eyeMode: Boolean) {
        if (eyeMode) {
            binding.fab.visibility = View.VISIBLE
        } else {
            binding.fab.visibility = View.GONE
        }
    }


    override fun createViewModel(): MainViewModel {
        return provideViewModel(MainViewModel::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(front: HotSetUpToFront) {
        ClickThrottle.getInstance().showInterstitial(this, 2, "首页热启动展示插屏", null)

    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back from any fragment other than home switches to home, creating it if needed,
                // and consumes the key.
                if (currentFragment != homeFragment) {
                    //返回到主界面
                    if (homeFragment == null) {
                        homeFragment = HomeFragment()
                    }
                    switchFragment(this, homeFragment!!)
                    true
                } else {
                    // Exit needs two presses within 2000 ms. With lastBackPressTime 0, a press at
                    // t=10000 gives a gap over 2000, so a toast is shown and the time stored. A
                    // second press at t=11500 gives 1500, so the activity finishes and the process
                    // exits.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        lastBackPressTime = System.currentTimeMillis()
                        showMessage(this, "再点一次退出应用")
                        true
                    } else {
                        //关闭界面
                        finish()
                        System.exit(0)
                        true
                    }
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Stores the new intent so later getIntent calls return it rather than the launching one.
        setIntent(intent)

    }

    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // While firstWindow is true, the page on screen has no entry yet and is counted as one
        // extra. For example, two saved entries show 3, otherwise 2.
        if (!firstWindow) {
            binding.tvWindowCount.text = windowBeans.size.toString()
        } else {
            binding.tvWindowCount.text = (windowBeans.size + 1).toString()
        }

    }

    fun showHomeFragment() {
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }
        switchFragment(this, homeFragment!!)
    }

    fun captureWindow() {
        if (currentFragment == null) {
            return
        }
        // The bitmap falls back to the display size when the content layout has not been measured,
        // because createBitmap rejects a zero width or height.
        binding.contentLayout.isDrawingCacheEnabled = true
        //获取webcontent的宽度
        val bitmap = Bitmap.createBitmap(
            if (binding.contentLayout.width > 0) binding.contentLayout.width else resources.displayMetrics.widthPixels,
            if (binding.contentLayout.height > 0) binding.contentLayout.height else resources.displayMetrics.heightPixels,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The canvas is filled first, so transparent parts of the layout land on a black or white
        // backdrop matching the night mode.
        if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
            canvas.drawColor(Color.BLACK)
        } else {
            canvas.drawColor(Color.WHITE)
        }
        //draw cache
        binding.contentLayout.draw(canvas)
        binding.contentLayout.isDrawingCacheEnabled = false

        if (bitmap != null) {
            //创建一个windowBean
            val windowBean = WindowBean()
            if (currentFragment != null && currentFragment is WebViewFragment) {
                windowBean.title = (currentFragment as WebViewFragment).title
                windowBean.url = (currentFragment as WebViewFragment).currentUrl
            } else {
                windowBean.title = "首页"
                windowBean.url = ""
            }
            // Keeping the live fragment lets a type 5 event switch straight back to it.
            windowBean.fragment = currentFragment
            // A new window with nine or more entries overwrites the entry left last after
            // sortByTime instead of growing the list. Below nine, it is appended, so eight entries
            // become nine.
            if (firstWindow) {
                firstWindow = false
                windowBean.bitmap = bitmap
                windowBean.time = System.currentTimeMillis()
                if (windowBeans.size >= 9) {
                    CoroutineUtils.sortByTime(windowBeans)
                    windowBeans[windowBeans.size - 1] = windowBean
                } else {
                    windowBeans.add(windowBean)
                }
            } else {
                // A page that already has an entry overwrites whatever sits at index 0 after
                // sorting, with a fresh bitmap and time. With an empty list, the snapshot is
                // dropped.
                if (windowBeans.size > 0) {
                    CoroutineUtils.sortByTime(windowBeans)
                    windowBean.bitmap = bitmap
                    windowBean.time = System.currentTimeMillis()
                    windowBeans[0] = windowBean
                }
            } //如果超过九个页面，我们把最后一个换成这个
        }

        // WindowActivity is started whether or not an entry was stored.
        val context = getContext()
        context.startActivity(Intent(context, WindowActivity::class.java))
    }


}
