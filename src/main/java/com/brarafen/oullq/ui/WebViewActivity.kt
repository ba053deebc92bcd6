/*
 * Shows the user agreement or, for type 1, the privacy policy, each as a title and a fixed Chinese
 * text. The app's label, taken from the package manager, is inserted wherever the text names the
 * app.
 */
package com.brarafen.oullq.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brarafen.oullq.R

/**
 * Shows the user agreement (type 0) or the privacy policy (type 1) as plain text.
 */
class WebViewActivity : AppCompatActivity() {

    companion object {
        const val TYPE_AGREEMENT = 0
        const val TYPE_PRIVACY = 1

        /**
         * Stores the type under the same "type" key that onCreate reads.
         */
        fun launcher(activity: Activity, type: Int) {
            activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtra("type", type))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val appName = applicationInfo.loadLabel(packageManager).toString()
        // A missing extra, or any value other than TYPE_PRIVACY such as 5, shows the agreement.
        val type = intent.getIntExtra("type", TYPE_AGREEMENT)
        val title: String
        val content: String
        if (type == TYPE_PRIVACY) {
            title = "隐私政策"
            content = "${appName}尊重并保护您的隐私。\n\n" +
                "1. 您的浏览历史、书签和下载记录只保存在本机，不会上传。\n" +
                "2. 仅在您选择本地图片作为书签图标时申请存储权限。\n" +
                "3. 开启无痕模式后，${appName}不再记录浏览历史。\n" +
                "4. 您可以随时在${appName}中删除历史、书签和下载记录。"
        } else {
            title = "用户协议"
            content = "欢迎使用${appName}。\n\n" +
                "1. ${appName}为您提供网页浏览、书签、历史记录和文件下载等功能。\n" +
                "2. 请遵守法律法规，不得利用${appName}浏览或传播违法内容。\n" +
                "3. 网页内容由第三方网站提供，${appName}不对其内容负责。\n" +
                "4. 使用${appName}即表示您同意本协议。"
        }
        findViewById<TextView>(R.id.tvTitle).text = title
        findViewById<TextView>(R.id.tvContent).text = content
    }
}
