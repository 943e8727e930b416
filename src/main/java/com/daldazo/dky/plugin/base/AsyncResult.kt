package com.daldazo.dky.plugin.base

/**
 * AsyncResult provides a state for data of T.
 *
 * @param T   generic for specific data type which should be provided with a specified state
 * @param value specified data which should be provided with a specified state
 * @param state state for specified data
 */
data class AsyncResult<T> internal constructor(
    val value: T,
    val state: State,
) {
    /**
     * Exactly one of these flags is true, because state holds a single enum value.
     */
    val isIdle = state == State.Idle
    val isInProgress = state == State.InProgress
    val isError = state == State.Error

    /**
     * Factory methods of [AsyncResult], one for each [State].
     */
    companion object {
        /**
         * The constructor is internal, so code outside this module builds results only through
         * these factories. Every state still carries a value.
         */
        fun <T> idle(value: T): AsyncResult<T> {
            return AsyncResult(value, State.Idle)
        }

        fun <T> inProgress(value: T): AsyncResult<T> {
            return AsyncResult(value, State.InProgress)
        }

        fun <T> error(value: T): AsyncResult<T> {
            return AsyncResult(value, State.Error)
        }
    }

    enum class State {Error, InProgress, Idle}
}
