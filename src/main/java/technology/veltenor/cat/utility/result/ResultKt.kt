/*
 * Extension helpers for Result: nullable accessors for the value or the error, and combinators
 * that rebuild a Success or Failure under new type parameters.
 */
package technology.veltenor.cat.utility.result

/**
 * The result if this is a [Success], otherwise null.
 */
val <ResultType, ErrorType> Result<ResultType, ErrorType>.resultOrNull: ResultType?
    get() = (this as? Success<ResultType, ErrorType>)?.result

/**
 * The error if this is a [Failure], otherwise null.
 */
val <ResultType, ErrorType> Result<ResultType, ErrorType>.errorOrNull: ErrorType?
    get() = (this as? Failure<ResultType, ErrorType>)?.error

/**
 * A Failure is rebuilt so its error carries over unchanged, e.g. Success(2).map { it * 10 } gives
 * Success(20).
 */
fun <ResultType, ErrorType, OutputResultType> Result<ResultType, ErrorType>.map(
    transform: (ResultType) -> OutputResultType
): Result<OutputResultType, ErrorType> {
    return when (this) {
        is Success -> Success(transform(result))
        is Failure -> Failure(error)
    }
}

/**
 * The whole result goes to transform, which must handle both cases.
 */
fun <ResultType, ErrorType, OtherResultType, OtherErrorType> Result<ResultType, ErrorType>.transform(
    transform: (Result<ResultType, ErrorType>) -> Result<OtherResultType, OtherErrorType>
): Result<OtherResultType, OtherErrorType> {
    return transform(this)
}

/**
 * Copies the error into a new Failure to change its result type.
 */
fun <OtherResultType, ErrorType> Failure<*, ErrorType>.convert(): Failure<OtherResultType, ErrorType> {
    return Failure(error)
}

fun <ResultType, ErrorType, OtherErrorType> Result<ResultType, ErrorType>.mapError(
    transform: (ErrorType) -> OtherErrorType
): Result<ResultType, OtherErrorType> {
    return when (this) {
        is Success -> Success(result)
        is Failure -> Failure(transform(error))
    }
}
