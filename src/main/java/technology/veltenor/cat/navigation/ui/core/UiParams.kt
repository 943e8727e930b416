package technology.veltenor.cat.navigation.ui.core

import androidx.compose.runtime.Stable

/**
 * This class stores all parameters that can be customized at startup.
 */
@Stable
class UiParams(config: ((UiParams).() -> Unit)? = null) {

    /**
     * If `true`, traffic is shown in the [Route] widget.
     */
    var showTrafficOnMap: Boolean? = null

    /**
     * If `true`, satellite view is shown in the [Route] widget.
     */
    var showMapAsSatellite: Boolean? = null

    /**
     * This runs after the property initializers, so the null defaults never overwrite the block's
     * assignments.
     */
    init {
        config?.invoke(this)
    }
}
