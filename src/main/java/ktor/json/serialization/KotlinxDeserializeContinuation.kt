/*
 * Continuation for the extensions' deserialize: on resumption it stores the result, sets the sign
 * bit of label, and calls deserialize again with this object as the last argument and null for the
 * other three.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ktor.json.serialization

import io.ktor.serialization.kotlinx.json.KotlinxSerializationJsonExtensions
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class KotlinxDeserializeContinuation(
    private val extensions: KotlinxSerializationJsonExtensions, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)

    public var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        return (extensions::deserialize as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}
