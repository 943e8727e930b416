package technology.veltenor.cat.pellebex

import java.time.OffsetDateTime

/**
 * Extension property to retrieve the error of an [Either] object if it is in an error state.
 *
 * @see Either
 *
 * @return The error of this [Either] object if it exists (i.e., [Either.Error]).
 *         Returns null if this [Either] object represents a successful value.
 *
 */
public val <ValueType : Captured> Either<ValueType>.errorOrNull: Either.Error<ValueType>?
    get() = (this as? Either.Error<ValueType>)

/**
 * Extension property to retrieve the car-captured timestamp of an [Either] object if it is in a value state.
 *
 * @see Either.Error
 *
 * @return The car-captured timestamp of this [Either] object if it exists (i.e., [Either.Value]).
 *         Returns null if this [Either] object represents an error.
 *
 */
public val <ValueType : Captured> Either<ValueType>.timestampOrNull: OffsetDateTime?
    get() = (this as? Either.Value<ValueType>)?.value?.carCapturedTimestamp

/**
 * Extension property to retrieve the value of an [Either] object if it is in a value state.
 *
 * @see Either.Value
 *
 * @return The value of this [Either] object if it exists (i.e., [Either.Value]).
 *         Returns null if this [Either] object represents an error.
 *
 */
public val <ValueType : Captured> Either<ValueType>.valueOrNull: ValueType?
    get() = (this as? Either.Value<ValueType>)?.value
