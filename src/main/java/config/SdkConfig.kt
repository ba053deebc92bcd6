package config

import h0.d_2
import l.b0.a.e.a

public class SdkConfig {

    /**
     * Both maps keep insertion order, so iteration follows the order entries were added.
     */
    public val params: LinkedHashMap<String, Any> = LinkedHashMap()

    public val extras: LinkedHashMap<String, Any> = LinkedHashMap()

    public var appId: String = "AppId"

    public var enabled: Boolean = false

    public companion object {
        public var debugEnabled: Boolean = false

        public val lazyHelper: d_2<SdkConfig> = a.Z0 { SdkConfig() }
    }
}
