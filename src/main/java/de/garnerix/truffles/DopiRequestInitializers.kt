/*
 * Builds DopiRequest messages: each function wraps a builder in DopiRequestKt.Dsl, runs the
 * caller's block on it, then returns _build's result.
 */
@file:JvmName("DopiRequestKtKt")

package de.garnerix.truffles

/**
 * ```
 *returns instance of DopiRequest
 * ```
 */
@JvmName("-initializedopiRequest")
public inline fun dopiRequest(
    block:
        DopiRequestKt.Dsl.() -> Unit
): DopiRequestOuterClass.DopiRequest =
    DopiRequestKt.Dsl
        ._create(
            DopiRequestOuterClass.DopiRequest
                .newBuilder(),
        ).apply { block() }
        ._build()

/**
 * Starts from toBuilder(), so fields the block leaves alone keep the receiver's values.
 */
public inline fun DopiRequestOuterClass.DopiRequest.copy(
    block:
        DopiRequestKt.Dsl.() -> Unit
): DopiRequestOuterClass.DopiRequest =
    DopiRequestKt.Dsl
        ._create(
            toBuilder(),
        ).apply { block() }
        ._build()
