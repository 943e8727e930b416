/*
 * Carries performEmptyResultRequest across suspension points. Each resumption stores the incoming
 * value in result, flags label and calls the function again with this continuation, passing its
 * return value back unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.http.logging

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.httpclient.ConnectorError
import technology.veltenor.cat.httpclient.defaults.EmptyResult
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.httpclient.Request
import technology.veltenor.cat.httpclient.performEmptyResultRequest

// Continuation of performEmptyResultRequest; the sign bit of label marks the call as a resumption.
internal class PerformEmptyRequestContinuation(continuation: Continuation<Any?>) : ContinuationImpl(continuation) {
    @JvmField var data: Any? = null
    @JvmField var spilledData: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The OR keeps the low bits: label 2 becomes 0x80000002, so the state number survives
        // alongside the flag.
        label = label or Int.MIN_VALUE
        // The suspend overload (receiver, request), not the callback one.
        val function: suspend (HttpClient, Request<EmptyResult, Any?, ConnectorError>) -> ConnectorError? = HttpClient::performEmptyResultRequest
        // A COROUTINE_SUSPENDED return propagates to the resumer, which then waits for the next
        // resumption.
        return (function as (Any?, Any?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}
