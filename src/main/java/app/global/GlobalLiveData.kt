package app.global

import androidx.lifecycle.MutableLiveData
import com.brarafen.oullq.bean.DownloadBean
import com.brarafen.oullq.bean.WebBean

object GlobalLiveData {
    /**
     * navigationLiveData starts at 0 and both Boolean signals start false. The other values stay
     * null until set.
     */
    var navigationLiveData = MutableLiveData<Int>(0)
    var webLiveData = MutableLiveData<WebBean>()
    var keywordLiveData = MutableLiveData<String>()
    var titleLiveData = MutableLiveData<String>()
    var collectionChangedLiveData = MutableLiveData<Boolean>(false)
    var noImageLiveData = MutableLiveData<Boolean>(false)
    var downloadsLiveData = MutableLiveData<ArrayList<DownloadBean>>()
}
