/*
 * Fun interface for a (T, T) -> T function, so lambdas convert to it.
 */
package com.daldazo.lorvenia.retrofit.adapter

fun interface Processor<T> : (T, T) -> T
