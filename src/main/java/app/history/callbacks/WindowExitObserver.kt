package app.history.callbacks

import androidx.lifecycle.Observer
import com.brarafen.oullq.bean.FirstBean
import com.brarafen.oullq.ui.home.WindowActivity
import org.greenrobot.eventbus.EventBus

/**
 * Window screen commands; each one closes the screen. 1 only closes, 2 opens a new window (home),
 * 3 clears every window, 4 goes back to the newest window.
 */
class WindowExitObserver(private val activity: WindowActivity) : Observer<Int> {
    override fun onChanged(value: Int?) {
        when (value) {
            1 -> activity.finish()
            2 -> {
                EventBus.getDefault().post(FirstBean(3))
                activity.finish()
            }
            3 -> {
                EventBus.getDefault().post(FirstBean(4))
                activity.finish()
            }
            4 -> {
                // The list is kept newest first, so index 0 is the newest window.
                EventBus.getDefault().post(FirstBean(5, "", 0))
                activity.finish()
            }
        }
    }
}
