/*
 * Creates one composable lambda instance with a fixed key and tracking off, and exposes it through
 * a getter cast to the plain (Composer, Int) -> Unit type.
 */
package com.daldazo.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.di.lambdas.DefinitionDispatcher

object ComposableSingletonsVwdColorsKt {
    val composableLambda = composableLambdaInstance(
        key = -1214863135,
        tracked = false,
        block = DefinitionDispatcher(6)
    )

    @Suppress("UNCHECKED_CAST")
    internal val lambda_1214863135: (Composer, Int) -> Unit
        get() = composableLambda as (Composer, Int) -> Unit
}
