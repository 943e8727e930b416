/*
 * Wraps getter in an ObservableComputedValue and returns its notifier, which re-reads getter on
 * each notifyValueChanged call.
 */
@file:JvmName("ObservableComputedValueKt")

package technology.veltenor.cat.observing

fun <ValueType> observableComputedValueNotifier(
    getter: () -> ValueType

): ObservableComputedValue.ValueChangedNotifier<ValueType> =
    ObservableComputedValue(
        getter = getter
    )
        .let { ObservableComputedValue.ValueChangedNotifier(observableComputedValue = it) }
