package com.brarafen.oullq

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec.EXACTLY
import android.view.View.MeasureSpec.makeMeasureSpec
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.ad.ClickThrottle
import app.global.GlobalLiveData
import com.brarafen.oullq.room.MyRoomDatabase
import com.brarafen.oullq.ui.MainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.fail
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/**
 * Base of the Robolectric tests: Robolectric keeps one class loader for all tests, so the process
 * state that the app keeps in statics is reset after each test, as a new process would have it.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: MyApplication get() = RuntimeEnvironment.getApplication() as MyApplication

    @After
    fun resetProcess() {
        val field = MyRoomDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as MyRoomDatabase?)?.close()
        field.set(null, null)
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MyApplication.instance = null
        MainActivity.windowBeans.clear()
        MainActivity.tags.clear()
        MainActivity.counter = 0
        ClickThrottle.getInstance().lastShowTime = 0
        GlobalLiveData.navigationLiveData = MutableLiveData(0)
        GlobalLiveData.webLiveData = MutableLiveData()
        GlobalLiveData.keywordLiveData = MutableLiveData()
        GlobalLiveData.titleLiveData = MutableLiveData()
        GlobalLiveData.collectionChangedLiveData = MutableLiveData(false)
        GlobalLiveData.noImageLiveData = MutableLiveData(false)
        GlobalLiveData.downloadsLiveData = MutableLiveData()
    }

    /** Runs the main looper's due tasks. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs block off the main thread (Room refuses the main thread) and waits for it. */
    fun <T> io(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /** Idles the main looper until condition holds, for work that the app runs on other threads. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("condition not reached")
    }

    /** Lays the list out on a phone-sized screen and returns the view of its row i. */
    fun row(rv: RecyclerView, i: Int): View {
        rv.measure(makeMeasureSpec(1080, EXACTLY), makeMeasureSpec(1920, EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
}
