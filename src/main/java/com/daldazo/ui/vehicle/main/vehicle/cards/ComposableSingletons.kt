/*
 * Holds one composable lambda with an empty body, built once and handed out as a plain Function2
 * through an unchecked cast, so every read returns the same instance.
 */
package com.daldazo.ui.vehicle.main.vehicle.cards

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

object `ComposableSingletons$VehicleCardsKt` {
    private val lambda: ComposableLambda =
        composableLambdaInstance(839122056, false) { _: Composer, _: Int -> }

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$839122056`: Function2<Composer, Int, Unit>
        get() = lambda as Function2<Composer, Int, Unit>
}
