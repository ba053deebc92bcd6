/*
 * Maps a state value to one step on the mine screen. 1 opens SuggestionActivity and 4 opens
 * SecretSettingActivity. 2 and 3 launch WebViewActivity with 0 or 1, and 5 shows a message.
 */
package app.mine.callbacks

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.common.showMessage
import com.brarafen.oullq.ui.WebViewActivity
import com.brarafen.oullq.ui.mine.MineActivity
import com.brarafen.oullq.ui.mine.SuggestionActivity
import com.brarafen.oullq.ui.sdkInfo.SecretSettingActivity

class MineStateObserver(private val activity: MineActivity): Observer<Int> {
    override fun onChanged(it: Int?) {
        val targetClass : Class<out Activity?>? = when(it) {
            1-> SuggestionActivity::class.java
            2->null
            3->null
            4-> SecretSettingActivity::class.java
            5->null
            else->null
        }
        if (it == 2) {
            WebViewActivity.launcher(activity, 0)
        } else if (it == 3) {
            WebViewActivity.launcher(activity, 1)
        } else if (it == 5) {
            showMessage(activity,"当前已是最新版本")
        } else{
            // Only 1 and 4 arrive here with a class. Null and any other value leave targetClass
            // null, so nothing starts.
            targetClass?.let { activity.startActivity(Intent(activity, targetClass)) }
        }
    }
}
