/*
 * Builds DopiResponse messages: each function wraps a builder in DopiResponseKt.Dsl, runs the
 * caller's block on it, then returns _build's result.
 */
@file:JvmName("DopiResponseKtKt")

package de.garnerix.truffles

/**
 * ```
 * returns instance of DopiResponse
 * ```
 */
@JvmName("-initializedopiResponse")
public inline fun dopiResponse(
    block:
        DopiResponseKt.Dsl.() -> Unit
): DopiResponseOuterClass.DopiResponse =
    DopiResponseKt.Dsl
        ._create(
            DopiResponseOuterClass.DopiResponse
                .newBuilder(),
        ).apply { block() }
        ._build()

/**
 * Starts from toBuilder(), so a result case the block doesn't touch carries over from the
 * receiver.
 */
public inline fun DopiResponseOuterClass.DopiResponse.copy(
    block:
        DopiResponseKt.Dsl.() -> Unit
): DopiResponseOuterClass.DopiResponse =
    DopiResponseKt.Dsl
        ._create(
            toBuilder(),
        ).apply { block() }
        ._build()
