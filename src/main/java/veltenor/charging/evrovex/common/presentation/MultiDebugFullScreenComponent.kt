/*
 * Holds one process-wide, mutable flag that enables test tags for UI automation and is false by
 * default.
 */
package veltenor.charging.evrovex.common.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public object MultiDebugFullScreenComponent {
    @EvroVexSdkInternalApi
    public var enableTestTagsForUiAutomation: Boolean = false
}
