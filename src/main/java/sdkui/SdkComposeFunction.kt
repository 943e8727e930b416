/*
 * Shows a subscribe flow for one VIN inside Compose, choosing the screen by the index fixed at
 * construction. Every branch first validates the VIN with the SDK's debug feature flag and passes
 * a callback that forwards to result.
 */
package sdkui

import androidx.compose.runtime.Composable
import veltenor.charging.evrovex.kitten.subscription.presentation.SubscribeFlowScreen
import veltenor.charging.evrovex.sdk.internal.InputValidation
import veltenor.charging.evrovex.sdk.internal.EvroVexSdkImpl

internal class SdkComposeFunction(
    private val switchIndex: Int,
    private val sdk: EvroVexSdkImpl,
    private val vin: String,
) {
    // 0: coupons flow, 1: plug and charge offline flow, other: plug and charge flow
    @Composable
    operator fun invoke(result: () -> Unit) {
        when (switchIndex) {
            0 -> {
                SubscribeFlowScreen(
                    InputValidation.validateVin(sdk.sdkParams.enableDebugFeatures, vin),
                    { result() }
                )
            }

            // Index 1 and every other index run identical code, calling sdk.SubscribeFlow, so they
            // show the same flow; only index 0 uses SubscribeFlowScreen.
            1 -> {
                sdk.SubscribeFlow(
                    InputValidation.validateVin(
                        sdk.sdkParams.enableDebugFeatures,
                        vin
                    ), { result() }
                )
            }

            else -> {
                sdk.SubscribeFlow(
                    InputValidation.validateVin(
                        sdk.sdkParams.enableDebugFeatures,
                        vin
                    ), { result() }
                )
            }
        }
    }
}
