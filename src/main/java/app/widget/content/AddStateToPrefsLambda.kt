/*
 * Edits a mutable preferences object in one step. It first clears the loading flag, then records
 * the widget state: an error string for an error state, the vehicle status written by the refresh
 * delegate, or a not-available error when the state is null. invoke builds a fresh instance
 * through create, which carries over the captured state and delegate and stores the preferences.
 * It then runs the body once, which returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.daldazo.appwidget.domain.AppWidgetData
import com.daldazo.appwidget.ui.AppWidgetUiRefreshDelegate
import com.daldazo.domain.models.appwidget.AppWidgetState

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Preferences edit that ends loading and stores the given widget state. */
class AddStateToPrefsLambda(
    val state: AppWidgetState?,
    val refreshDelegate: AppWidgetUiRefreshDelegate,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * Set by create from its value argument; invokeSuspend casts it to MutablePreferences, so it
     * must hold one before the body runs.
     */
    var preferences: Any? = null

    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val lambda = AddStateToPrefsLambda(
            state = state,
            refreshDelegate = refreshDelegate,
            completion = completion as Continuation<Any?>,
        )
        lambda.preferences = value
        return lambda
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Each call works on a new instance, so the captured state and delegate are shared but the
        // preferences field belongs to that call only.
        return (create(p1 as MutablePreferences, p2 as Continuation<*>) as AddStateToPrefsLambda).invokeSuspend(
            Result.success(Unit),
        )
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val preferences = this.preferences as MutablePreferences
        COROUTINE_SUSPENDED
        // Rethrows when the result carries a failure, before any key is written.
        result.getOrThrow()
        // The loading flag is cleared first, for every state including null.
        preferences[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)] = false
        val state = this.state
        when (state) {
            is AppWidgetState.ErrorState ->
                preferences[stringPreferencesKey(AppWidgetData.ErrorKey.value)] = state.state.value

            is AppWidgetState.VehicleStatus ->
                refreshDelegate.addToPrefs(state, preferences)

            // No state at all is stored as "not available"
            null ->
                preferences[stringPreferencesKey(AppWidgetData.ErrorKey.value)] =
                    AppWidgetState.ErrorType.NotAvailable.value
        }
        return Unit
    }
}
