/*
 * Maps each ChargeSdkLogType onto the same-named Layer. With no else branch, an unmapped new value
 * fails compilation.
 */
@file:JvmName("LogListenerKt")

package veltenor.charging.evrovex.sdk

import veltenor.charging.evrovex.logger.ChargeSdkLogType

public fun ChargeSdkLogType.asLogType(): Layer = when (this) {
    ChargeSdkLogType.Http -> Layer.Http
    ChargeSdkLogType.Bff -> Layer.Bff
    ChargeSdkLogType.Kitten -> Layer.Kitten
    ChargeSdkLogType.DI -> Layer.DI
}
