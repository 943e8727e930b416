/*
 * Top-level builders for SearchFilterOuterClass.SearchFilter, compiled into the JVM class
 * SearchFilterKtKt: searchFilter starts empty, copy keeps the receiver's fields, and both build
 * once the block returns.
 */
@file:JvmName("SearchFilterKtKt")

package de.garnerix.truffles

@kotlin.jvm.JvmName("-initializesearchFilter")
inline fun searchFilter(block: SearchFilterKt.Dsl.() -> Unit): SearchFilterOuterClass.SearchFilter =
  SearchFilterKt.Dsl._create(SearchFilterOuterClass.SearchFilter.newBuilder()).apply { block() }._build()
public inline fun SearchFilterOuterClass.SearchFilter.copy(block: SearchFilterKt.Dsl.() -> Unit): SearchFilterOuterClass.SearchFilter =
  SearchFilterKt.Dsl._create(this.toBuilder()).apply { block() }._build()
