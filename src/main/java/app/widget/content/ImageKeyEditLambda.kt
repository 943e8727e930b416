/*
 * Writes the vehicle image key into a mutable preferences object under one string key, as a single
 * step that never suspends. invoke copies the lambda through create, which keeps the captured key
 * and stores the preferences for invokeSuspend to cast and edit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.widget.content

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

import com.daldazo.appwidget.domain.AppWidgetData

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Preferences edit that stores the vehicle image key, or an empty string when there is none. */
class ImageKeyEditLambda(
    val imageKey: String?,
    completion: Continuation<Any?>?,
) : SuspendLambda(
    2,
    completion,
),
    Function2<Any?, Any?, Any?> {
    /**
     * Holds the value passed to create; it must be a MutablePreferences by the time invokeSuspend
     * runs.
     */
    var preferences: Any? = null

    public override fun create(
        value: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val lambda = ImageKeyEditLambda(
            imageKey = imageKey,
            completion = completion as Continuation<Any?>,
        )
        lambda.preferences = value
        return lambda
    }

    public override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        return (create(p1 as MutablePreferences, p2 as Continuation<*>) as ImageKeyEditLambda).invokeSuspend(
            Result.success(Unit),
        )
    }

    public override fun invokeSuspend(
        result: Result<Any?>,
    ): Any? {
        val preferences = this.preferences as MutablePreferences
        COROUTINE_SUSPENDED
        // Rethrows a failed result before anything is written.
        result.getOrThrow()
        val key: Preferences.Key<String> = stringPreferencesKey(AppWidgetData.VehicleCar34Image.value)
        val imageKey = this.imageKey
        // A null key is stored as an empty string rather than leaving the entry out, so the key is
        // present after every run of this edit.
        preferences[key] = imageKey ?: ""
        return Unit
    }
}
