/*
 * Holds the suspended state of executeEmptyResultRequest between resumptions. When resumed, it
 * records the delivered value, flags label and re-enters that function with this object as its
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.http.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.defaults.EmptyResult
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.httpclient.executeEmptyResultRequest

// Continuation of executeEmptyResultRequest; the sign bit of label marks the call as a resumption.
internal class ExecuteEmptyRequestContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField var data: Any? = null
    @JvmField var spilledData: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reads the internal Result.value, which the file's visibility suppressions permit; a
        // failure is stored here, not thrown.
        this.result = result.value
        label = label or Int.MIN_VALUE
        // The suspend overload (receiver, request), not the callback one.
        val function: suspend (HttpClient, Request<EmptyResult, Any?, ConnectorError>) -> ConnectorError? = HttpClient::executeEmptyResultRequest
        // The cast exposes the continuation-passing form. Whatever the re-entered call returns,
        // including COROUTINE_SUSPENDED, goes straight back to the resumer.
        return (function as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
