/*
 * Builds Environment messages, nested in SearchQueryOuterClass: each function wraps a builder in
 * EnvironmentKt.Dsl, runs the caller's block, then returns _build's result.
 */
@file:JvmName("EnvironmentKtKt")

package de.garnerix.truffles

/**
 * ```
 * returns instance of Environment
 * ```
 */
@JvmName("-initializeenvironment")
public inline fun environment(
    block:
        EnvironmentKt.Dsl.() -> Unit
): SearchQueryOuterClass.Environment =
    EnvironmentKt.Dsl
        ._create(
            SearchQueryOuterClass.Environment
                .newBuilder(),
        ).apply { block() }
        ._build()

/**
 * Starts from toBuilder(), so unassigned fields keep the receiver's values.
 */
public inline fun SearchQueryOuterClass.Environment.copy(
    block:
        EnvironmentKt.Dsl.() -> Unit
): SearchQueryOuterClass.Environment =
    EnvironmentKt.Dsl
        ._create(
            toBuilder(),
        ).apply { block() }
        ._build()
