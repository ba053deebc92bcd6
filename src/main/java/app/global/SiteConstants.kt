/*
 * Holds shared constants: category tab labels and a preset list of sites, each a WebBean built
 * from a name, a URL and a mipmap icon.
 */
package app.global

import com.brarafen.oullq.R
import com.brarafen.oullq.bean.WebBean

// 通用常量
object SiteConstants {
    /**
     * Six labels, read-only because listOf returns a read-only List.
     */
    val tabNames = listOf("全部","工作","学习","购物","娱乐","其他")

    val siteList = arrayListOf(
        WebBean("百度","https://m.baidu.com/",R.mipmap.baidu),
        WebBean("今日头条","https://www.toutiao.com/",R.mipmap.toutiao),
        WebBean("抖音","https://www.douyin.com/",R.mipmap.douying),
        WebBean("微博","https://www.weibo.com/",R.mipmap.weibo),
        WebBean("知乎","https://www.zhihu.com/",R.mipmap.zhihu),
        WebBean("哔哩哔哩","https://www.bilibili.com/",R.mipmap.bilibili),
        WebBean("小说","https://dushu.baidu.com/",R.mipmap.xiaoshuo),
        WebBean("新华网","http://m.news.cn/",R.mipmap.xinhua),
    )
}
