/*
 * Sets the loading flag to true in a mutable preferences object; AddStateToPrefsLambda writes
 * false to the same key. invoke builds a new instance through create with arity 2 and the given
 * preferences, then runs the body once without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import com.daldazo.appwidget.domain.AppWidgetData

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Preferences edit that marks loading as in progress. */
class SetLoadingLambda(
    arity: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    arity,
    completion,
),
    Function2<Any?, Any?, Any?> {
    var preferences: Any? = null

    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        // The copy always gets arity 2, whatever arity this instance was built with; that matches
        // the two parameters invoke takes.
        val lambda = SetLoadingLambda(2, completion as Continuation<Any?>)
        lambda.preferences = value
        return lambda
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? = (create(
        p1 as MutablePreferences,
        p2 as Continuation<*>,
    ) as SetLoadingLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val preferences = this.preferences as MutablePreferences
        COROUTINE_SUSPENDED
        // Rethrows a failed result before the flag is written.
        result.getOrThrow()
        preferences[booleanPreferencesKey(AppWidgetData.IsLoadingInProgress.value)] = true
        return Unit
    }
}
