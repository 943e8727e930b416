package com.daldazo.ui.map.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import mapfilters.EntryLambda1Content

/**
 * Kept in an object so every use shares one lambda instance rather than allocating a new one.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsMapFilterScreen {
    // Wrapped as a composable lambda instance so the composer can track it
    @Suppress("UNCHECKED_CAST")
    @kotlin.jvm.JvmField
    var lambda1: @Composable () -> Unit =
        composableLambdaInstance(473770191, false, EntryLambda1Content.instance) as @Composable () -> Unit
}
