/*
 * Builds GenericToken messages: each function wraps a builder in GenericTokenKt.Dsl, runs the
 * caller's block on it, then returns _build's result.
 */
@file:JvmName("GenericTokenKtKt")

package de.garnerix.truffles

/**
 * ```
 * return instance of GenericToken
 * ```
 */
@JvmName("-initializegenericToken")
public inline fun genericToken(
    block:
        GenericTokenKt.Dsl.() -> Unit
): GenericTokenOuterClass.GenericToken =
    GenericTokenKt.Dsl
        ._create(
            GenericTokenOuterClass.GenericToken
                .newBuilder(),
        ).apply { block() }
        ._build()

/**
 * For example, copy { value = "c" } on a token with key "a" keeps key "a" and yields value "c".
 */
public inline fun GenericTokenOuterClass.GenericToken.copy(
    block:
        GenericTokenKt.Dsl.() -> Unit
): GenericTokenOuterClass.GenericToken =
    GenericTokenKt.Dsl
        ._create(
            toBuilder(),
        ).apply { block() }
        ._build()
