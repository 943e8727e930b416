package com.daldazo.domain.models.base

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A value of T together with the status of its synchronisation with the backend.
 *
 * A result whose status is [Status.Default] is always a [Success], whichever way it was built.
 *
 * @param T     type of the value
 */
@Serializable(with = AsyncResultSerializer::class)
sealed interface AsyncResult<T> {

    val value: T
    val status: Status

    val isDefault: Boolean get() = status == Status.Default
    val isSyncing: Boolean get() = status == Status.Syncing
    val isError: Boolean get() = status == Status.Error

    fun copy(value: T = this.value, status: Status = this.status): AsyncResult<T> =
        AsyncResult(value, status)

    /**
     * A settled value: neither syncing nor failed.
     */
    data class Success<T>(val data: T) : AsyncResult<T> {
        override val value: T get() = data
        override val status: Status get() = Status.Default
    }

    /**
     * A value that is still syncing or whose last sync failed.
     */
    private class Unsettled<T>(
        override val value: T,
        override val status: Status,
    ) : AsyncResult<T> {
        override fun equals(other: Any?): Boolean =
            other is Unsettled<*> && other.value == value && other.status == status

        override fun hashCode(): Int = 31 * (value?.hashCode() ?: 0) + status.hashCode()

        override fun toString(): String = "AsyncResult(value=$value, status=$status)"
    }

    enum class Status { Default, Syncing, Error }

    companion object {
        operator fun <T> invoke(value: T, status: Status): AsyncResult<T> =
            if (status == Status.Default) Success(value) else Unsettled(value, status)

        fun <T> default(value: T): AsyncResult<T> = Success(value)

        fun <T> syncing(value: T): AsyncResult<T> = AsyncResult(value, Status.Syncing)
    }
}

/**
 * Stores an [AsyncResult] as its value and status.
 */
internal class AsyncResultSerializer<T>(valueSerializer: KSerializer<T>) : KSerializer<AsyncResult<T>> {

    @Serializable
    private class Surrogate<T>(val value: T, val status: AsyncResult.Status)

    private val surrogateSerializer = Surrogate.serializer(valueSerializer)

    override val descriptor: SerialDescriptor = surrogateSerializer.descriptor

    override fun serialize(encoder: Encoder, value: AsyncResult<T>) {
        encoder.encodeSerializableValue(surrogateSerializer, Surrogate(value.value, value.status))
    }

    override fun deserialize(decoder: Decoder): AsyncResult<T> {
        val surrogate = decoder.decodeSerializableValue(surrogateSerializer)
        return AsyncResult(surrogate.value, surrogate.status)
    }
}
