package app.global

import androidx.lifecycle.MutableLiveData
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.bean.WebBean

object GlobalLiveData {
    /**
     * countLiveData starts at 0 and both mode flags start false. The other values stay null until
     * set.
     */
    var countLiveData = MutableLiveData<Int>(0)
    var webLiveData = MutableLiveData<WebBean>()
    var keywordLiveData = MutableLiveData<String>()
    var urlLiveData = MutableLiveData<String>()
    var nightModeLiveData = MutableLiveData<Boolean>(false)
    var noImageLiveData = MutableLiveData<Boolean>(false)
    var downloadsLiveData = MutableLiveData<ArrayList<DownloadBean>>()
}
