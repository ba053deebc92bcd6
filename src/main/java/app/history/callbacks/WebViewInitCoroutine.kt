package app.history.callbacks

/**
 * WebView 监听初始化时启动的协程
 * 作用：协程体为空
 */
class WebViewInitCoroutine {
    
    /** 空的协程体 */
    suspend fun run() {
    }
}
