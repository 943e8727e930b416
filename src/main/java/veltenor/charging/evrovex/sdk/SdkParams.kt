package veltenor.charging.evrovex.sdk

import androidx.compose.runtime.State
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi
import java.util.Locale

/**
 * Describes parameters for configuring the SDK.
 */
public class SdkParams @EvroVexSdkInternalApi constructor(
    config: (SdkParams.() -> Unit)? = null
) {

    /**
     * `true` to enable debug features.
     */
    public var enableDebugFeatures: Boolean = false

    /**
     * state for the language used by the SDK
     */
    public var languageI18n: State<Locale>? = null

    /**
     * state for is-dark-mode or not
     */
    public var darkMode: State<Boolean>? = null

    /**
     * The config block runs after the property initializers above, so any value it sets overrides
     * the default. A null config keeps all defaults.
     */
    init {
        config?.invoke(this)
    }
}
