/*
 * Resumes a suspended call to the converter's deserialize: invokeSuspend stores the delivered
 * result, marks label as resumed and calls deserialize again with this object as its continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package ktor.json.serialization

import io.ktor.serialization.kotlinx.json.ExperimentalJsonConverter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.KSerializer

public class JsonConverterDeserializeContinuation(
    private val converter: ExperimentalJsonConverter, completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    public var result: Result<Any?> = Result.success(null)

    /**
     * Starts at 0; only the sign bit is changed here, so the lower bits stay as last set.
     */
    public var label: Int = 0

    public var serializer: KSerializer<*>? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit tells the suspend function that it is being resumed.
        label = label or Int.MIN_VALUE
        // The cast to a plain function type lets this non-suspend method pass the continuation
        // explicitly; the other three arguments are null.
        return (converter::deserialize as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}
