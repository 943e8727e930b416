package com.daldazo.lib.flow

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.runningFold
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.time.Duration

/**
 * Returns a Flow that chunks items from the upstream flow into [List] with either the count of elements matching the
 *
 * provided [size] or within the provided [duration], whichever comes first.
 *
 * Example usage:
 *
 * ```kotlin
 * flowOf(1,2,3,4,5,6,7,8,9).bufferTimeout(3,Duration.seconds(1)).collect { println(it) }
 * ```
 *
 * Output:
 * ```
 * 1,2,3
 * 4,5,6
 * 7,8,9
 * ```
 *
 * Example usage with time limit:
 *
 * ```kotlin
 * val flow = flowOf(1, 2, 3, 4, 5) delayBy 100.millis delayBetweenTwo 100.millis
 * flow.bufferTimeout(duration = 300.millis).collect { println(it) }
 * ```
 *
 * Output:
 * ```
 * [1,2]
 * [3]
 * [4,5]
 * ```
 *
 * @param size The maximum number of items that the Flow should accept before emitting
 * @param duration The maximum time that the Flow should accept items before emitting
 * @return Flow of [List] of [T] which are not larger than given [size]
 */
@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
fun <T> Flow<T>.bufferTimeout(size: Int, duration: Duration): Flow<List<T>> {
    // Both limits must be positive, otherwise construction throws immediately.
    require(size > 0) { "Window size should be greater than 0" }
    require(duration > Duration.ZERO) { "Duration should be greater than 0" }

    return channelFlow {
        var buffer = mutableListOf<T>()
        // Guards buffer against the timer loop and the collector; sending inside the lock keeps a
        // batch from being split or sent twice.
        val mutex = Mutex()

        // Timer loop: every duration it flushes whatever has gathered; an empty buffer is skipped,
        // but the delay still runs.
        launch {
            while (!isClosedForSend) {
                mutex.withLock {
                    if (buffer.count() == 0) {
                        return@withLock
                    }

                    // toList copies, so the clear below cannot empty the batch already sent.
                    send(buffer.toList())
                    buffer.clear()
                }

                // Delaying outside the lock lets the collector keep adding while the timer waits.
                delay(duration)
            }
        }

        collect {
            mutex.withLock {
                buffer.add(it)

                // A size flush does not restart the timer, so the next timed batch may come sooner
                // than duration.
                if (buffer.count() >= size) {
                    send(buffer.toList())
                    buffer.clear()
                }
            }
        }
    }
}

@ExperimentalCoroutinesApi
@ObsoleteCoroutinesApi
fun <T> Flow<T>.bufferTimeout(duration: Duration): Flow<List<T>> {
    require(duration > Duration.ZERO) { "Duration should be greater than 0" }

    // Created once per call, so every collection of the returned flow shares this lock.
    val mutex = Mutex()
    return channelFlow {
        var buffer = mutableListOf<T>()

        launch {
            while (!isClosedForSend) {
                mutex.withLock {
                    if (buffer.count() == 0) {
                        return@withLock
                    }

                    send(buffer.toList())
                    buffer.clear()
                }
                delay(duration)
            }
        }

        // Only the timer emits here, so a batch has no size cap.
        collect {
            mutex.withLock {
                buffer.add(it)
            }
        }
    }
}

/**
 * Will only propagate down the stream if the item is not null and not the same as the last value.
 * @return a new flow that skips consecutive equal items.
 */
fun <T> Flow<T?>.distinctByType(): Flow<T> {
    // Nulls are dropped before comparing, so in 1, null, 1 the second 1 is skipped.
    return this
        .filterNotNull()
        .distinctUntilChanged { old, new -> old == new }
}

/**
 * Skips the first emitted value and only propagates the following ones.
 */
fun <T> Flow<T>.waitNextValue() = drop(1)

/**
 * Aggregates current (item) and previous value
 */
fun <T> Flow<T>.withHistory(): Flow<History<T>> =
    runningFold(History<T>(null, null)) { acc, value ->
        acc.copy(previous = acc.current, current = value)
    }
