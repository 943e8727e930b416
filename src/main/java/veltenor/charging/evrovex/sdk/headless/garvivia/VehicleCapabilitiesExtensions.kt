package veltenor.charging.evrovex.sdk.headless.garvivia

import technology.veltenor.cat.capabilities.VehicleCapabilities
import technology.veltenor.cat.capabilities.definitions.SmartGarviVia

/**
 * Whether the vehicle offers smart charging statistics: its SmartGarviVia capability is present
 * and enabled.
 */
fun VehicleCapabilities.hasSmartCharging(): Boolean =
    capabilities[SmartGarviVia.Id]?.isEnabled == true
