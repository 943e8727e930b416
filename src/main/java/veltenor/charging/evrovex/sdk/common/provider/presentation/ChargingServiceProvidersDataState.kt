/*
 * Text and logo URL string picked for one provider by the view model.
 */
package veltenor.charging.evrovex.sdk.common.provider.presentation

import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
data class ChargingServiceProvidersDataState (
    val text: String,
    val logo: String,
)
