/*
 * Holds two ComposableLambda instances that are built once when the object initialises. Each one
 * is keyed by the number in its field name and wraps a PreviewLambda.
 */
package com.daldazo.ui.cyretro.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

import app.callbacks6.PreviewLambda

public object `ComposableSingletons$ServiceSchedulingItemKt` {
    @JvmField
    public val lambdaInstance120431184: ComposableLambda =
        composableLambdaInstance(120431184, false, PreviewLambda(10))

    @JvmField
    public val lambdaInstanceMinus473761812: ComposableLambda =
        composableLambdaInstance(-473761812, false, PreviewLambda(11))

    /**
     * These getters return the same instances cast to the Composer-and-Int function shape, so
     * callers can invoke them as plain two-argument functions.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda$-473761812`: Function2<Composer, Int, Unit>
        get() = lambdaInstanceMinus473761812 as Function2<Composer, Int, Unit>

    @Suppress("UNCHECKED_CAST")
    internal val `lambda$120431184`: Function2<Composer, Int, Unit>
        get() = lambdaInstance120431184 as Function2<Composer, Int, Unit>
}
