/*
 * Copies a Token into a builder with toBuilder, applies the DSL block and rebuilds it.
 */
@file:JvmName("TokenKtKt")
@file:JvmMultifileClass

package de.garnerix.truffles

inline fun TokenOuterClass.Token.copy(block: de.garnerix.truffles.TokenKt.Dsl.() -> kotlin.Unit): de.garnerix.truffles.TokenOuterClass.Token =
  de.garnerix.truffles.TokenKt.Dsl._create(this.toBuilder()).apply { block() }._build()
