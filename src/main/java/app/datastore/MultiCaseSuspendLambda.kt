/*
 * Runs one of many small suspend bodies chosen by caseIndex: invoke hands its argument to
 * invokeSuspend, which unwraps the incoming result and then casts the argument to the type that
 * case expects. Cases clear mutable preferences, log a config fetch error, test values for null or
 * a terminal state, check an HTTP status against accepted codes, wrap a response body with
 * download progress and build route options. The observed helper serves case 4 by copying the body
 * chunk by chunk while reporting progress.
 */
package app.datastore

import android.util.Log

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.identitykit.data.AuthToken

import io.ktor.client.content.ProgressListener
import io.ktor.client.plugins.observer.wrapWithContent
import io.ktor.client.statement.request
import io.ktor.http.contentLength
import io.ktor.util.AttributeKey
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.InternalAPI
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeFully
import io.ktor.utils.io.writer
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.asFlow

import technology.veltenor.cat.ktor.request.UnexpectedHttpStatusException
import technology.veltenor.cat.ktor.request.acceptedHttpStatusCodes
import technology.veltenor.cat.navigation.ui.core.configuration.currentSocOrDefault

// One suspend lambda class shared by several unrelated call sites; caseIndex selects the body.
// arity and completion are kept for the callers' constructor form; the lambda runs as a suspend
// function of one argument whose result type the call site gives.
@OptIn(InternalAPI::class)
class MultiCaseSuspendLambda<R>(
    arity: Int,
    val caseIndex: Int,
    completion: kotlin.coroutines.Continuation<Any?>?,
) : suspend (Any?) -> R {

    /**
     * The cast to R is unchecked, so a call site whose R does not match the chosen case's value
     * fails only where that value is later used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: Any?): R = invokeSuspend(Result.success(Unit), p1) as R

    /**
     * A mismatch between input's type and caseIndex throws ClassCastException; every index not
     * listed, negatives included, falls to the else branch.
     */
    private fun invokeSuspend(result: Result<Any?>, input: Any?): Any? = when (caseIndex) {
        0 -> {
            (input as androidx.datastore.preferences.core.MutablePreferences).run { result.getOrThrow(); clear() }
        }
        1 -> {
            result.getOrThrow()
            // Since as binds tighter than +, input itself must be a non-null String; null throws
            // here.
            Log.e("FirebaseSessions", "Error failed to fetch the remote configs: " + input as String)
            Unit
        }
        2 -> {
            result.getOrThrow()
            // Because as binds tighter than !=, this is true for any non-null content; the
            // nullable cast lets null through as false.
            input as io.ktor.http.content.OutgoingContent? != null
        }
        3 -> {
            result.getOrThrow()
            // False once the store reports its Final state.
            // The store's Final state class is internal to datastore, so it is recognised by name.
            input?.javaClass?.name != "androidx.datastore.core.Final"
        }
        // With no listener on the request this yields null; with one, it yields a copy of the
        // response whose body is the observed channel.
        4 -> {
            // ktor's download listener key (equal by name and type) and its observed-body wrapping.
            (input as io.ktor.client.statement.HttpResponse).run { result.getOrThrow(); request.attributes.getOrNull(AttributeKey<ProgressListener>("DownloadProgressListenerAttributeKey"))?.let { call.wrapWithContent(observed(rawContent, contentLength(), it)).response } }
        }
        5 -> {
            (input as AuthToken?).let { result.getOrThrow(); it != null }
        }
        // Returns Unit when no accepted codes are attached or the status is among them; otherwise
        // throws with this response and the accepted set.
        6 -> {
            Unit.also { (input as io.ktor.client.statement.HttpResponse).run { result.getOrThrow(); request.attributes.acceptedHttpStatusCodes?.let { if (status !in it) throw UnexpectedHttpStatusException(this, it) } } }
        }
        7 -> {
            (input as androidx.compose.foundation.gestures.DragScope).run { result.getOrThrow(); dragBy(0f) }
        }
        // A null token gives null rather than an expiry.
        8 -> {
            (input as AuthToken?).let { result.getOrThrow(); it?.expiryAtInMsSinceEpoch }
        }
        // Same body as case 0.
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
            // True for STOP and STOP_AND_RESET_REPLAY_CACHE, false only for START.
            input as kotlinx.coroutines.flow.SharingCommand != SharingCommand.START
        }
        // A default whose value is null yields false.
        20 -> {
            (input as AsyncResult<Any?>).let { result.getOrThrow(); it.isDefault && it.value != null }
        }
        else -> {
            // Unlike case 0, returns Unit instead of clear's result.
            Unit.also { (input as androidx.datastore.preferences.core.MutablePreferences).run { result.getOrThrow(); clear() } }
        }
    }

    /** The body channel copied through a new channel, reporting the bytes read so far to [listener]. */
    private fun io.ktor.client.statement.HttpResponse.observed(body: ByteReadChannel, length: Long?, listener: ProgressListener): ByteReadChannel =
        CoroutineScope(coroutineContext).writer {
            val buffer = ByteArray(8192)
            var total = 0L
            // Reporting zero first means the listener hears of the download even when the body is
            // empty.
            listener.onProgress(0, length)
            while (true) {
                val read = body.readAvailable(buffer, 0, buffer.size)
                // -1 marks a closed source; leaving the loop ends the writer, which closes the new
                // channel.
                if (read == -1) break
                channel.writeFully(buffer, 0, read)
                total += read
                // Example: a 20000-byte body with length 20000 reports 0, 8192, 16384 and 20000
                // when each read fills the buffer.
                listener.onProgress(total, length)
            }
        }.channel
}
