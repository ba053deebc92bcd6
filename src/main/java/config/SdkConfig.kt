/*
 * Mutable SDK settings: ordered params and extras maps, an app id and an enabled flag. The
 * companion holds a debug flag and a shared instance built lazily on first access.
 */
package config


public class SdkConfig {

    public val params: LinkedHashMap<String, Any> = LinkedHashMap()

    public val extras: LinkedHashMap<String, Any> = LinkedHashMap()

    public var appId: String = "AppId"

    public var enabled: Boolean = false

    public companion object {
        public var debugEnabled: Boolean = false

        public val lazyHelper: Lazy<SdkConfig> = lazy { SdkConfig() }
    }
}
