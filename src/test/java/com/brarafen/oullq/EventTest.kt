/*
 * Covers three areas: EventBus events posted to a running MainActivity, the application object's
 * create-once rule and its settings, and a single risk check run against its scheduler. The event
 * test puts a rethrowing bus in place of EventBus's default one, so an exception inside a
 * subscriber fails the test at the post call instead of being logged. Fragment identity is
 * compared with assertSame, so "back to a page" means that very fragment object returns.
 */
package com.brarafen.oullq

import app.global.GlobalLiveData
import app.scheduler.RiskCheckTask
import app.scheduler.RiskScheduler
import com.brarafen.oullq.bean.EB_ClickEvent
import com.brarafen.oullq.bean.FirstBean
import com.brarafen.oullq.bean.HotSetUpToFront
import com.brarafen.oullq.bean.WebBean
import com.brarafen.oullq.ui.HomeSplashActivity
import com.brarafen.oullq.ui.MainActivity.Companion.windowBeans
import com.brarafen.oullq.ui.home.WindowActivity
import config.SdkConfig
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

class EventTest : AppTest() {

    /** Each event type reaches MainActivity; subscriber errors are thrown to the poster here. */
    @Test
    fun eventsReturnHomeClearSwitchAndCaptureWindows() {
        // Reflection overwrites the static default, so every EventBus.getDefault call made by the
        // app returns this rethrowing bus. It is set before the main screen starts.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }
            .set(null, EventBus.builder().throwSubscriberException(true).build())
        val main = startMain()
        val bus = EventBus.getDefault()
        // Publishing a WebBean opens a web page; that fragment is kept as page for the identity
        // checks below.
        GlobalLiveData.webLiveData.value = WebBean("A", "https://example.com/a", 0)
        idle()
        val page = main.currentFragment
        // FirstBean(6) starts the window screen and records the current page as the only window
        // entry.
        bus.post(FirstBean(6))
        assertEquals(WindowActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertSame(page, windowBeans.single().fragment)
        // FirstBean(3) returns home and drops the web page fragment.
        bus.post(FirstBean(3))
        idle()
        assertSame(main.homeFragment, main.currentFragment)
        assertNull(main.webViewFragment)
        // FirstBean(5) with a last value of 1 leaves home on screen; with 0 it brings the kept
        // page back.
        bus.post(FirstBean(5, "", 1))
        idle()
        assertSame(main.homeFragment, main.currentFragment)
        bus.post(FirstBean(5, "", 0))
        idle()
        assertSame(page, main.currentFragment)
        // FirstBean(4) returns home and clears the window list.
        bus.post(FirstBean(4))
        idle()
        assertSame(main.homeFragment, main.currentFragment)
        assertEquals(0, windowBeans.size)
        bus.post(FirstBean(6))
        assertEquals(1, windowBeans.size)
        // Both of these events must be handled without throwing and leave home on screen.
        bus.post(HotSetUpToFront())
        bus.post(EB_ClickEvent(true, true))
        assertSame(main.homeFragment, main.currentFragment)
    }

    @Test
    fun applicationExistsOnceCreatedAndGivesItsSettings() {
        // With the instance cleared, getInstance throws until onCreate runs; a second onCreate
        // throws as well.
        MyApplication.instance = null
        assertThrows(IllegalStateException::class.java) { MyApplication.getInstance() }
        app.onCreate()
        assertSame(app, MyApplication.getInstance())
        assertThrows(IllegalStateException::class.java) { app.onCreate() }
        assertEquals(app.getString(R.string.app_name), app.appName)
        assertEquals(HomeSplashActivity::class.java, app.splashActivityClass)
        assertEquals("MainActivity", app.mainActivityName)
        // lazyHelper hands back the same object on every read.
        assertSame(SdkConfig.lazyHelper.value, SdkConfig.lazyHelper.value)
    }

    @Test
    fun riskCheckCountsAndReturnsOnceItsScheduleTaskRan() {
        val scheduler = RiskScheduler()
        // Runs the task on its own thread and joins it with a 10 second limit, so a task that
        // never returns fails the alive check instead of hanging the suite.
        val check = thread { RiskCheckTask(scheduler).run() }
        check.join(10_000)
        assertFalse(check.isAlive)
        // One completed run counts exactly once.
        assertEquals(1, scheduler.checkCount)
    }
}
