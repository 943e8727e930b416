/*
 * Writes the widget's three display flags and its height into a mutable preferences object as one
 * step that never suspends. The values are captured when the lambda is built. invoke copies them
 * through create into a new instance that also stores the preferences, then runs invokeSuspend
 * once, which casts and edits the preferences and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey

import com.daldazo.appwidget.domain.AppWidgetData

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Preferences edit that stores the display settings and height of the widget. */
class SaveSettingsLambda(
    val showVehicleName: Boolean,
    val showFuelPercentages: Boolean,
    val showFuelPercentagesForSmallBox: Boolean,
    val widgetHeight: Float,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must hold one before
     * the body runs.
     */
    var preferences: Any? = null

    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val lambda = SaveSettingsLambda(
            showVehicleName = showVehicleName,
            showFuelPercentages = showFuelPercentages,
            showFuelPercentagesForSmallBox = showFuelPercentagesForSmallBox,
            widgetHeight = widgetHeight,
            completion = completion as Continuation<Any?>,
        )
        lambda.preferences = value
        return lambda
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (create(p1 as MutablePreferences, p2 as Continuation<*>) as SaveSettingsLambda).invokeSuspend(
            Result.success(Unit),
        )
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val preferences = this.preferences as MutablePreferences
        COROUTINE_SUSPENDED
        // A failed result is rethrown here, so in that case no key is written.
        result.getOrThrow()
        // Each key is replaced on every run; for example, false for showVehicleName overwrites an
        // earlier true.
        preferences[booleanPreferencesKey(AppWidgetData.ShowVehicleName.value)] = showVehicleName
        preferences[booleanPreferencesKey(AppWidgetData.ShowFuelPercentages.value)] = showFuelPercentages
        preferences[booleanPreferencesKey(AppWidgetData.ShowFuelPercentagesForSmallBox.value)] =
            showFuelPercentagesForSmallBox
        // The height goes under its own float key unchanged, so a value of 0.0f is written as it
        // is.
        preferences[floatPreferencesKey(AppWidgetData.WidgetHeight.value)] = widgetHeight
        return Unit
    }
}
