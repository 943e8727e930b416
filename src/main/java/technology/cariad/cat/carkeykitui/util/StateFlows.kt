package technology.cariad.cat.carkeykitui.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * Combines three state flows into one that [coroutineScope] keeps up to date; it starts with
 * [transform] of the flows' current values.
 */
fun <T1, T2, T3, R> combineStateFlows(
    coroutineScope: CoroutineScope,
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    transform: (T1, T2, T3) -> R,
): StateFlow<R> =
    combine(flow1, flow2, flow3) { v1, v2, v3 -> transform(v1, v2, v3) }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = transform(flow1.value, flow2.value, flow3.value),
    )

/**
 * Combines five state flows into one that [coroutineScope] keeps up to date; it starts with
 * [initialValue].
 */
fun <T1, T2, T3, T4, T5, R> combineStateFlows(
    coroutineScope: CoroutineScope,
    flow1: StateFlow<T1>,
    flow2: StateFlow<T2>,
    flow3: StateFlow<T3>,
    flow4: StateFlow<T4>,
    flow5: StateFlow<T5>,
    transform: (T1, T2, T3, T4, T5) -> R,
    initialValue: R,
): StateFlow<R> =
    combine(flow1, flow2, flow3, flow4, flow5) { v1, v2, v3, v4, v5 ->
        transform(v1, v2, v3, v4, v5)
    }.stateIn(
        scope = coroutineScope,
        started = SharingStarted.Eagerly,
        initialValue = initialValue,
    )
