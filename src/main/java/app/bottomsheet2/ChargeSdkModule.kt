/*
 * Returns a module lambda that, when applied to a ModuleScope, appends three single builders to
 * its singles: a ChargeSdkConfiguration built from the brand and both dark-state values, an
 * AddOrReplacePaymentBridge, and a ConsentsBffBridge, each created by a lambda and registered
 * under its own class.
 */
package app.bottomsheet2

import androidx.compose.runtime.State
import veltenor.charging.evrovex.common.presentation.Brand
import veltenor.charging.evrovex.common.presentation.ChargeSdkConfiguration
import veltenor.charging.evrovex.common.presentation.consent.network.ConsentsBffBridge
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.lokator.ModuleScope
import veltenor.charging.evrovex.lokator.internal.SingleBuilderImpl

/**
 * Both State arguments are passed on as State objects, not as their current values.
 */
internal fun chargeSdkModule(
    brand: Brand,
    userDefaultDarkState: State<Boolean>,
    networkDefaultDarkState: State<Boolean>
): ModuleScope.() -> Unit = {
    singles.add(
        SingleBuilderImpl(
            false,
            { ChargeSdkConfiguration(brand, userDefaultDarkState, networkDefaultDarkState) },
            ChargeSdkConfiguration::class
        )
    )

    singles.add(
        SingleBuilderImpl(
            false,
            { AddOrReplacePaymentBridge() },
            AddOrReplacePaymentBridge::class
        )
    )

    singles.add(
        SingleBuilderImpl(
            false,
            { ConsentsBffBridge() },
            ConsentsBffBridge::class
        )
    )
}
