/*
 * Starts a screen from the home page based on an integer menu code. Codes 1 to 4 open the bookmark
 * list with that code as its type extra. Code 5 opens the bookmark list without a type, and code 6
 * opens the history screen; each of these first asks ClickThrottle to show an interstitial. Null
 * and any other code do nothing.
 */
package app.history.callbacks

import android.content.Intent
import androidx.lifecycle.Observer
import app.ad.ClickThrottle
import com.brarafen.oullq.ui.home.BookMarkListActivity
import com.brarafen.oullq.ui.home.HistoryActivity
import com.brarafen.oullq.ui.home.HomeFragment

class HomeMenuObserver(private val fragment: HomeFragment): Observer<Int> {

    override fun onChanged(value: Int?) {

        when(value){
            in 1..4 ->{
                val intent = Intent(
                    fragment.requireActivity(),
                    BookMarkListActivity::class.java
                ).apply {
                    // The range check is false for null, so value is non-null here and !! cannot
                    // throw.
                    putExtra("type",value!!)
                }
                fragment.startActivity(intent)
            }
            5 -> {
                ClickThrottle.getInstance().showInterstitial(fragment.activity, 9,"首页查看全部书签展示插屏",null)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        BookMarkListActivity::class.java
                    )
                )
            }
            6 -> {
                ClickThrottle.getInstance().showInterstitial(fragment.activity, 10,"首页查看全部历史记录展示插屏",null)
                fragment.startActivity(
                    Intent(
                        fragment.requireActivity(),
                        HistoryActivity::class.java
                    )
                )
            }
        }
    }
}
