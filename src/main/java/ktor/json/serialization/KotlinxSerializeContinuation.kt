/*
 * Continuation for the extensions' serialize: on resumption it stores the result, sets the sign
 * bit of label, and calls serialize again with four null arguments and itself as continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ktor.json.serialization

import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions
import io.ktor.utils.io.ByteWriteChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class KotlinxSerializeContinuation(
    private val extensions: KotlinxSerializationJsonExtensions, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)

    public var label: Int = 0

    /**
     * channel, charset, delimiters, payload and element are public and start null; this class
     * never writes them, so they can only be set from outside.
     */
    public var channel: ByteWriteChannel? = null

    public var charset: Charset? = null

    public var delimiters: JsonArrayDelimiters? = null

    public var payload: Any? = null

    public var element: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return (extensions::serialize as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, null, this)
    }
}
