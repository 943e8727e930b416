/*
 * Holds the state of a suspended KotlinxSerializationConverter.serialize call so that it can
 * resume. The file-wide suppression lets it extend ContinuationImpl. On resumption, invokeSuspend
 * saves the result in savedValue, flags stateBits and calls serialize again, passing only this
 * object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class SerializeContinuation(
    val converter: KotlinxSerializationConverter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var charset: Charset? = null
    var contentType: ContentType? = null
    var value: Any? = null
    var typeInfo: TypeInfo? = null
    var savedValue: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.savedValue = result
        // Sets the top bit and keeps the lower bits, so 1 becomes Int.MIN_VALUE + 1.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        // Re-enters the suspended call, which picks up its state from this continuation.
        @Suppress("UNCHECKED_CAST")
        return (converter::serialize as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, null, this)
    }
}
