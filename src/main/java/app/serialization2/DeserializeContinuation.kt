/*
 * Holds the state of a suspended KotlinxSerializationConverter.deserialize call so that it can
 * resume. The file-wide suppression lets it extend ContinuationImpl. On resumption, invokeSuspend
 * saves the result, flags stateBits and calls deserialize again, passing only this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization2

import io.ktor.serialization.kotlinx.KotlinxSerializationConverter
import io.ktor.utils.io.ByteReadChannel
import java.nio.charset.Charset
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DeserializeContinuation(
    val converter: KotlinxSerializationConverter,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
    var stateBits: Int = 0
    var body: Any? = null
    var channel: ByteReadChannel? = null
    var charset: Charset? = null
    var savedInput: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.savedInput = result
        // Sets the top bit and keeps the rest, so 2 becomes Int.MIN_VALUE + 2.
        this.stateBits = this.stateBits or Int.MIN_VALUE
        // Re-enters the suspended call, which picks up its state from this continuation.
        @Suppress("UNCHECKED_CAST")
        return (converter::deserialize as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(null, null, null, this)
    }
}
