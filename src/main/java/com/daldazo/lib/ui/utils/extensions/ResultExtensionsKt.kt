package com.daldazo.lib.ui.utils.extensions

/**
 * Transforms [Result] to [Unit] result.
 *
 * We can see [Result] of [Unit]. But [Result]'s value is useless or should be just ignored.
 * For example this method could be used to ignore the empty body of a request,
 * so we don't have to deal with unnecessary values from empty response bodies. Failures
 * will not be discarded and keep being there.
 *
 * @param T type of the result value to be discarded.
 * @return a result containing just [Unit] value or failure.
 */
fun <T> Result<T>.discardValue(): Result<Unit> = map { }
