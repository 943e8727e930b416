package app.datastore

import android.util.Log

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.identitykit.data.AuthToken

import io.ktor.client.plugins.DownloadProgressListenerAttributeKey
import io.ktor.client.plugins.withObservableDownload
import io.ktor.client.statement.request

import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.asFlow

import technology.veltenor.cat.ktor.request.UnexpectedHttpStatusException
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault

// One suspend lambda class shared by several unrelated call sites; caseIndex selects the body.
class MultiCaseSuspendLambda(
    arity: Int,
    val caseIndex: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : SuspendLambda(arity, completion), Function2<Any?, Any?, Any?> {

    var input: Any? = null
    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        // A fresh instance per call gives each invocation its own input while keeping caseIndex,
        // so the copy runs the same body.
        val lambda = MultiCaseSuspendLambda(2, caseIndex, completion as kotlin.coroutines.Continuation<Any?>)
        lambda.input = value
        return lambda as kotlin.coroutines.Continuation<Unit>
    }

    /**
     * Always runs a new instance straight away with a successful Unit result; the receiving
     * instance's input is never read here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1, p2 as kotlin.coroutines.Continuation<*>) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))

    /**
     * Each case calls result.getOrThrow() first, so a failed result is rethrown before input is
     * used.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            (input as androidx.datastore.preferences.core.MutablePreferences).run { result.getOrThrow(); clear() }
        }
        1 -> {
            result.getOrThrow()
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + input as String)
            Unit
        }
        2 -> {
            result.getOrThrow()
            // True only when a body is present.
            input as io.ktor.http.content.OutgoingContent? != null
        }
        3 -> {
            result.getOrThrow()
            // False once the store reports its Final state.
            input !is androidx.datastore.core.Final<*>
        }
        4 -> {
            (input as io.ktor.client.statement.HttpResponse).run { result.getOrThrow(); request.attributes.getOrNull(DownloadProgressListenerAttributeKey)?.let { withObservableDownload(it) } }
        }
        5 -> {
            (input as AuthToken?).let { result.getOrThrow(); it != null }
        }
        6 -> {
            // Always yields Unit; throws only when accepted codes are set and the status is
            // outside them. Without that attribute any status passes.
            Unit.also { (input as io.ktor.client.statement.HttpResponse).run { result.getOrThrow(); request.attributes.acceptedHttpStatusCodes?.let { if (status !in it) throw UnexpectedHttpStatusException(this, it) } } }
        }
        7 -> {
            (input as androidx.compose.foundation.gestures.DragScope).run { result.getOrThrow(); dragBy(0f) }
        }
        8 -> {
            (input as AuthToken?).let { result.getOrThrow(); it?.expiryAtInMsSinceEpoch }
        }
        // Same body as case 0: these cases clear all preferences.
        9,
        10,
        11,
        12,
        13,
        14,
        -> {
            (input as androidx.datastore.preferences.core.MutablePreferences).run { result.getOrThrow(); clear() }
        }
        15 -> {
            (input as kotlin.collections.List<Any?>).run { result.getOrThrow(); asFlow() }
        }
        16 -> {
            result.getOrThrow()
            input
        }
        17 -> {
            result.getOrThrow()
            input != null
        }
        18 -> {
            (input as technology.veltenor.cat.navigation.ui.core.configuration.Vehicle).let { result.getOrThrow(); technology.veltenor.cat.navigation.domain.model.RouteOptions(technology.veltenor.cat.navigation.domain.routing.Percent(it.currentSocOrDefault)) }
        }
        19 -> {
            result.getOrThrow()
            // True for every command except START.
            input as kotlinx.coroutines.flow.SharingCommand != SharingCommand.START
        }
        20 -> {
            (input as AsyncResult<Any?>).let { result.getOrThrow(); it.isDefault && it.value != null }
        }
        else -> {
            // Any other index also clears the preferences.
            Unit.also { (input as androidx.datastore.preferences.core.MutablePreferences).run { result.getOrThrow(); clear() } }
        }
    }
}
