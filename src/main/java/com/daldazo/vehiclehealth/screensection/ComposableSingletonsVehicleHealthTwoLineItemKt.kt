/*
 * Holds two composable lambdas as single shared instances, so callers reuse the same objects
 * instead of allocating new ones on each composition. The second lambda renders a TwoLineItem and
 * passes the first lambda as its split slot; the first lambda draws TwoLineItemSingleton. Both
 * lambdas skip their body when the composer reports that skipping is allowed.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Composable singleton-pattern to preserve invoking instances of used composable-lambda's
 */
object ComposableSingletonsVehicleHealthTwoLineItemKt {
    @JvmField
    val `twoLineItemLambda$__ui_main`: ComposableLambda =
        composableLambdaInstance(
            1_313_003_732,
            false,
        ) { composer: Composer, _: Int ->
            if (composer.skipping) {
                // Jumps over the group so the UI emitted earlier stays unchanged.
                composer.skipToGroupEnd()
            } else {
                TwoLineItemSingleton()
            }
        }

    @JvmField
    val `twoLineItemLambda$__ui_main$1`: ComposableLambda =
        composableLambdaInstance(
            173_401_070,
            false,
        ) { composer: Composer, _: Int ->
            if (composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Reuses the shared first lambda as the split content instead of creating a new
                // one for each call.
                TwoLineItem(
                    primaryText = "Some String",
                    secondaryText = "Some String",
                    splitComposable = `twoLineItemLambda$__ui_main`,
                )
            }
        }
}
